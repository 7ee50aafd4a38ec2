/*
 * Shows one short-answer exam question and lets the user type and submit a single text answer.
 * Creation loads the question through the shared view model, and swipe-to-refresh loads it again.
 * Each loaded question renders its title and answer view, and the answer field is refilled from
 * the saved answer. Submitting fills mSubmitParams from the exam bean, wraps the text as entry 0
 * of a map and sends it.
 */
package com.ek.examination.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.examination.databinding.JianDaFragmentBinding
import com.ek.examination.model.ExamBean
import com.ek.examination.utils.DataExam
import com.google.gson.Gson

class JianDaFragment : BaseTopicFragment() {

    private lateinit var mBinding:JianDaFragmentBinding


    companion object {
        /**
         * Packs the bean and edit flag into arguments under keys read from a throwaway instance's
         * inherited fields.
         */
        fun getInstance(examNumBean: ExamBean?, enableEdit: Boolean): JianDaFragment {
            val fragment = JianDaFragment()
            val bundle = Bundle()
            bundle.putParcelable(fragment.mExamBeanParams, examNumBean)
            bundle.putBoolean(fragment.mEnableEditParams, enableEdit)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = JianDaFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        setSwipeRefresh(mBinding.swipeJianDa){
            requestData()
        }
        submitContainer()
        requestData()
    }

    private fun requestData(){
        mViewModel.requestTopicById(
            mActivity.getTaskId_2(),mExamNumBean?.examId,mBinding.swipeJianDa
        )
    }

    private fun submitContainer() {
        // Read-only mode locks the field, hides submit and shows the answer view.
        if (!mEnableEdit){
            mBinding.answerJianDaEt.isEnabled =false
            mBinding.submitJianDaBtn.visibility = View.GONE
            mBinding.answerJianDaView.visibility = View.VISIBLE
        }
        mBinding.submitJianDaBtn.mLeftBtn.apply {
            setCornerRadius(CommUtil.dp2px(20,requireActivity()))
        }.setOnClickListener {
            mSubmitParams.taskId = mActivity.getTaskId_2()
            mSubmitParams.taskDetailsId = mExamNumBean?.taskDetailsId
            mSubmitParams.examTypeId = mExamNumBean?.examStyleId
            mSubmitParams.examId = mExamNumBean?.examId
            mSubmitParams.taskAnswerId = mExamNumBean?.taskAnswerId
            // Trimming first means a whitespace-only answer triggers the toast and is not sent.
            val text = mBinding.answerJianDaEt.text.trim().toString()
            if (TextUtils.isEmpty(text)){
                ToastUtils.showToast(requireActivity(),"您还没有输入答案！")
                return@setOnClickListener
            }
            // Key 0 is the one blank; changeRespondStatus reads the same key back.
            val map:HashMap<Int,String> = hashMapOf()
            map[0] = text
            mSubmitParams.examAnswer = map
            // Loading is shown before submitting; this code never closes it.
            AlertDialogUtil.showLoading(requireContext())
            mViewModel.submitAnswer(mSubmitParams)
        }

    }

    override fun onResponseResult() {
        mViewModel.mExamBeanMLD.observe(this){bean->
            mTopicBean = bean
            mBinding.titleJianDaTV.setViewData(bean, mExamNumBean?.seq)
            // Restores the field before the answer view gets the bean, so both reflect the same
            // saved state.
            changeRespondStatus()
            mBinding.answerJianDaView.setViewData(mEnableEdit,bean)
        }
        submitSuccessListener(this){
            // JSON, so an answer "abc" is stored as {"0":"abc"}; a null answer becomes "".
            it?.stuAnswer = mSubmitParams.examAnswer?.let { answer -> Gson().toJson(answer) } ?: ""
        }
    }

    private fun changeRespondStatus(){
        // Only isAnswer 1 prefills: entry 0 of the parsed map fills the field, or "" if the map or
        // entry is null; otherwise the field and pending answer are cleared.
        if (examNumBean?.isAnswer ==1){
            val map = DataExam.strToMap(examNumBean!!.stuAnswer)
            mSubmitParams.examAnswer = map
            mBinding.answerJianDaEt.setText(map?.get(0)?:"")
        }else{
            mBinding.answerJianDaEt.setText("")
            mSubmitParams.examAnswer = null
        }
    }
    /**
     * Unsubmitted edits are dropped on pause, as the field reverts to the saved answer.
     */
    override fun onPause() {
        super.onPause()
        changeRespondStatus()
    }
}
