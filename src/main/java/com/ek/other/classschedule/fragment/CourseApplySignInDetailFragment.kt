/*
 * Shows one sign-in application in a bottom sheet. It asks CourseViewModel for the record by id
 * and fills the reason, the approval status and any rejection reason from the LiveData it
 * observes. onCustomView uses the binding and view model that getLayout creates, so getLayout must
 * run first. The status text is red unless the status is 2.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.other.R
import com.ek.other.databinding.CourseMakeCardDetailFragmentBinding
import com.ek.other.model.CourseViewModel

class CourseApplySignInDetailFragment() : MyBottomSheetDialogFragment() {
    /**
     * The id goes through arguments, so the framework can recreate the sheet with it on restore.
     */
    constructor(mId: Int) : this() {
        arguments = Bundle().apply { putInt("mId", mId) }
    }

    /**
     * Read from arguments on every access. requireArguments throws if the sheet was built with the
     * no-arg constructor and never given arguments.
     */
    private val mId: Int get() = requireArguments().getInt("mId")
    private lateinit var mBinding: CourseMakeCardDetailFragmentBinding
    private lateinit var mViewModel: CourseViewModel

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CourseMakeCardDetailFragmentBinding.inflate(layoutInflater)
        // Scoped to this fragment, so each sheet gets its own view model and its own LiveData.
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        // The observer is attached before the request below, so the response reaches the views.
        onResponseResult()
        mViewModel.requestApplySignInDetail(mId)

        mBinding.closeApplySignInIv.setOnClickListener { dismiss() }
    }

    private fun onResponseResult() {
        mViewModel.mApplySignInReasonDetailMLD.observe(this) {
            mBinding.applySignInReasonTv.text = it.signReason ?: ""

            // Red is set again on every emission, so a status 2 followed by a status 1 shows red
            // rather than a leftover green. A status other than 1, 2 or 3 leaves the text as it
            // was.
            mBinding.applySignInApproveStatusTv.setTextColor(requireContext().getColor(R.color.red_color))
            when (it.approvalStatus) {
                1 -> {//待审核
                    mBinding.applySignInApproveStatusTv.text = "待审核"

                }

                2 -> {//审核通过
                    mBinding.applySignInApproveStatusTv.text = "审核通过"
                    mBinding.applySignInApproveStatusTv.setTextColor(requireContext().getColor(R.color.green_color))
                }

                3 -> {//审核未通过
                    mBinding.applySignInApproveStatusTv.text = "审核不通过"

                    // This is the only place the rejection group's visibility is set, and it is
                    // never hidden again. For statuses 1 and 2 it keeps its layout default.
                    mBinding.applySignInRefuseGroup.visibility = View.VISIBLE
                    mBinding.applySignInRefuseTv.text = it.approvalRejectReason ?: ""

                }
            }
        }
    }
}
