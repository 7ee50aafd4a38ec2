/*
 * Shows a bottom sheet with a title, two choice buttons and a cancel button, whose texts come from
 * fragment arguments with built-in fallbacks. getLayout assigns the lateinit binding that
 * onCustomView then uses to wire clicks and labels, so it must run first. Taps on the two choice
 * buttons reach onClick, which forwards them to the registered listener.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillExamSecondThreeDialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment

class SkillExamSecondThreeDialog: MyBottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var mBinding: SkillExamSecondThreeDialogBinding
    /**
     * With no listener set, taps on the choice buttons do nothing.
     */
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SkillExamSecondThreeDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        mBinding.apply {
            btn1BottomStyle2.setOnClickListener(this@SkillExamSecondThreeDialog)
            btn2BottomStyle2.setOnClickListener(this@SkillExamSecondThreeDialog)
            // Each missing argument falls back to its own default, so the sheet works without
            // arguments.
            val titleDesc = arguments?.getString("titleDesc") ?: "选择类型"
            val firstBtnName = arguments?.getString("firstBtnName") ?: "二级学科"
            val secondBtnName = arguments?.getString("secondBtnName") ?: "三级学科"
            titleBottomRecyclerStyle2.text = titleDesc
            btn1BottomStyle2.text = firstBtnName
            btn2BottomStyle2.text = secondBtnName
        }
        dismissDialog()
    }

    private fun dismissDialog() {
        mBinding.apply {
            cancelBottomStyle2.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Views other than the two choice buttons are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn1BottomStyle2 -> {
                listener?.secondDept()
            }
            R.id.btn2BottomStyle2 -> {
                listener?.threeDept()
            }
        }
    }


}
