/*
 * Shows one fill-in-the-blank question as a swipe-refresh list of blanks. The question title is
 * the header, and the footer is a submit button when editing is allowed or the answer view
 * otherwise. On creation it builds the list and asks the view model for the question. The observed
 * result fills the title, restores any earlier answers and loads the blanks. Submitting gathers
 * the non-empty blanks into a position-keyed map and sends it; on success that map is stored as
 * JSON in the answer so later restores can read it.
 */
package com.ek.examination.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.examination.adapter.FillBlankTopicAdapter
import com.ek.examination.model.ExamBean
import com.ek.examination.utils.DataExam
import com.google.gson.Gson

class FillBlankFragment : BaseTopicFragment() {

    companion object {
        fun getInstance(examBean: ExamBean?, enableEdit: Boolean): FillBlankFragment {
            val fragment = FillBlankFragment()
            val bundle = Bundle().apply {
                // The bundle keys are read from the new instance's own key fields.
                putParcelable(fragment.mExamBeanParams, examBean)
                putBoolean(fragment.mEnableEditParams, enableEdit)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    /**
     * Lazy, so mEnableEdit is read on first use rather than when the fragment object is
     * constructed.
     */
    private val mAdapter: FillBlankTopicAdapter by lazy {
        FillBlankTopicAdapter(mEnableEdit)
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        val padding = CommUtil.dp2px(13, requireActivity())
        mBinding.root.setPadding(padding, 0, padding, 0)
        return mBinding.root
    }


    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        setSwipeRefresh(mBinding.swipeGraduation) {
            requestData()
        }
        // The adapter, header and footer are attached before the first request.
        fillBlankList()
        requestData()
    }

    private fun requestData() {
        mViewModel.requestTopicById(
            mActivity.taskId_2,
            mExamNumBean?.examId,
            mBinding.swipeGraduation
        )
    }

    private fun fillBlankList() {
        mBinding.recyclerGraduation.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            mAdapter.addHeaderView(mTopicTitleView)
            if (mEnableEdit) {
                mAdapter.addFooterView(mSubmitView)
                submitContainer()
            } else {
                mAdapter.addFooterView(mAnswerView)
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.mExamBeanMLD.observe(this@FillBlankFragment) {
            mTopicBean = it
            mTopicTitleView.run {
                setViewData(it, mExamNumBean?.seq)
            }
            // Runs before setList so the options already carry their restored answerContent when
            // the adapter binds them.
            changeRespondStatus()
            mAdapter.setList(it?.examOptions)
            mAnswerView.setViewData(mEnableEdit, it)
        }

        submitSuccessListener(this@FillBlankFragment) {
            // Stores the submitted map as JSON, or "" when nothing was gathered, so
            // changeRespondStatus can restore it later.
            it?.stuAnswer = mSubmitParams.examAnswer?.let { answer -> Gson().toJson(answer) } ?: ""
        }
    }

    /**
     * 改变回答状态
     */
    private fun changeRespondStatus() {
        val examNumBean = examNumBean
        // Answered questions restore text by position: a stored map {0:"a", 2:"c"} fills blanks 0
        // and 2 and leaves blank 1 as "".
        if (examNumBean?.isAnswer == 1) {
            val map = DataExam.strToMap(examNumBean.stuAnswer)
            mSubmitParams.examAnswer = map
            mTopicBean?.examOptions?.forEachIndexed { i, bean ->
                bean.answerContent = map?.get(i) ?: ""
            }
        } else {
            // Unanswered questions get every blank cleared and no pending answer map.
            mAdapter.data.forEach { it.answerContent = "" }
            mSubmitParams.examAnswer = null
        }
    }


    private fun submitContainer() {
        // Only the left button submits.
        mSubmitView.mRightBtn.visibility = View.GONE
        mSubmitView.mLeftBtn.setOnClickListener {
            mSubmitParams.run {
                taskId = mActivity.taskId_2
                taskDetailsId = mExamNumBean?.taskDetailsId
                examTypeId = mExamNumBean?.examStyleId
                examId = mExamNumBean?.examId
                taskAnswerId = mExamNumBean?.taskAnswerId
            }
            // Answers are gathered after the ids are set and before the loading dialog and the
            // request.
            getFillBlankAnswer()
            AlertDialogUtil.showLoading(requireContext())
            mViewModel.submitAnswer(mSubmitParams)
        }
    }

    private fun getFillBlankAnswer() {
        val map = HashMap<Int, String?>()
        // Empty blanks are skipped, so keys can have gaps, and an all-empty list submits an empty
        // map.
        mAdapter.data.forEachIndexed { i, bean ->
            if (!bean.answerContent.isNullOrEmpty()) {
                map[i] = bean.answerContent.toString()
            }
        }
        mSubmitParams.examAnswer = map
    }

    override fun onPause() {
        super.onPause()
        // Resets the blanks from the stored answer, dropping unsubmitted edits, then rebinds the
        // list.
        changeRespondStatus()
        mAdapter.setList(mTopicBean?.examOptions)
    }

}
