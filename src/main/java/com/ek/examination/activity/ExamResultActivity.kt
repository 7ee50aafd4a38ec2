/*
 * Shows the graded result of one exam task. onCustomerCreate reads the task id, the public flag
 * and the pass flag from the launching intent, colours the header and asks ExamViewModel for the
 * task's topics. onResponseResult then fills the score fields and the question-number list each
 * time examInfo emits. Tapping a list entry reopens StartExamActivity in review mode at that
 * question, so taskId and isPubic are kept as fields for use after the response.
 */
package com.ek.examination.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.examination.R
import com.ek.examination.adapter.SelectTopicNumAdapter
import com.ek.examination.databinding.ExamResultActivityBinding
import com.ek.examination.model.ExamBean
import com.ek.examination.model.ExamInfoBean
import com.ek.examination.model.ExamViewModel
import com.ek.examination.utils.DataExam

class ExamResultActivity : BaseActivity() {
    private lateinit var mBinding: ExamResultActivityBinding
    private lateinit var mViewModel: ExamViewModel
    /**
     * Set in onCustomerCreate; a missing extra becomes -1, which is then sent on as the string
     * "-1".
     */
    private var taskId: Int? = null

    private var isPubic: Int = 0
    private lateinit var topicNumAdapter: SelectTopicNumAdapter

    private fun backKeyDown() =
        mBinding.backKeyExamResultIv.setOnClickListener {
            this.finish()
        }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.exam_result_activity)
        mViewModel = ViewModelProvider(this)[ExamViewModel::class.java]
        backKeyDown()
        taskId = intent.getIntExtra("taskId", -1)
        isPubic = intent.getIntExtra("isPubic", 0)
        // 是否及格
        val pass = intent.getIntExtra("isPass", 1) == 0
        changeRedBg(pass)

        mViewModel.requestExamTopic(taskId.toString(), 2)
    }


    override fun onResponseResult() {
        mViewModel.examInfo.observe(this) {
            mBinding.scoreExamResultTv.text = it.score.toString()
            mBinding.sumScoreExamResultTv.text = "总分 ${it.totalScore}"
            mBinding.correctExamResultTv.text = it.correctRate
            mBinding.dateExamResultTv.text = CommUtil.dateFormatHHMMSS(it.useTime)
            mBinding.errorNumExamResultTv.text = it.errorExamNum.toString()
            // Numbers the questions from 1 in response order and tags each with the public flag
            // before the list is built from them.
            it.examDetailPoList?.forEachIndexed { index, item ->
                item.index = index + 1
                item.setPublic(isPubic)
            }
            topicNumList(it)
        }
    }


    private fun topicNumList(examInfo: ExamInfoBean) {
        val topicStateList = examInfo.examDetailPoList

        // Each emission installs a new layout manager and a fresh adapter, so the list and its
        // click listener are rebuilt rather than updated in place.
        mBinding.recyclerExamResult.layoutManager = LinearLayoutManager(this)
        topicNumAdapter = SelectTopicNumAdapter()
        mBinding.recyclerExamResult.adapter = topicNumAdapter
        val topicNumList = DataExam.getTopicNumIndex2(topicStateList, isPubic)
        topicNumAdapter.setList(topicNumList)
        clickTopicNumListener()
    }


    private fun clickTopicNumListener() =
        topicNumAdapter.setClickListener { _, item: ExamBean ->
            val intent = Intent(this, StartExamActivity::class.java)
            // The task id goes out as a string, although this screen received it as an Int.
            intent.putExtra("taskId", taskId.toString())
            intent.putExtra("reviewExam", true)
            intent.putExtra("index", item.index)
            intent.putExtra("isCheating", false)
            startActivity(intent)
        }


    private fun changeRedBg(isSelect: Boolean) = if (isSelect) {
        mBinding.topBgContainer.setBackgroundColor(
            resources.getColor(R.color.red_rotation_color)
        )
    } else {
        mBinding.topBgContainer.setBackgroundColor(
            resources.getColor(R.color.main_color)
        )
    }
}
