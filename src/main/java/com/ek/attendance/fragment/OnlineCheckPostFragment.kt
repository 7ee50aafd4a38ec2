/*
 * Shows a paged, pull-to-refresh list of online inspection records, filtered by an approval result
 * and by a search key that an activity-scoped condition view model shares. Page requests go
 * through SignRulesViewModel, and its LiveData answer is handled in onResponseResult: page 1
 * replaces the list and later pages are appended. A refresh comes from the swipe gesture, from a
 * change in the shared condition or from an EventBus string event. Tapping a row opens the detail
 * screen for that record. The fragment registers on EventBus when set up and unregisters in
 * onDestroy.
 */
package com.ek.attendance.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.attendance.R
import com.ek.attendance.activity.LeaveManagerActivity
import com.ek.attendance.adapter.OnlineCheckPostAdapter
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.viewmodel.BaseConditionViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OnlineCheckPostFragment : BaseFragment<LeaveManagerActivity>() {

    private lateinit var mAdapter: OnlineCheckPostAdapter
    lateinit var mViewModel: SignRulesViewModel
    lateinit var mConditionVM: BaseConditionViewModel
    private var mTabItem: String? = null
    private var mTitle: String? = null
    lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    /**
     * Defaults to 1, and the value 1 also decides whether the detail screen is given the approver
     * flowType.
     */
    private var mApprovalResult : Int = 1
    /**
     * Holds the page to request next: a refresh resets it to 1 and each answer increments it.
     */
    private var mCurrentPage: Int = 1
    private var mSearchKey: String = ""

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.swipe_recycler_base_layout,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[SignRulesViewModel::class.java]
        mConditionVM = ViewModelProvider(mActivity)[BaseConditionViewModel::class.java]

        mTabItem = arguments?.getString("TAB_ITEM_PARAMS")
        mTitle = arguments?.getString("title")
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        mApprovalResult = arguments?.getInt("approvalResult")?:1

        mBinding.swipeGraduation.setColorSchemeColors(android.graphics.Color.BLUE,
            android.graphics.Color.GREEN, android.graphics.Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener{
            requestFirstPage()
        }

        listContainer()

        onCustomer()
    }

    private fun onCustomer() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mConditionVM.shareData.observe(this) {
            if (it != null && it.name == null){
                // A condition without a name becomes an empty string, so the search key is blank
                // rather than null.
                it.name = ""
            }
            mSearchKey = it?.name!!

            requestFirstPage()
        }

        // The observer fires only once a value has been set, so when no condition is shared yet
        // the first page is requested directly here.
        if (mConditionVM.shareData.value == null) {
            requestFirstPage()
        }
    }

    private fun listContainer() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)

        mAdapter = OnlineCheckPostAdapter()
        mBinding.recyclerGraduation.adapter = mAdapter

        onItemClickListener(mAdapter)
        loadMoreData()
    }

    private fun requestFirstPage(isFirst: Boolean = true) {
        if (isFirst){
            mCurrentPage = 1
            mBinding.swipeGraduation.isRefreshing = true
            // Load-more stays off during a refresh so that a scroll cannot request a later page
            // while page 1 is loading; it is switched back on when page 1's answer arrives.
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // Each request asks for 10 rows, and a load-more call with isFirst false keeps the current
        // page number.
        mViewModel.requestOnlineInspectTeachList(mCurrentPage, 10, mApprovalResult, mSearchKey, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.mOnlineCheckStuRecordMLD.observe(this) {
            if (mCurrentPage == 1){
                mAdapter.loadMoreModule.isEnableLoadMore = true
                if (it.isNullOrEmpty()){
                    // The empty view is set before setList so that an empty first page shows the
                    // placeholder layout.
                    setEmptyView(mAdapter)
                }

                mAdapter.setList(it)
            }else {
                if (it.isNullOrEmpty()){
                    // An empty later page marks the end, so no further load-more requests are
                    // made.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            // The counter advances on every answer, even an empty one: a refresh sets it to 1, the
            // answer makes it 2, and the next load-more requests page 2.
            ++mCurrentPage
        }
    }

    fun setEmptyView(adapter: OnlineCheckPostAdapter) {
        val view: View = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(view)
    }

    private fun onItemClickListener(adapter: OnlineCheckPostAdapter) {
        adapter.setOnItemClickListener { _, _, i ->
            val pickerBean = adapter.data[i]
            val intent = Intent()
            intent.setClass(requireContext(), ToDoneDetailActivity::class.java)
            intent.putExtra("code", MainService.ONLINE_CHECK)
            intent.putExtra("taskId", pickerBean.id.toString())
            // A fixed title is used when none was passed in the arguments.
            intent.putExtra("title", mTitle?:"线上查岗")
            if (mApprovalResult == 1){intent.putExtra("flowType", RoleUtils.approve_person_role)}
            startActivity(intent)
        }
    }

    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener{
            requestFirstPage(false)
        }
    }

    @Subscribe
    fun refreshNetData(action: String) {
        // Also after a decision in ToDoneDetailActivity ("refreshToDoneList"); other event strings are ignored.
        if (action == "refreshDormList" || action == "refreshToDoneList") {
            requestFirstPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a spinner that is still running when the fragment is destroyed.
        if (mBinding.swipeGraduation.isRefreshing){
            mBinding.swipeGraduation.isRefreshing = false
        }
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun getInstance(tabItem: String, title: String, approvalResult: Int) =
            OnlineCheckPostFragment().apply {
                // These keys must match the ones read in onCustomerViewCreated.
                arguments = Bundle().apply {
                    putString("TAB_ITEM_PARAMS", tabItem)
                    putString("title", title)
                    putInt("approvalResult", approvalResult)
                }
            }
    }
}
