/*
 * Bottom sheet that collects a reason and submits it with the fixed code 4 for the taskId in its
 * arguments, through the AppraiseVM it shares with the host activity. Cancel and close only
 * dismiss, and submitting leaves the sheet open.
 */
package com.ek.clinicalteachinghos.appraise.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.databinding.AppraiseApproveBottomDialogBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.ToastUtils

class AppraiseBottomDialog : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: AppraiseApproveBottomDialogBinding
    private lateinit var mViewModel: AppraiseVM

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = AppraiseApproveBottomDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        // Scoping to the activity gives this sheet the host screen's AppraiseVM instance, so the
        // host sees the result. The cast fails if the host is not a BaseActivity.
        mViewModel = ViewModelProvider(activity as BaseActivity)[AppraiseVM::class.java]
        setFullScreen(false)
        closeBtn()
        submitBtn()
    }

    private fun submitBtn() {
        // This is null without an arguments bundle. A bundle lacking the key yields 0, which is
        // still sent.
        val taskId = arguments?.getInt("taskId")

        mBinding.cancleAppraiseDialog.setOnClickListener {
            dismiss()
        }

        mBinding.submitAppraiseDialog.setOnClickListener {
            // Trimming first means a reason of only spaces is refused.
            val reason = mBinding.reasonAppraiseDialogEt.text.toString().trim()
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showLongToast(activity as BaseActivity, "您还没有输入原因")
                return@setOnClickListener
            }
            mViewModel.approveAppraise(taskId, 4, reason)
        }
    }

    private fun closeBtn() {
        mBinding.closeAppraiseDialogIv.setOnClickListener {
            dismiss()
        }
    }
}
