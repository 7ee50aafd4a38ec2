/*
 * Shows a student's header for skill exam scoring: avatar, name with mobile, school and major, and
 * an evaluated count, filled from a StuSkillExamBean through setData or the data property. Total
 * and average scores come from separate setters. setEvaluateNum overwrites the count that setData
 * wrote, so the last call wins.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillStuScoreInfoBinding
import com.ek.lcsxs.modellib.model.skillExam.StuSkillExamBean

class SkillStuInfoLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mBinding: SkillStuScoreInfoBinding? = null

    init {
        if (isInEditMode) {
            designXML()
        } else {
            mBinding = SkillStuScoreInfoBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    var data: StuSkillExamBean? = null
        // JvmName keeps this setter's JVM name from clashing with the explicit setData method.
        @JvmName("data") set(value) { field = value; setData(value) }

    // mBinding!! means this may only run after runtime inflation; a name A with mobile 123 shows
    // as A (123), and with no mobile as A followed by a space.
    fun setData(stuInfo: StuSkillExamBean?) {
        //头像 通过Glide加载进来
        Glide.with(this)
            .load(stuInfo?.iconUrl)
            .circleCrop()
            .into(mBinding!!.avatarIv)

        //学生姓名
        mBinding?.stuNameTv?.text = (stuInfo?.userName ?: "") + " " + if (TextUtils.isEmpty(stuInfo?.mobile)) "" else "(${stuInfo?.mobile})"

        //学校专业信息
        mBinding?.stuSchoolTv?.text = "%s %s".format(stuInfo?.schoolName ?: "", stuInfo?.stuMajor ?: "")

        //评价数
        mBinding?.evaluateNumTv?.text = "已评：%s/%s".format(stuInfo?.hasEvaluate ?: 0, stuInfo?.userEvaluateList?.size ?: 0)
    }

    // A null score clears the field.
    fun setTotalScore(score: String?) {
        mBinding?.scoreTotalTv?.text = score ?: ""
    }

    fun setAverageScore(averageScore: String?) {
        mBinding?.scoreAverageTv?.text = averageScore ?: ""
    }

    fun setEvaluateNum(hasEvaluate: Int, total: Int) {
        mBinding?.evaluateNumTv?.text = "已评：" + "%s/%s".format(hasEvaluate, total)
    }

    private fun designXML() {
        inflate(context, R.layout.skill_stu_score_info, this)
    }
}
