/*
 * Shows a frozen exam and lets the user either submit it or enter a password to unlock it and
 * resume answering, while counting down the remaining exam time. Setup wires both buttons and asks
 * the view model for the freeze state; cheatingMLD then starts the countdown, and the observers in
 * onResponseResult react to submit and unlock results. The timer is cancelled in onStop and
 * rebuilt after onRestart re-requests the state. When the countdown ends, the exam is submitted
 * automatically.
 */
package com.ek.examination.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.examination.R
import com.ek.examination.databinding.FreezeExamActivityBinding
import com.ek.examination.model.CheatingBean
import com.ek.examination.model.ExamViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Description：冻结提醒
 */
class FreezeExamWarningActivity : BaseActivity() {
    private lateinit var mViewModel: ExamViewModel
    private var taskId: String? = null
    private var mCountDownTimer: MyCountDownTimer? = null
    private lateinit var mBinding: FreezeExamActivityBinding
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.freeze_exam_activity)
        mViewModel = ViewModelProvider(this).get(
            ExamViewModel::class.java
        )
        setTitleBackKey(mBinding.titleFreezeExam, "冻结提醒")
        taskId = intent.getStringExtra("taskId")
        submitExam()
        continueExam()
        // getRemainTime registers the cheatingMLD observer before it calls isCheating, so the
        // reply is observed.
        getRemainTime()
    }

    private fun submitExam() {
        mBinding.submitExamFreezeExamBtn.setOnClickListener {
            AlertDialogUtil.showLoading(this)
            mViewModel.submitExam(taskId)
        }
    }

    override fun onResponseResult() {
        // Fires for a submit from the button or from the timer's end; it posts "refreshExamList"
        // so other listeners reload, then closes this screen.
        mViewModel.mSubmitExamStatus.observe(this) {
            AlertDialogUtil.dismissLoading()
            EventBus.getDefault().post("refreshExamList")
            finish()
        }
        // A true unlock result reopens StartExamActivity with isStart and isCheating true and
        // release false; false only hides the loading dialog.
        mViewModel.submitStatusMLD.observe(this) { aBoolean ->
            AlertDialogUtil.dismissLoading()
            if (!aBoolean) return@observe
            val intent = Intent(this@FreezeExamWarningActivity, StartExamActivity::class.java)
            intent.putExtra("taskId", taskId.toString())
            intent.putExtra("isStart", true)
            intent.putExtra("isCheating", true)
            intent.putExtra("release", false)
            startActivity(intent)
            finish()
        }
    }

    private fun continueExam() {
        mBinding.toAnswerFreezeExamBtn.setOnClickListener {
            val password = mBinding.passwordFreezeExamEt.getText().toString()
            // An empty password is rejected before any loading dialog or network call.
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(this@FreezeExamWarningActivity, "密码不能为空！")
                return@setOnClickListener
            }
            AlertDialogUtil.showLoading(this)
            mViewModel.unLockToExam(taskId.toString(), password)
        }
    }

    private fun getRemainTime() {
        mViewModel.cheatingMLD.observe(this) { cheatingBean ->
            if (cheatingBean.time!! > 0) {
                // The null check stops a second timer from starting when cheatingMLD emits again
                // while one is running.
                if (mCountDownTimer == null) {
                    mCountDownTimer = MyCountDownTimer(cheatingBean.time!! * 1000)
                    mCountDownTimer?.start()
                }
            } else {
                // Zero or negative remaining time closes the screen instead of counting down.
                ToastUtils.showLongToast(this@FreezeExamWarningActivity, "考试时间已结束")
                finish()
            }
        }
        mViewModel.isCheating(taskId.toString())
    }

    override fun onStop() {
        super.onStop()
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The timer was cleared in onStop, so ask again for the remaining time to rebuild it.
        mViewModel.isCheating(taskId.toString())
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.remainTimeFreezeExamTv.text = String.format(
                "剩余考试时间：%s", CommUtil.dateFormatHHMMSS(
                    millisUntilFinished
                )
            )
        }

        override fun onFinish() {
            // Clearing the reference lets a later cheatingMLD emission build a new timer and
            // leaves onStop nothing to cancel.
            mCountDownTimer = null
            mViewModel.submitExam(taskId)
        }
    }
}
