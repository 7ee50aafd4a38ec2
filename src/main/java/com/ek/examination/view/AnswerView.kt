/*
 * Compound view that inflates an answer layout and shows a question's correct answer and its
 * analysis. setViewData fills it after construction.
 */
package com.ek.examination.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.examination.R
import com.ek.examination.model.TopicBean

class AnswerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mAnswerTv: TextView
    private val mAnalyzeTv: TextView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.answer_layout, this, true)
        mAnswerTv = inflate.findViewById(R.id.rightAnswerTv)
        mAnalyzeTv = inflate.findViewById(R.id.parsingContentTopicTv)
    }

    fun setViewData(enableEdit: Boolean, item: TopicBean?) {
        if (enableEdit) {
            // In edit mode nothing is written, so the two views keep whatever text they already
            // hold.
            return
        }
        // A null item or a null answer prints the prefix followed by empty text.
        val answer = item?.examAnswer ?: ""
        mAnswerTv.text = "正确答案：%s".format(answer)
        mAnalyzeTv.text = item?.examAnalysis
    }
}
