/*
 * Shows the student's own score for a skill exam: a fixed heading, then either the average skill
 * score or a not-entered placeholder.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillDetailStuScoreBinding
import com.ek.clinicalteachinghos.model.SkillExamBean

class SkillDetailStuScoreLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mBinding: SkillDetailStuScoreBinding? = null

    init {
        if (isInEditMode) {
            designXML()
        } else {
            mBinding = SkillDetailStuScoreBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setData(itemBean: SkillExamBean?) {
        val myPerformance = "我的成绩"
        mBinding?.mySkillExamTv?.text = myPerformance

        // A null bean, a null isScore or an isScore of 0 all show the placeholder; past this check
        // itemBean is smart-cast to non-null.
        if (itemBean?.isScore == null || itemBean.isScore == 0) {
            mBinding?.stuScoreTv?.text = "未录入成绩"
            return
        }

        if (itemBean.scoreAverageSkill == null) {
            mBinding?.stuScoreTv?.text = "未录入成绩"
            return
        }

        // %s prints the value's own text, so a score of 85.5 shows as 85.5.
        mBinding?.stuScoreTv?.text = String.format("%s", itemBean.scoreAverageSkill ?: 0)
    }

    private fun designXML() {
        inflate(context, R.layout.skill_detail_stu_score, this)
    }
}
