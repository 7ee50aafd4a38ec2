/*
 * A page in a multi-step further-study application that shows and edits professional level,
 * political performance and language details for one task. The activity-scoped view model's task
 * notification drives it: refreshFragment reads the activity's task info to set the task id and
 * edit mode, then asks the fragment-scoped view model to load the data, and the loaded bean fills
 * the inputs through reviewInfo. The right button saves while editable and otherwise only moves
 * on; a save status of 1 shows a toast and advances. Moving between pages is done by posting a
 * fragment class name on EventBus.
 */
package com.ek.stu.furtherstudy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyOtherBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurTaskInfoBean
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.databinding.OtherInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel

import org.greenrobot.eventbus.EventBus

class OtherInfoFragment : BaseInfoFragment<FurtherStudyApplyActivity>() {

    private var mTaskId: Int? = null
    private lateinit var mViewModel: FurtherStudyStuViewModel
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel
    private lateinit var mBinding: OtherInfoFragmentBinding
    private var mEditStatus: Boolean = false
    private var mOtherInfo: FurStudyOtherBean? = null

    companion object {
        fun getInstance(taskId: Int?): OtherInfoFragment {
            val fragment = OtherInfoFragment()
            val bundle = Bundle()
            bundle.putInt("taskId", taskId?:-1)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = OtherInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        // Two instances of the same view model class: this one is scoped to the fragment and holds
        // this page's load and submit results.
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        // Scoped to the host activity, so its task notification is shared with the other pages.
        mActivityViewModel = ViewModelProvider(mActivity).get(FurtherStudyStuViewModel::class.java)
        mTaskId = arguments?.getInt("taskId")
        clickListener()
    }

    private fun refreshFragment() {
        // Editable only while the task is in approve state 1 or 3
        mEditStatus =
                mActivity.mTaskInfo?.approveSubmit.let { it != null && it == 1 } || mActivity.mTaskInfo?.approveSubmit.let { it != null && it == 3 }
        // Replaces the id taken from the arguments; it is null when the activity has no task info.
        mTaskId = mActivity.mTaskInfo?.taskId
        setEditStatus(mEditStatus)
        requestData()
    }

    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.setOnClickListener {
            goPrePage()
        }
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            // In read-only mode nothing is sent; the button just goes to the next page.
            if (!mEditStatus) {
                goNextPage()
                return@setOnClickListener
            }
            requestSubmitInfo()
        }
    }

    private fun goPrePage() {
        // Subscribers tell the target page apart by the posted class name.
        EventBus.getDefault().post(EduInfoFragment::class.java.name)
    }

    private fun goNextPage() {
        EventBus.getDefault().post(FurStudyInfoFragment::class.java.name)
    }

    private fun requestData() {
        mViewModel.requestFurOtherInfo(mTaskId)
    }

    private fun requestSubmitInfo() {
        // Reuses the loaded bean, so any field this page does not set keeps its loaded value when
        // submitted.
        if (mOtherInfo == null) mOtherInfo = FurStudyOtherBean()
        mOtherInfo?.taskId = mTaskId
        mOtherInfo?.professionalLevel = mBinding.professionalLevelView.getContentText()
        mOtherInfo?.politicalPerformance = mBinding.politicalPerformanceView.getContentText()

        mOtherInfo?.languages = mBinding.languageTypeView.text
        mOtherInfo?.englishLevel = mBinding.languageLevelView.text
        mOtherInfo?.englishRemarks = mBinding.languageRemarkView.getContentText()
        AlertDialogUtil.showLoading(requireContext())
        mViewModel.requestSubmitOtherInfo(mOtherInfo!!)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Each observer uses the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        mViewModel.mFurStudyOtherInfoMLD.observe(this, {
            mOtherInfo = it
            reviewInfo()
        })

        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this, {
            refreshFragment()
        })

        mViewModel.submitStatusBaseIntMLD.observe(this, {
            AlertDialogUtil.dismissLoading()
            // Any status other than 1 only closes the loading dialog and stays on this page.
            if (it != null && it == 1) {
                ToastUtils.showToast(requireContext(), "保存成功")
                goNextPage()
            }
        })
    }

    private fun reviewInfo() {
        mBinding.politicalPerformanceView.setContentText(mOtherInfo?.politicalPerformance ?: "")
        mBinding.professionalLevelView.setContentText(mOtherInfo?.professionalLevel ?: "")
        mBinding.languageTypeView.setText(mOtherInfo?.languages ?: "")
        mBinding.languageLevelView.setText(mOtherInfo?.englishLevel)
        mBinding.languageRemarkView.setContentText(mOtherInfo?.englishRemarks ?: "")
    }

    /**
     * One flag turns all five inputs on or off together.
     */
    private fun setEditStatus(isEdit: Boolean) {
        mBinding.politicalPerformanceView.setEnabledStatus(isEdit)
        mBinding.professionalLevelView.setEnabledStatus(isEdit)
        mBinding.languageTypeView.setEditEnable(isEdit)
        mBinding.languageLevelView.setEditEnable(isEdit)
        mBinding.languageRemarkView.setEnabledStatus(isEdit)
    }
}
