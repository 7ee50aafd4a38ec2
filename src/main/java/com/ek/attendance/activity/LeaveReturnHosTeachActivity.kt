/*
 * Shows a paged, pull-to-refresh list of students for leave and return registration, with a header
 * giving the department and head count. Setup wires the binding, view model, refresh listener,
 * load-more listener and adapter, then asks for page one. Observers on the view model's list and
 * info data fill the adapter and header. mCurrentPage is shared: requests send it, and each list
 * emission advances it.
 */
package com.ek.attendance.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.LeaveReturnStuListAdapter
import com.ek.attendance.databinding.LeaveReturnHosTeachActivityBinding
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.activity.BaseActivity

class LeaveReturnHosTeachActivity : BaseActivity() {

    private lateinit var mBinding: LeaveReturnHosTeachActivityBinding

    private lateinit var mViewModel: LeaveViewModel

    /**
     * Next page to request, 1-based; reset to 1 on refresh and advanced by one after each list
     * emission.
     */
    private var mCurrentPage = 1

    private val mAdapter: LeaveReturnStuListAdapter by lazy { LeaveReturnStuListAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.leave_return_hos_teach_activity
        )
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)

        // Falls back to the default title when the launching intent carries no "title" extra.
        val title = intent.getStringExtra("title") ?: "离返院登记"
        setTitleBackKey(mBinding.titleBar, title)

        mBinding.swipeRefreshBase.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }
        loadMoreData()
        listContainer()
        requestFirstData()
    }

    /**
     * Refresh passes true to show the spinner and restart at page 1; load-more passes false and
     * sends the current page unchanged, always with a page size of "10".
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mBinding.swipeRefreshBase.isRefreshing = true
            mCurrentPage = 1
        }
        mViewModel.requestLeaveReturnStuList(mCurrentPage.toString(), "10", mBinding.swipeRefreshBase)
    }

    private fun listContainer() {
        mBinding.recyclerDeptLeave.layoutManager = LinearLayoutManager(this@LeaveReturnHosTeachActivity)
        mBinding.recyclerDeptLeave.adapter = mAdapter
    }

    override fun onResponseResult() {
        mViewModel.mLeaveReturnStuListMLD.observe(this) {
            // Page 1 replaces the list, and later pages append or end paging. Example: a refresh
            // delivers page 1 and the counter becomes 2, so the next load-more requests "2".
            if (mCurrentPage == 1) {
                mBinding.swipeRefreshBase.isRefreshing = false
                mAdapter.setEmptyView(R.layout.empty_data_layout)
                mAdapter.setList(it)
            } else {
                if (it.isNullOrEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            mCurrentPage++
        }

        mViewModel.mLeaveReturnStuInfoMLD.observe(this) {
            // The pair's first value is the department name and its second is the head count.
            mBinding.leaveDeptTv.text = String.format("当前科室：%s", it.first)
            mBinding.leaveStuNumTv.text = String.format("人员：%s人", it.second)
        }
    }

    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestFirstData(false)
        }
    }
}
