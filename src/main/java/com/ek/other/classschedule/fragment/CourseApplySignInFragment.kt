/*
 * Collects a reason in a bottom sheet and works in two modes chosen by typeFragment. In mode 2 it
 * retitles the sheet for a rejection and hands the trimmed text to the reason listener. Any other
 * value validates the text and submits a make-up sign-in through CourseViewModel. The save button
 * stays disabled until mSubmitApplySignInReasonMLD emits. A true result shows a toast, passes
 * mSignType to the success listener and closes the sheet.
 */
package com.ek.other.classschedule.fragment

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.other.databinding.CourseMakeCardFragmentBinding
import com.ek.other.model.CourseViewModel

/**
 * These values are held only in fields, not in arguments. If the framework recreates the sheet
 * with the no-arg constructor, they fall back to -1, -1 and 1.
 */
class CourseApplySignInFragment(
    private var mSignType: Int = -1,
    var mCourseId: Int = -1,
    type: Int = 1//1提交补卡理由，2审批不通过理由
) : MyBottomSheetDialogFragment() {
    /**
     * Only 2 selects the rejection mode. Every other value takes the submission path.
     */
    var typeFragment: Int = type
    private lateinit var mBinding: CourseMakeCardFragmentBinding
    private lateinit var mViewModel: CourseViewModel

    private var successListener: ((Int) -> Unit)? = null
    private var reasonListener: ((String) -> Unit)? = null
    private val maxLength = 100

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CourseMakeCardFragmentBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        if (typeFragment == 2) {
            mBinding.applySignInTipTv.visibility = View.GONE
            mBinding.applySignInTitleTv.text = "确定不通过吗"
            mBinding.applySignInReasonEt.hint = "请输入不通过理由 (选填)"
        }

        onResponseResult()
        // LengthFilter stops typed or pasted text at 100 characters, so the counter never goes
        // past 100/100.
        mBinding.applySignInReasonEt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mBinding.applySignInReasonEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?) {
                super.afterText(content)
                if (content != null)
                    // For example, "abc " shows 4/100. The counter counts the untrimmed text,
                    // while both save paths trim it.
                    mBinding.applySignInReasonNumTv.text = String.format("%s/%s", content.length, maxLength)
            }
        })

        mBinding.reasonCancelBtn.setOnClickListener { dismiss() }
        mBinding.reasonSaveBtn.setOnClickListener {
            if (typeFragment == 2) {
                // This path does no validation and does not dismiss the sheet. Blank input reaches
                // the listener as an empty string, and closing the sheet is left to the caller.
                reasonListener?.invoke(mBinding.applySignInReasonEt.text.toString().trim())
            } else {
                submitApplySignIn()
            }
        }
    }

    private fun submitApplySignIn() {
        try {
            // If validData throws, the catch below skips the request and the save button stays
            // enabled.
            ValidData.validData(
                mBinding.applySignInReasonEt.text.toString().trim(),
                "请输入补卡原因"
            )
            // Disabled so repeated taps cannot send duplicate requests before the observer
            // answers.
            mBinding.reasonSaveBtn.isEnabled = false
            mViewModel.requestSubmitApplySignIn(
                mCourseId,
                mSignType,
                mBinding.applySignInReasonEt.text.toString().trim()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onResponseResult() {
        mViewModel.mSubmitApplySignInReasonMLD.observe(this) {
            // Re-enabled on any result, so after a false result the sheet stays open and the user
            // can retry.
            mBinding.reasonSaveBtn.isEnabled = true

            if (it) {
                ToastUtils.showToast(requireContext(), "提交成功")
                // Passes the sign type given at construction, not the reason text.
                successListener?.invoke(mSignType)

                dismiss()
            }
        }
    }

    fun setSubmitSuccessListener(listener: (type: Int) -> Unit) {
        successListener = listener
    }

    fun setReasonListener(listener: (type: String) -> Unit) {
        reasonListener = listener
    }

}
