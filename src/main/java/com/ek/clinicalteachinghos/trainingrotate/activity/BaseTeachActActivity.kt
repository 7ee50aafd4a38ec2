/*
 * Base screen for teaching activities that sends a selected task to the matching evaluation or
 * QR-code screen and shows an explanation dialog for each activity component. starEvaluate chooses
 * its destination from the stored evaluation permission. Type 1 passes the whole task bean. Any
 * other value, including no permission, passes the task and teacher ids instead. Callers must set
 * mEvaluatePermission before starEvaluate runs, because it is read at that moment. Both
 * starEvaluate and qrCodeFun cast the model to TeachingTaskBean, so another TeachActivityModel
 * type throws ClassCastException.
 */
package com.ek.clinicalteachinghos.trainingrotate.activity

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.TeachTaskEvaluateListActivity
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeaEvaluateStuActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureEvaluateTypeActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.activity.QrCodeTeachActivity
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.interfaces.TeachActivityModel
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil

/**
 * 教学活动基类
 */
abstract class BaseTeachActActivity : BaseActivity() {
    //当前活动的评价权限
    @JvmField
    var mEvaluatePermission: EvaluatePermissionBean? = null

    /**
     * Plain accessors for the field, with no checks.
     */
    fun getMEvaluatePermission(): EvaluatePermissionBean? {
        return mEvaluatePermission
    }

    fun setMEvaluatePermission(evaluatePermissionBean: EvaluatePermissionBean?) {
        mEvaluatePermission = evaluatePermissionBean
    }

    /**   评价 */
    open fun starEvaluate(model: TeachActivityModel, mMenuBean: WorkbenchEntity?) {
        // Throws ClassCastException if the model is not a TeachingTaskBean.
        val teachingTaskBean = model as TeachingTaskBean
        val intent = Intent()
        // Only permission type 1 takes this branch. A null permission or any other type falls to
        // the else branch.
        if (mEvaluatePermission != null && mEvaluatePermission?.type == 1) { //评价
            // let returns the Intent from setClass, which is non-null, so the elvis fallback runs
            // only when the menu or its component is null.
            mMenuBean?.component?.let {
                when (it) {
                    "Teach_Medical_Record",    /**教学病历*/
                    "Teach_Inspect",     /**教学查房*/
                    "Hospital_Activity"           /**医院活动*/ ->
                        intent.setClass(getBaseActivity(), TeachTaskEvaluateListActivity::class.java)
                    else -> {
                        intent.setClass(getBaseActivity(), LectureEvaluateTypeActivity::class.java)
                    }
                }
            } ?: intent.setClass(getBaseActivity(), LectureEvaluateTypeActivity::class.java)
            // isReview false opens the target screen for a new evaluation rather than a review.
            intent.putExtra("isReview",false)
            intent.putExtra("itemBean",teachingTaskBean)

        } else {
            // A null permission gives a null evaluateType, which is not 2, so it opens
            // CourseEvaluateActivity.
            if (mEvaluatePermission?.evaluateType == 2) {
                //2-老师评价实习医生
                intent.setClass(getBaseActivity(), TeaEvaluateStuActivity::class.java)
            } else {
                intent.setClass(getBaseActivity(), CourseEvaluateActivity::class.java)
            }
            intent.putExtra("menuModel", mMenuBean)
            intent.putExtra("evaluateUserId", teachingTaskBean.teachId)
            intent.putExtra("taskId", teachingTaskBean.id)
            // This is null when there is no permission.
            intent.putExtra("evaluateType", mEvaluatePermission?.evaluateType)
        }
        startActivity(intent)
    }

    /**   ! 说明 */
    fun showExplain(component: String) {
        val dialogBinding = ActivityExplainBinding.inflate(layoutInflater)
        // Components not listed here keep the visibility the layout defines for both explanation
        // texts.
        when (component) {
            "Teach_Medical_Record" -> {//教学病历
                dialogBinding.run {
                    explain1Tv.visibility = View.VISIBLE
                    explain2Tv.visibility = View.VISIBLE
                }
            }
            "Teach_Department_Lecture" -> {//科室授课活动
                dialogBinding.run {
                    explain1Tv.visibility = View.GONE
                    explain2Tv.visibility = View.GONE
                }
            }
            "Teach_Inspect" -> {//教学查房
                dialogBinding.run {
                    explain1Tv.visibility = View.VISIBLE
                    explain2Tv.visibility = View.VISIBLE
                }
            }
            "Teach_Entrance_Education" -> {//入科教育
                dialogBinding.run {
                    explain1Tv.visibility = View.GONE
                    explain2Tv.visibility = View.GONE
                }
            }
        }
        // The dialog is created before the listener so that the click lambda can capture it and
        // dismiss it.
        val alertDialog = AlertDialog.Builder(getBaseActivity())
            .setView(dialogBinding.root)
            .create()
        dialogBinding.submitExplain.setOnClickListener { alertDialog.dismiss() }
        // The dialog is shown through the utility instead of alertDialog.show().
        AlertDialogUtil.showCorner8Dialog(getBaseActivity(), alertDialog)
    }

    /** 二维码 */
    open fun qrCodeFun(model: TeachActivityModel) {
        val intent = Intent()
        val itemBean=model as TeachingTaskBean
        intent.setClass(getBaseActivity(), QrCodeTeachActivity::class.java)
        // A fresh menu entity is built from the task's component and activityType, so the QR
        // screen gets the same menuModel extra as the evaluation route.
        val workbenchEntity=WorkbenchEntity()
        workbenchEntity.component=itemBean.component
        workbenchEntity.type=itemBean.activityType
        intent.putExtra("menuModel",workbenchEntity)
        intent.putExtra("taskId",itemBean.id)
        intent.putExtra("shareUrl",itemBean.shareUrl)
        intent.putExtra("title",itemBean.teachHeadline)
        // The name and position are joined with a space. A null part prints as "null".
        intent.putExtra("teacherName", "${itemBean.teachName} ${itemBean.teachPositionName}")
        startActivity(intent)
    }

    /**
     * Empty by default. Subclasses that support records override it.
     */
    open fun teachRecord(model: TeachActivityModel) {
    }

}
