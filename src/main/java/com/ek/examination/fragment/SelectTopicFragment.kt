/*
 * Shows one single- or multiple-choice question as an option list, with the question title as a
 * header and a footer that depends on mode. onCustomerViewCreated builds the list and asks the
 * shared view model for the question. The mExamBeanMLD observer then restores the saved choice and
 * loads the options. Taps either submit at once (single choice) or collect into
 * mSubmitParams.stuAnswer until the footer's left button sends them (multiple choice).
 * mSubmitParams is the state shared between the click handlers, the submit button and the server
 * call.
 */
package com.ek.examination.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.examination.adapter.OptionAdapter
import com.ek.examination.model.ExamBean
import com.ek.examination.model.TopicOptionBean
import com.ek.examination.utils.DataExam

/**
 * @describe: 单选/多选 题型
 */
class SelectTopicFragment(): BaseTopicFragment(), OnItemClickListener{
    companion object {
        /**
         * The bundle keys are read from the new fragment's own mExamBeanParams and
         * mEnableEditParams properties, so the keys always match that fragment's property values.
         */
        fun getInstance(examBean: ExamBean, enableEdit: Boolean): SelectTopicFragment {
            val fragment = SelectTopicFragment()
            val args = Bundle()
            args.putParcelable(fragment.mExamBeanParams, examBean)
            args.putBoolean(fragment.mEnableEditParams, enableEdit)
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var mBinding : SwipeRecyclerBaseLayoutBinding
    private val mAdapter = OptionAdapter()
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        mBinding.root.setPadding(
            CommUtil.dp2px(13,requireActivity()),0,
            CommUtil.dp2px(13,requireActivity()), 0)
        return mBinding!!.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        setSwipeRefresh(mBinding.swipeGraduation){
            requestData()
        }
        // The adapter, header and footers are attached before the first request, so the observer's
        // setList has a list to fill.
        selectOptionList()
        requestData()
    }

    private fun requestData() {
        val examId = mExamNumBean?.examId
        mViewModel.requestTopicById(mActivity.taskId_2, examId, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        // Bound to this fragment's lifecycle. changeRespondStatus runs before setList, so the
        // checked flags it sets on mTopicBean.examOptions are already on the objects the adapter
        // receives.
        mViewModel.mExamBeanMLD.observe(this){
            mTopicBean = it
           mTopicTitleView.setViewData(it, mExamNumBean?.seq)
            changeRespondStatus()
            mAdapter.setList(it?.examOptions)
            mAnswerView.setViewData(mEnableEdit, it)
        }
        // After a successful submit, the current answer list is stored as its text form, such as
        // [1, 3] for seqs 1 and 3. A null answer becomes an empty string.
        submitSuccessListener(this){
            it?.stuAnswer = (mSubmitParams.stuAnswer ?: "").toString()
        }
    }

    //更改答题状态
    private fun changeRespondStatus() {
        // An answered question (isAnswer == 1) has its stored answer turned into seqs through
        // DataExam.strToIntList. Those seqs become the pending answer, so the submit-button check
        // passes. A null list leaves every option unchecked because of the == true test.
        val examNumBean = examNumBean
        if (examNumBean != null && examNumBean.isAnswer == 1){
            val answerToList = DataExam.strToIntList(examNumBean.stuAnswer)
            mSubmitParams.stuAnswer = answerToList
            mTopicBean?.examOptions?.forEach {
                it.isChecked = answerToList?.contains(it.seq) == true
            }
        } else {
            mAdapter.data.forEach {
                it.isChecked = false
            }
            mSubmitParams.stuAnswer = null
        }
    }

    //选择题选项
   private  fun selectOptionList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.addHeaderView(mTopicTitleView)
        // In read-only mode the footer shows the answer view. In edit mode only type 2, read from
        // mExamNumBean, gets a submit footer, with its right button hidden. Editable single choice
        // has no footer because a tap submits.
        if (!mEnableEdit){
            mAdapter.addFooterView(mAnswerView)
        } else if (mExamNumBean?.examTypeId == 2){
            mSubmitView.mRightBtn.visibility = View.GONE
            mAdapter.addFooterView(mSubmitView)
            submitMultiSelect()
        }
        mAdapter.setOnItemClickListener(this)
    }

    //item点击事件
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (!mEnableEdit) return
        val optionItem = mAdapter.data[position]
        // Type 2 (multiple choice) toggles options and waits for the submit button; every other
        // type replaces the choice and submits at once.
        if (mTopicBean?.examTypeId == 2){
             multiSelect(optionItem)
        } else {
            singleSelect(optionItem)
        }
    }

    //单选项处理
   private fun singleSelect(optionItem: TopicOptionBean) {
        mAdapter.data.forEach {
            it.isChecked = false
        }
        optionItem.isChecked = true
        mAdapter.notifyDataSetChanged()
        mSubmitParams.stuAnswer = arrayListOf(optionItem.seq)
        submitAnswerToServer()
    }

    //多选处理项
  private  fun multiSelect(optionItem: TopicOptionBean) {
        optionItem.isChecked = !optionItem.isChecked
        mAdapter.notifyDataSetChanged()
        // The answer is rebuilt from every checked option in list order. For example, with seqs 1,
        // 2 and 3 and options 1 and 3 checked, it becomes [1, 3]. Unchecking all of them leaves an
        // empty list, which the submit button refuses.
        val stukeys = mAdapter.data.filter {
            it.isChecked
        }
        mSubmitParams.stuAnswer = stukeys.map { it.seq }
    }

    //多选项提交按钮事件
 private   fun submitMultiSelect() {
        mSubmitView.mLeftBtn.setOnClickListener {
            if (mSubmitParams.stuAnswer.isNullOrEmpty()){
                ToastUtils.showToast(mActivity,"您还没有选择答案！")
                return@setOnClickListener
            }
          submitAnswerToServer()
        }
    }

    //答案提交到服务器保存
   private fun submitAnswerToServer() {
        mSubmitParams.taskId = mActivity.taskId_2
        mSubmitParams.taskDetailsId = mExamNumBean?.taskDetailsId
        mSubmitParams.examTypeId = mExamNumBean?.examStyleId
        mSubmitParams.examId = mExamNumBean?.examId
        mSubmitParams.taskAnswerId = mExamNumBean?.taskAnswerId//答题详情Id
        AlertDialogUtil.showLoading(requireContext())
        mViewModel.submitAnswer(mSubmitParams)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page rebuilds the checked flags and mSubmitParams.stuAnswer from
        // examNumBean. Any multi-select toggles that were never submitted are replaced.
        changeRespondStatus()
        mAdapter.setList(mTopicBean?.examOptions)
    }
}
