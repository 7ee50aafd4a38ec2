/*
 * Bottom sheet that lists attendance statuses in a two-column grid. It requests the statuses from
 * SignRulesViewModel once its view is set up. Tapping a status passes it to the click listener
 * without closing the sheet. Closing the sheet sends the constructor's position to the dismiss
 * listener.
 */
package com.ek.attendance.fragment

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.attendance.adapter.AttendanceStatusSelectAdapter
import com.ek.attendance.databinding.AttendanceClockingSelectFragmentBinding
import com.ek.attendance.entity.AttendanceStatusBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment

class AttendanceStatusSelectFragment(var position:Int = 0) : MyBottomSheetDialogFragment() {

    private var listener:  ((AttendanceStatusBean) -> Unit)? = null
    private var dismissListener: ((Int) -> Unit)? = null
    private lateinit var mBinding:AttendanceClockingSelectFragmentBinding
    private val mReportAdapter:AttendanceStatusSelectAdapter by lazy {
        AttendanceStatusSelectAdapter()
    }
    private lateinit var mViewModel:SignRulesViewModel
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = AttendanceClockingSelectFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * The view model must exist before the observer is attached, and the observer is attached
     * before the request, so the response reaches the adapter.
     */
    override fun onCustomView() {
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        setFullScreen(false)
        // INVISIBLE hides the clear button but keeps its space in the layout.
        mBinding.attendanceClearTv.visibility = View.INVISIBLE
        listContainer()
        onResponseResult()
        requestData()
    }

    private fun requestData(){
        mViewModel.requestAttendanceReportStatus()
    }

    private fun listContainer(){
        mBinding.recyclerAttendanceClocking.layoutManager = GridLayoutManager(context,2)
        mBinding.recyclerAttendanceClocking.adapter  = mReportAdapter
        mReportAdapter.setOnItemClickListener { _, _, position ->
            val bean =  mReportAdapter.data[position]
            listener?.invoke(bean)
        }
    }

    private fun onResponseResult(){
        mViewModel.mAttendanceStatusListMLD.observe(this){
            mReportAdapter.setList(it)
        }
    }

    fun setAttendanceStatusClickListener(listener:((AttendanceStatusBean)->Unit)){
        this.listener = listener
    }

    fun setOnDismissListener(listener: (Int)-> Unit){
        this.dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends the position given at construction (0 by default), whether or not a status was
        // chosen.
        dismissListener?.invoke(position)
    }
}
