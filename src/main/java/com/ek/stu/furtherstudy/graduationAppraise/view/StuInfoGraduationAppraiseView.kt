/*
 * Header view that fills the student name, a "unit | relation" line, an optional reject reason and
 * a pass badge from a nullable PreviewGraduationModel. The views are inflated once, and
 * stuInfoData only ever makes the reason and pass views visible, never hides them again. With a
 * null model the safe calls pass nulls along, and String.format prints them as "null", giving
 * "null | null".
 */
package com.ek.stu.furtherstudy.graduationAppraise.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ek.lcsxs.modellib.model.furtherStudy.PreviewGraduationModel
import com.ek.stu.furtherstudy.R

/**
 * 毕业申报上方学生信息
 */
class StuInfoGraduationAppraiseView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val mUsernameTv: TextView
    private val mSchoolTv: TextView
    private val mPassIcon: ImageView
    private val mPassTV: TextView

    private val mReasonTV: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.stu_info_graduation_appraise, this, true)
        mUsernameTv = view.findViewById(R.id.usernamePreviewGraduationTv)
        mSchoolTv = view.findViewById(R.id.schoolPreviewGraduationTv)
        mPassIcon = view.findViewById(R.id.passPreviewGraduationIv)
        mPassTV = view.findViewById(R.id.passPreviewGraduationTv)
        mReasonTV = view.findViewById(R.id.reasonPreviewGraduationTv)
    }

    fun stuInfoData(result: PreviewGraduationModel?) {
        mUsernameTv.text = result?.userName

        mSchoolTv.text = String.format("%s | %s",
                result?.unitName,
                result?.educationRelation)

        // TextUtils.isEmpty is true for null or "", so the reason line appears only for a
        // non-empty reason.
        if (!TextUtils.isEmpty(result?.rejectReason)){
            mReasonTV.visibility = VISIBLE
            mReasonTV.text = String.format("不合格原因：%s", result?.rejectReason)
        }

        // approval result 2 = approved; qualified 0 = not qualified
        if (result != null && result.approvalResult == 2) {
            // The badge is shown only for approvalResult 2; other values leave the icon and label
            // as they were.
            mPassIcon.visibility = VISIBLE
            mPassTV.visibility = VISIBLE
            // Any non-zero value counts as qualified, so 1 and 2 both select the label and show
            // the qualified text.
            if (result.isQualified != 0) {
                mPassTV.isSelected = true
                mPassTV.text = "合格"
            } else {
                mPassTV.isSelected = false
                mPassTV.text = "不合格"
            }
        }
    }
}
