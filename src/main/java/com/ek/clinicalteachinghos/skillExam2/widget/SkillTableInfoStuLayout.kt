/*
 * Student-side compound header for a skill-exam table that inflates skill_table_info_stu into
 * itself. setData fills the title and full mark, and setTotalScore fills the score separately, so
 * the two can be called independently and in either order.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillTableInfoStuBinding
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

class SkillTableInfoStuLayout : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Previews inflate the plain XML and leave mBinding null, so both setters then do nothing.
        if (isInEditMode) {
            designXML()
            return
        } else {
            mBinding = SkillTableInfoStuBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    private var mBinding: SkillTableInfoStuBinding? = null

    fun setData(item: TableTemplateResultBean?) {
        mBinding?.apply {
            tableTitleTv.text = item?.templateName
            fullMarkTv.text = "满分：${item?.totalScore ?: 0}分"
        }
    }

    fun setTotalScore(score: Int?) {
        mBinding?.apply {
            // A null score is shown as 0.
            scoreTv.text = "${score?: 0}分"
        }
    }

    private fun designXML() {
        LinearLayout.inflate(context, R.layout.skill_table_info_stu, this)
    }
}
