/*
 * Shows a paged, pull-to-refresh list of leave records for one tab, configured by the tabItem and
 * listType arguments that getInstance puts in the bundle. requestFirstPage asks LeaveViewModel for
 * page mCurrentPage with the list type and search key. The result arrives through leaveRecordMLD,
 * where PageUtils fills mAdapter and returns the next page number. The search key comes from the
 * activity-scoped BaseConditionViewModel, and EventBus string events also trigger a reload from
 * page 1. The adapter is built in leaveList before onCustomer sends the first request, so results
 * always have a list to land in.
 */
package com.ek.attendance.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.activity.LeaveManagerActivity
import com.ek.attendance.adapter.CompletedLeaveAdapter
import com.ek.attendance.databinding.ItemCompletedLeaveBinding
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.lcsxs.modellib.model.leave.LeaveEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAB_ITEM_PARAMS = "tabItem"

class LeaveManagerFragment : BaseFragment<LeaveManagerActivity>() {
    /**
     * Page number for the next request: reset to 1 on refresh or a new search, otherwise replaced
     * by the value PageUtils.loadMoreData returns.
     */
    private var mCurrentPage = 1
    lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mAdapter: CompletedLeaveAdapter
    private var mTabItem: String? = null
    lateinit var mViewModel: LeaveViewModel
    private var mListType = ""
    /**
     * Search text from the shared condition; it is empty when the condition has no name.
     */
    private var mSearchKey = ""
    lateinit var mConditionVM: BaseConditionViewModel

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
        mViewModel = ViewModelProvider(this)[LeaveViewModel::class.java]
        // Scoped to the host activity rather than this fragment, so a condition set there reaches
        // this list.
        mConditionVM = ViewModelProvider(mActivity)[BaseConditionViewModel::class.java]
        mTabItem = arguments?.getString(TAB_ITEM_PARAMS)
        mListType = arguments?.getString("listType") ?: ""
        mBinding.swipeGraduation.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipeGraduation.setOnRefreshListener { requestFirstPage() }
        // leaveList must run before onCustomer, because any response is written into mAdapter.
        leaveList()
        onCustomer()
    }

    private fun onCustomer() {
        // Registered once for the fragment's life; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mConditionVM.shareData.observe(this) {
            // A null name is set to "" on the shared object itself, so mSearchKey gets an empty
            // key instead of null.
            if (it?.name == null){
                it?.name = ""
            }
            mSearchKey = it?.name!!
            requestFirstPage()
        }
        // LiveData calls the observer straight away only when it already holds a value, so this
        // covers the case where no condition exists yet.
        if (mConditionVM.shareData.value == null) {
            requestFirstPage()
        }
    }

    private fun leaveList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = CompletedLeaveAdapter()
        mBinding.recyclerGraduation.adapter = mAdapter
        // Page type 3 applies only to the "待销假" tab; every other tab gets -1.
        mAdapter.setPageType(
            if (TextUtils.equals(mTabItem, "待销假")) {
                3
            } else {
                -1
            }
        )
        // isReview is false for the "待审批" and "待销假" tabs and true for all others.
        onItemClickListener(
            mAdapter, !(mTabItem == "待审批"
                    || mTabItem == "待销假")
        )
        loadMoreData()
    }

    private fun requestFirstPage(isFirst: Boolean = true) {
        // A load-more call passes false and keeps the page number from the last response.
        if (isFirst) {
            mCurrentPage = 1
        }
        // List type and search key go with every page, so later pages stay under the same filter.
        mViewModel.requestLeaveList(mCurrentPage, mBinding.swipeGraduation, mListType, mSearchKey)
    }

    override fun onResponseResult() {
        mViewModel.leaveRecordMLD.observe(this) {
            // The returned number becomes the page that the next load-more request asks for.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it!!, mCurrentPage)
        }
    }

    fun setEmptyView(adapter: BaseQuickAdapter<LeaveEntity, BaseDataBindingHolder<ItemCompletedLeaveBinding>>) {
        // Inflated with no parent and set as the adapter's empty view.
        val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(view)
    }

    private fun onItemClickListener(
        adapter: BaseQuickAdapter<LeaveEntity, BaseDataBindingHolder<ItemCompletedLeaveBinding>>,
        isReview: Boolean,
    ) {
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            val intent = Intent()
            intent.setClass(requireContext(), ToDoneDetailActivity::class.java)
            // Extras depend on the tab: "待审批" sends LEAVE_TYPE with the approver role, "待销假" sends
            // CANCLE_LEAVE with the handler role, and any other tab sends CANCLE_LEAVE with no
            // flowType.
            if (mTabItem == "待审批") {
                intent.putExtra("code", MainService.LEAVE_TYPE)
                intent.putExtra("flowType", RoleUtils.approve_person_role)
            } else if (mTabItem == "待销假") {
                intent.putExtra("code", MainService.CANCLE_LEAVE)
                intent.putExtra("flowType", RoleUtils.handel_person_role)
            } else {
                intent.putExtra("code", MainService.CANCLE_LEAVE)
            }
            intent.putExtra("title", "请假详情")
            // The record id is sent as a string, or as null when the id is null.
            intent.putExtra("taskId", bean.id?.toString())
            startActivity(intent)
        }
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        // Load-more continues from mCurrentPage instead of restarting at page 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestFirstPage(false)
        }
    }

    @Subscribe
    fun refreshNetData(action: String) {
        // "refreshDormList" and the decision of ToDoneDetailActivity ("refreshToDoneList") reload from page 1; any other
        // posted string is ignored.
        when (action) {
            "refreshDormList", "refreshToDoneList" -> {
                requestFirstPage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a spinner that a pending request could leave showing.
        if (mBinding.swipeGraduation.isRefreshing) {
            mBinding.swipeGraduation.isRefreshing = false
        }
        // Pairs with the registration in onCustomer, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * 返回LeaveManagerFragment实例
         */
        @JvmStatic
        fun getInstance(tabItem: String, listType: String?): LeaveManagerFragment {
            return LeaveManagerFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_ITEM_PARAMS, tabItem)
                    // A null listType is stored as given and read back as "" in
                    // onCustomerViewCreated.
                    putString("listType", listType)
                }
            }
        }
    }
}
