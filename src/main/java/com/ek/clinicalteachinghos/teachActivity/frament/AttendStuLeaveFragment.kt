/*
 * Bottom sheet that lists the leave entries passed in the "attendStuLeave" argument and reports
 * the user's choice through an OnBtnClickListener. getLayout inflates the binding first, and
 * onCustomView then fills the list and wires the two buttons. Tapping a row starts a phone call to
 * that person's mobile. Cancel sends code 2 and submit sends code 1 to whatever listener was set
 * through setListener.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.adapter.AttendStuLeaveAdapter
import com.ek.clinicalteachinghos.databinding.AttendStuLeaveDialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean

/*
* 没有参与活动人员，请假的显示
* */
class AttendStuLeaveFragment : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: AttendStuLeaveDialogBinding

    /**
     * While this is null, the cancel and submit taps do nothing.
     */
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    /**
     * This assigns mBinding, which onCustomView and its helpers depend on.
     */
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = AttendStuLeaveDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        // A null arguments bundle or a missing key gives a null list here.
        val data = arguments?.getParcelableArrayList<AttendStuLeaveBean>("attendStuLeave")
        personList(data)
        cancelBtn()
        submitBtn()
    }

    private fun personList(data: MutableList<AttendStuLeaveBean>?) {
        val personAdapter = AttendStuLeaveAdapter()
        mBinding.recyclerAttendStuLeaveTv.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerAttendStuLeaveTv.adapter = personAdapter
        personAdapter.setList(data)
        personAdapter.setOnItemClickListener { _, _, position ->
            // 点击人员时拨打其电话
            val bean = personAdapter.data[position]
            // The call is skipped if the fragment is no longer attached to an activity.
            activity?.let { CommUtil.callPhone(it, bean.mobile) }
        }
    }

    private fun cancelBtn() {
        mBinding.cancelAttendStuLeaveTv.setOnClickListener {
            // Code 2 tells the listener the sheet was cancelled.
            listener?.onClick(2)
        }
    }

    private fun submitBtn() {
        mBinding.submitAttendStuLeaveTv.setOnClickListener {
            // Code 1 tells the listener the sheet was submitted.
            listener?.onClick(1)
        }
    }
}
