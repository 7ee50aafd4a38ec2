/*
 * Shows a read-only preview of a trainee's graduation appraisal and lets an approver reject it or
 * pass it. On creation the activity reads the task, user and approval state from the intent, asks
 * the view model for the preview and for the list of rejectable items, then sets up the bottom
 * buttons. Results arrive through view model live data observed in onResponseResult. The preview
 * fills the header, attendance, record fragments and summary, the option list is kept for the
 * reject dialog, and a submission result broadcasts a refresh event and opens the teaching
 * appraisal screen.
 */
package com.ek.stu.furtherstudy.graduationAppraise.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.GradAppraiseApprovalDialog
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.base.DictBean
import com.ek.lcsxs.modellib.model.furtherStudy.PreviewGraduationModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.PreviewGraduationActivityBinding
import com.ek.stu.furtherstudy.graduationAppraise.fragment.DiseasePreviewFragment
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM
import org.greenrobot.eventbus.EventBus

class PreviewGraduationActivity : BaseActivity() {
    private lateinit var mBinding: PreviewGraduationActivityBinding
    lateinit var mViewModel: GraduationAppraiseVM
    private var mUserId: Int? = null
    var mTaskId: Int? = null
    private var approvalResult: Int =
        0 // 审核状态，大于等于 2 时隐藏底部按钮

    /**
     * Looked up by container id on first access; the cast throws if that container holds no
     * DiseasePreviewFragment.
     */
    private val mDiseaseFragment: DiseasePreviewFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.diseaseFragment) as DiseasePreviewFragment
    }

    private val mOperationFragment: DiseasePreviewFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.operationFragment) as DiseasePreviewFragment
    }

    /**
     * Rebuilt by the mNeedOptionMLD observer and read only when the reject button is tapped, so
     * the dialog gets whatever options have arrived by then, possibly none.
     */
    private val mNeedApproveOption: ArrayList<DictBean> by lazy {
        ArrayList()
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.preview_graduation_activity)
        mViewModel = ViewModelProvider(this)[GraduationAppraiseVM::class.java]
        setTitleBackKey(mBinding.titleBarPreviewGraduation, "结业鉴定预览")
        // A missing extra becomes -1, and that value is passed straight into the view model
        // requests.
        mTaskId = intent.getIntExtra("taskId", -1)
        mUserId = intent.getIntExtra("userId", -1)
        // With no extra this stays 0, which keeps the button bar visible.
        approvalResult = intent.getIntExtra("approvalResult", 0)
        requestData()
        bottomBtn()
    }

    // 底部确定按钮
    private fun bottomBtn() {
        // A user of type 4 returns early, so the bar is neither made visible here nor given any
        // click listeners.
        val userBean = BaseApp.getUserBean()
        if (userBean != null) {
            val userType = userBean.userType
            if (userType != null) {
                if (userType == 4) {
                    return
                }
            }
        }
        val doubleBtnPreviewGraduation = mBinding.doubleBtnPreviewGraduation
        doubleBtnPreviewGraduation.visibility = View.VISIBLE
        // For example, approvalResult 2 or 3 hides the bar, although the listeners below are still
        // attached.
        if (approvalResult >= 2) {
            doubleBtnPreviewGraduation.visibility = View.GONE
        }
        doubleBtnPreviewGraduation.mLeftBtn.setOnClickListener {
            // 审核批驳
            val dialog = GradAppraiseApprovalDialog(1)
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", mNeedApproveOption)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "GradAppraiseApprovalDialog1")
            // Validation runs before dismiss, so an empty selection or a blank reason leaves the
            // dialog open with a toast. Selected ids 3 and 7 are sent as "3,7".
            dialog.setRejectListener { it, content ->
                if (it.isEmpty()) {
                    ToastUtils.showToast(this@PreviewGraduationActivity, "请至少选择一项")
                    return@setRejectListener
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this@PreviewGraduationActivity, "请填写原因")
                    return@setRejectListener
                }
                dialog.dismiss()
                val arr = ArrayList<String>()
                for (it1 in it) {
                    arr.add(it1.id.toString())
                }
                mViewModel.rejectApprove(mTaskId, arr.joinToString(","), content)
            }
        }
        doubleBtnPreviewGraduation.mRightBtn.setOnClickListener {
            // 鉴定通过
            val dialog = GradAppraiseApprovalDialog()
            dialog.show(supportFragmentManager, "GradAppraiseApprovalDialog2")
            dialog.setPassListener { type, content ->
                dialog.dismiss()
                // Any type other than 1 is sent as 0, so type 2 becomes 0.
                val passType = if (type == 1) 1 else 0
                mViewModel.passApprove(mTaskId, passType, content)
            }
        }
    }

    private fun requestData() {
        mViewModel.previewGraduationAppraise(mTaskId, mUserId)
        mViewModel.needApproveOption(mTaskId)
    }

    override fun onResponseResult() {
        mViewModel.mPreviewResultMLD.observe(this) { it ->
            mBinding.stuHeaderPreviewGraduation.stuInfoData(it)
            attendanceData(it)
            // The record card appears when either record reports isData() == 1. Each fragment
            // appears only for its own record, and a null record counts as having no data.
            if (it.diseaseRecord?.isData() == 1
                || it.surgeryRecord?.isData() == 1
            ) {
                mBinding.studyRecordMCV.visibility = View.VISIBLE
                if (it.diseaseRecord?.isData() == 1) {
                    mBinding.diseaseFragment.visibility = View.VISIBLE
                    mDiseaseFragment.setFragmentData(1, "管理病种记录", it.diseaseRecord)
                }
                if (it.surgeryRecord?.isData() == 1) {
                    mBinding.operationFragment.visibility = View.VISIBLE
                    mOperationFragment.setFragmentData(2, "操作手术记录", it.surgeryRecord)
                }
            }
            graduationSummary(it)
        }
        // Each response replaces the whole list. educationSettingType becomes the DictBean id,
        // which is later joined into the reject request.
        mViewModel.mNeedOptionMLD.observe(this) {
            mNeedApproveOption.clear()
            for (option in it) {
                val dict = DictBean()
                dict.id = option.educationSettingType
                dict.name = option.name
                mNeedApproveOption.add(dict)
            }
        }
        // On any submission result, a string event tells listeners to refresh the waiting list,
        // then the teaching appraisal screen opens; this activity is not finished here.
        mViewModel.mResultMLD.observe(this) {
            EventBus.getDefault().post("refreshWaitApproveStuGraduation")
            ToastUtils.showToast(this, "提交成功")
            startActivity(Intent(this, GradAppraiseTeachActivity::class.java))
        }
    }

    // 考勤信息
    private fun attendanceData(result: PreviewGraduationModel?) {
        val isShow = result?.attendanceInfo?.isData()
        // Only an explicit 0 hides the section. A null model or null attendanceInfo still shows
        // it, a null dateStr or day is formatted as the text null, and the three counters fall
        // back to 0.
        if (isShow != null && isShow == 0) {
            return
        }
        val attendanceInfo = result?.attendanceInfo
        val attendancePreviewGraduation = mBinding.attendancePreviewGraduation
        val timePreviewGraduationTv = attendancePreviewGraduation
        attendancePreviewGraduation.root.visibility = View.VISIBLE
        timePreviewGraduationTv.timePreviewGraduationTv.text =
            "进修时间：%s".format(attendanceInfo?.dateStr)
        timePreviewGraduationTv.daysPreviewGraduationTv.text =
            "%s天".format(attendanceInfo?.day)
        timePreviewGraduationTv.leavePreviewGraduationTv.text =
            "请假  %s天".format(attendanceInfo?.approvalDay ?: 0)
        timePreviewGraduationTv.absentPreviewGraduationTv.text =
            "旷工  %s天".format(attendanceInfo?.absenteeismDay ?: 0)
        timePreviewGraduationTv.latePreviewGraduationTv.text =
            "迟到早退  %s次".format(attendanceInfo?.lateDay ?: 0)
    }

    // 结业总结
    private fun graduationSummary(result: PreviewGraduationModel?) {
        val isShow = result?.summaryInfo?.isData()
        // As with attendance, only an explicit 0 skips the section, and a null summaryInfo still
        // shows the card.
        if (isShow != null && isShow == 0) {
            return
        }
        mBinding.graduationSummaryMCV.visibility = View.VISIBLE
        val summary = result?.summaryInfo?.summary ?: ""
        // An empty summary leaves the text view with its layout content, and the opinion view is
        // made visible only when an opinion is present.
        if (!TextUtils.isEmpty(summary)) {
            mBinding.summaryPreviewGraduationTETV.setContentText(summary)
        }
        val opinion = result?.summaryInfo?.appraisalOpinion ?: ""
        if (!TextUtils.isEmpty(opinion)) {
            mBinding.deptAppraiseTETV.visibility = View.VISIBLE
            mBinding.deptAppraiseTETV.setContentText(opinion)
        }
    }

    /**
     * Hands this activity to BaseActivity as its AppCompatActivity.
     */
    override fun getBaseActivity(): AppCompatActivity {
        return this@PreviewGraduationActivity
    }
}
