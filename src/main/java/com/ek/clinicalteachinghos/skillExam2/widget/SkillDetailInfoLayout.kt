/*
 * Shows the header of a skill exam and fills it from a SkillExamBean. At runtime, init inflates
 * the view binding into this layout. Once the online/offline label has a measured width, it caps
 * the title's width. In the layout editor only the raw layout is inflated, so mBinding stays null
 * and setData changes nothing. setData picks labels by assessType and onlineType, and hides the
 * remarks group when there are no remarks.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillExamHeader2Binding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.commenlib.utils.CommUtil

class SkillDetailInfoLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mBinding: SkillExamHeader2Binding? = null

    init {
        if (isInEditMode) {
            designXML()
        } else {
            mBinding = SkillExamHeader2Binding.inflate(LayoutInflater.from(context), this, true)
            val ivHintSize = CommUtil.dp2px(50, context)
            // Width left for the title row: the screen width in pixels minus what CommUtil.dp2px
            // returns for 50.
            val screenWidth = context.resources.displayMetrics.widthPixels - ivHintSize

            // Posted so the label width is read after layout; with a 1080px screen, dp2px giving
            // 150 and a 120px label, maxWidth becomes 930 - 240 = 690.
            mBinding?.offlineCaseTalkDetail?.post {
                mBinding?.titleSkillExamDetailTv?.maxWidth =
                    screenWidth - (mBinding?.offlineCaseTalkDetail?.width ?: 1) * 2
            }
        }
    }

    fun setData(itemBean: SkillExamBean?) {
        mBinding?.titleSkillExamDetailTv?.text = itemBean?.teachHeadline
        if (itemBean?.assessType == 1){
            mBinding?.statusCaseTalkItem?.setText("二级学科")
            mBinding?.deptPreSkillExamDetailTv?.setText("教研室")
            mBinding?.deptSkillExamDetailTv?.setText(itemBean?.managementName)
        }else{
            // Only the assessType 1 branch sets deptPreSkillExamDetailTv, so here that view keeps
            // its earlier text.
            mBinding?.statusCaseTalkItem?.setText("三级学科")
            mBinding?.deptSkillExamDetailTv?.text = itemBean?.deptName
        }

        //刷新是否显示
        mBinding?.offlineCaseTalkDetail?.visibility = View.GONE
        mBinding?.offlineCaseTalkDetail?.visibility = View.VISIBLE
        // onlineType 1 gets one label; any other value, null included, gets the other.
        if (itemBean?.onlineType == 1){
            mBinding?.offlineCaseTalkDetail?.text = "线下评分"
        }else{
            mBinding?.offlineCaseTalkDetail?.text = "线上评分"
        }

        mBinding?.addressSkillExamDetailTv?.text = itemBean?.address
        mBinding?.dateSkillExamDetailTv?.text = itemBean?.timeMontage
        mBinding?.invigilatorSkillExamDetailTv?.text = itemBean?.participator
        if (TextUtils.isEmpty(itemBean?.remarks)) {
            mBinding?.descSkillExamGroup?.visibility = View.GONE
        } else {
            mBinding?.descSkillExamGroup?.visibility = View.VISIBLE
            mBinding?.descSkillExamDetailTv?.text = itemBean?.remarks
        }

    }

    private fun designXML() {
        inflate(context, R.layout.skill_exam_header2, this)
    }
}
