/*
 * Shows pre-exam information for one task and decides where the start button leads.
 * onCustomerCreate wires the button, registers the examDescMLD observer and only then requests the
 * description, so the response reaches the observer, which caches it in remarkBean for the button.
 */
package com.ek.examination.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.examination.R
import com.ek.examination.databinding.ExamWarningActivityBinding
import com.ek.examination.model.ExamDescBean
import com.ek.examination.model.ExamViewModel

/** 考前警告  */
class ExamWarningActivity : BaseActivity() {
    private lateinit var mBinding: ExamWarningActivityBinding
    private lateinit var mViewModel: ExamViewModel

    private var remarkBean: ExamDescBean? = null

    // 试题数量
    private var allTopicNum: Int = 0

    override fun initBaseTitleBar() {
        mBinding.titleBarExamWarning.titleBaseTitleBar.text = "考试信息"
        mBinding.titleBarExamWarning.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.exam_warning_activity)
        mViewModel = ViewModelProvider(this)[ExamViewModel::class.java]
        val taskId = intent.getIntExtra("taskId", -1)
        // Without a task id nothing below runs: no button handler, no observer and no request.
        if (taskId == -1) return
        skipStartExamPage(taskId)
        // 考试说明
        reviewExamDesc()

        mViewModel.requestExamDesc(taskId.toString())
    }


    private fun reviewExamDesc() {
        // Today's date shows until the description arrives; the observer then replaces it with
        // startTime.
        mBinding.dateExamTv.text =
            String.format("日期：\t %s", CommUtil.getYearMonthDay(System.currentTimeMillis()))

        mViewModel.examDescMLD.observe(this) {
            allTopicNum = it.totalNum!!
            mBinding.item = it
            remarkBean = it
            mBinding.dateExamTv.text =
                String.format("日期：\t %s", remarkBean?.startTime)
        }
    }


    private fun skipStartExamPage(taskId: Int) =
        mBinding.startExamBtn.setOnClickListener {
            // Before the description arrives remarkBean is null, so a tap opens StartExamActivity
            // with isStart and isCheating both false.
            val studentCheatingNum = remarkBean?.studentCheatingNum ?: 0
            val cheatingNum = remarkBean?.cheatingNum ?: 0
            // 防作弊开启，且考生作弊次数大于设定次数
            val isCheating = remarkBean?.isCheating() == 1
            // With a limit of 3, a count of 3 still starts the exam and 4 opens the freeze screen.
            if (isCheating && studentCheatingNum > cheatingNum) {
                val intent = Intent(this, FreezeExamWarningActivity::class.java)
                intent.putExtra("taskId", taskId.toString())
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, StartExamActivity::class.java)
                intent.putExtra("taskId", taskId.toString())
                intent.putExtra("isStart", remarkBean?.isStart() == 1)
                intent.putExtra("isCheating", remarkBean?.isCheating() == 1)
                startActivity(intent)
                finish()
            }
        }
}
