/*
 * Shows the approval outcome of one further-study task, using the task id passed in through the
 * fragment arguments. It holds two view models: one scoped to this fragment, whose approval
 * LiveData fills the status views, and one scoped to the host activity, whose task-notify LiveData
 * triggers a fresh approval request.
 */
package com.ek.stu.furtherstudy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyApprovalBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.databinding.ApprovalInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel

class ApprovalInfoFragment : BaseInfoFragment<FurtherStudyApplyActivity>() {

    private lateinit var mBinding: ApprovalInfoFragmentBinding
    private lateinit var mViewModel: FurtherStudyStuViewModel
    /**
     * Shared with the host activity through its ViewModelProvider, so notifications posted there
     * reach this fragment.
     */
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel
    private var mTaskId: Int? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = ApprovalInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        mActivityViewModel =
            ViewModelProvider(mActivity).get(FurtherStudyStuViewModel::class.java)
        // getInstance always stores a value, so a null task id arrives here as -1. mTaskId is null
        // only when the fragment has no arguments at all.
        mTaskId = arguments?.getInt("taskId")
    }

    //请求数据
    private fun requestData() {
        // The result comes back asynchronously through mFurStudyApprovalMLD, which is observed in
        // onResponseResult.
        mViewModel.requestFurStudyApprovalStatus(mTaskId)
    }

    //刷新当前页面
    private fun refreshFragment() {
        requestData()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mFurStudyApprovalMLD.observe(this) {
            reviewApprovalInfo(it)
        }
        //获取跟进消息的时候直接刷新当前页面
        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this) {
            refreshFragment()
        }
    }

    /**
     * Each branch overwrites the same views, so a refresh that changes the result redraws the
     * screen.
     */
    private fun reviewApprovalInfo(item: FurStudyApprovalBean) {
        // Any result other than 1, 2 or 3 matches no branch, and the views keep whatever they
        // showed before.
        when (item.approvalResult) {
            //审核中
            1 -> {
                mBinding.furStudyInfoStatusIv.setImageResource(R.mipmap.fur_study_approval_icon)
                mBinding.approvalStatusTv.text = "审核中"
                //如果还没有审核完成，就隐藏欢迎入学文字
                mBinding.tipTv.visibility = View.INVISIBLE
                mBinding.approvalTipTv.text = item.approvalMessage
            }
            //已通过
            2 -> {
                mBinding.furStudyInfoStatusIv.setImageResource(R.drawable.ps_ic_selected)
                mBinding.approvalStatusTv.text = "已通过"
                mBinding.tipTv.text = "欢迎您来我院进修！"
                mBinding.tipTv.visibility = View.VISIBLE
                mBinding.approvalTipTv.text = item.approvalMessage
                //需要缴费
                if (item.isPay == 1) {
                    mBinding.approvalTipCl.visibility = View.VISIBLE
                    mBinding.noticeTitleTv.text = "缴费通知"
                    mBinding.noticeDesTv.text = item.payMessage
                }
            }
            //未通过
            3 -> {
                mBinding.furStudyInfoStatusIv.setImageResource(com.ek.commenlib.R.mipmap.no_pass_icon)
                mBinding.approvalStatusTv.text = "未通过"
                // INVISIBLE rather than GONE keeps the layout space, so the views below do not
                // shift.
                mBinding.tipTv.visibility = View.INVISIBLE
                mBinding.approvalTipTv.text = item.approvalMessage
            }
        }
    }


    companion object {
        fun getInstance(taskId: Int?): ApprovalInfoFragment {
            val fragment = ApprovalInfoFragment()
            val bundle = Bundle()
            // Bundle.putInt needs a non-null Int, so a null task id is stored as -1, and -1 is the
            // value later sent as the task id.
            bundle.putInt("taskId", taskId ?: -1)
            fragment.arguments = bundle
            return fragment
        }
    }

}
