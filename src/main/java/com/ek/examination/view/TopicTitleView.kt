/*
 * Compound view that shows a question's type name and a title line built from the type, the number
 * and the stem.
 */
package com.ek.examination.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.examination.R
import com.ek.examination.model.TopicBean

class TopicTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTypeTV: TextView
    private val mTitleTV: TextView

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.topic_title_layout, this, true)
        mTypeTV = inflate.findViewById(R.id.typeTopicTv)
        mTitleTV = inflate.findViewById(R.id.topicNameTv)
    }

    fun setViewData(item: TopicBean?, topicNum: Int?) {
        mTypeTV.text = item?.examTypeName
        // Missing parts become empty text or 0. Type "A", number 3 and stem "Q" produce "A", then
        // three tabs, then "3、Q".
        mTitleTV.text = (item?.examTypeName ?: "") + "\t\t\t" + (topicNum ?: 0) + "、" + (item?.examStem ?: "")
    }

}
