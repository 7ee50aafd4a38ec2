/*
 * Shows a bottom sheet listing traffic tools loaded through LeaveViewModel and hands the tapped
 * item's value to a caller-supplied callback. onCustomView attaches the list before requesting and
 * observing data, so each emission fills an adapter that is already in place. Register
 * setSelectedListener before the sheet is shown, because without it a tap only closes the sheet.
 */
package com.ek.attendance.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.TrafficToolSelectAdapter
import com.ek.attendance.databinding.TrafficToolsSelectFragmentBinding
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment

class TrafficToolFragment : MyBottomSheetDialogFragment() {

    private lateinit var mBinding: TrafficToolsSelectFragmentBinding
    private lateinit var mViewModel: LeaveViewModel
    private var selectedListener: ((String) -> Unit)? = null

    private val mAdapter: TrafficToolSelectAdapter by lazy {
        TrafficToolSelectAdapter()
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = TrafficToolsSelectFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        // Scoped to this fragment, so the loaded list lives and dies with the sheet rather than
        // the host screen.
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        setFullScreen(false)
        mBinding.closeIv.setOnClickListener {
            dismiss()
        }
        listContainer()
        mViewModel.requestTrafficToolList()
        mViewModel.mLeaveTrafficToolMLD.observe(this) {
            // Set before setList so that an empty result shows the empty layout instead of a blank
            // list.
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)
        }
    }

    private fun listContainer() {
        mBinding.recyclerTraffic.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerTraffic.adapter = mAdapter
        // A null item value is passed on as an empty string, and the sheet closes after every tap.
        mAdapter.setOnItemClickListener { _, _, i ->
            selectedListener?.invoke(mAdapter.data[i].value ?: "")
            dismiss()
        }
    }

    fun setSelectedListener(listener: (String) -> Unit) {
        this.selectedListener = listener
    }

}
