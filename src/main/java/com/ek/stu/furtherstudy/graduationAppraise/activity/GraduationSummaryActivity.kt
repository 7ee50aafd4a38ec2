/*
 * Displays a graduation summary with the teacher's appraisal and lets the student send the summary
 * text with status 0 or, after confirmation, status 1. onCustomerCreate reads task, user and
 * status values from the intent, then calls bottomBtn and requestData. onResponseResult observes
 * two view-model streams. Loaded summary data fills the two text fields. The send result shows a
 * toast and, on 1, closes the screen and posts a refresh event. A submitStatus extra of 1 locks
 * the screen into read-only mode.
 */
package com.ek.stu.furtherstudy.graduationAppraise.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.GraduationSummaryActivityBinding
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM
import org.greenrobot.eventbus.EventBus

class GraduationSummaryActivity : BaseActivity() {
    private lateinit var mBinding: GraduationSummaryActivityBinding
    private lateinit var mViewModel: GraduationAppraiseVM

    private var mTaskId : Int? = null
    private var mUserId : Int? = null
    private var isApproval : Int? = null
    private var mApproveStatus : Int?= null
    private var mEducationSettingType : Int? = null
    /**
     * Defaults to 0; only the value 1 makes bottomBtn lock editing.
     */
    private var mSubmitStatus : Int? = 0

    override fun getBaseActivity(): AppCompatActivity = this@GraduationSummaryActivity
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this@GraduationSummaryActivity
            ,R.layout.graduation_summary_activity)
        mViewModel = ViewModelProvider(this).get(GraduationAppraiseVM::class.java)

        setTitleBackKey(mBinding.titleBarSummary,"结业小结")
        // Missing extras become -1 and are passed to the view model unchanged.
        mTaskId = intent.getIntExtra("taskId",-1)
        mUserId = intent.getIntExtra("userId",-1)
        isApproval = intent.getIntExtra("isApproval",-1)
        mApproveStatus = intent.getIntExtra("approveResult",-1)
        mEducationSettingType = intent.getIntExtra("educationSettingType",-1)
        mSubmitStatus = intent.getIntExtra("submitStatus",0)
        // Button wiring or read-only locking is set before any data is requested.
        bottomBtn()
        requestData()
    }

    private fun requestData() {
        mViewModel.requestSummaryData(mTaskId,mEducationSettingType,mUserId)
    }

    override fun onResponseResult() {
        mViewModel.mSummaryResultMLD.observe(this){
            mBinding.graduationSummaryTETV.setContentText(it.summary ?: "")
            mBinding.teacherCommentSummaryTETV.setContentText(it.appraisalOpinion ?: "")

            // For userType 4 with approveResult 0, the early return skips the title changes below.
            // For other users, the teacher-comment title is shown only when an opinion exists.
            if(BaseApp.userBean?.userType == 4){
                if(mApproveStatus == 0){
                    /*老师审批时未审批区域隐藏*/
                    return@observe
                }
            } else if(!TextUtils.isEmpty(it.appraisalOpinion)){
                mBinding.teacherCommentTitleSummaryTv.visibility = View.VISIBLE
            }

            mBinding.graduationSummaryTETV.setTitleVisible(View.GONE)
            mBinding.titleGraduationSummaryTv.text = "自我鉴定"
            mBinding.titleGraduationSummaryTv.visibility = View.VISIBLE
        }

        mViewModel.mResultMLD.observe(this){
            ToastUtils.showToast(this,"提交成功")
            // The toast appears for any result. Only 1 closes the screen and broadcasts the
            // refresh string to EventBus subscribers.
            if(it == 1){
                finish()
                EventBus.getDefault().post("refreshGraduationAppraise")
            }
        }
    }

    private fun bottomBtn() {
        // Read-only path: returns before any click listener is attached, so nothing can be sent.
        if(mSubmitStatus == 1){/*提交成功后，屏蔽编辑*/
            mBinding.submitGraduationSummaryDBtn.visibility = View.GONE
            mBinding.graduationSummaryTETV.setEnabledStatus(false)
            mBinding.graduationSummaryTETV.isShowInputNum(false)
            mBinding.graduationSummaryTETV.setInputHint("")
            return
        }
        mBinding.submitGraduationSummaryDBtn.mLeftBtn.setOnClickListener {
            validData(0)
        }

        mBinding.submitGraduationSummaryDBtn.mRightBtn.setOnClickListener {
            // Sending with status 1 only happens through the dialog's positive button. The neutral
            // button dismisses without sending.
            val alertDialog = AlertDialog.Builder(this)
                .setMessage("确定提交吗？")
                .setNeutralButton("取消",null)
                .setPositiveButton("确定") { dialog, _ ->
                    validData(1)
                }
                .create()
            AlertDialogUtil.setColorAndGravity(this,alertDialog)
        }
    }

    /**
     * Called with 0 by the left button and with 1 by the confirmed right button. An empty summary
     * shows a toast and sends nothing.
     */
    private fun validData(submitStatus: Int) {
        val summary = mBinding.graduationSummaryTETV.getContentText()
        if(TextUtils.isEmpty(summary)){
            ToastUtils.showToast(this, "请填写结业小结内容")
            return
        }

        mViewModel.submitGraduationSummary(mTaskId,submitStatus,summary,isApproval)
    }
}
