/*
 * Shows a paged, pull-to-refresh list of dorm transfer or checkout applications, filtered by a
 * status tab and an optional username. The arguments set by getInstance choose the module and the
 * tab. requestNetData turns them into numeric codes and asks DormViewModel for a page. Results
 * come back through dormListMLD, and PageUtils.loadMoreData returns the next page number. A reload
 * can be started by a swipe, by load-more, by an EventBus "refreshDormList" string, by new search
 * text in the activity-scoped CommenViewModel, or by a true submitStatusMLD.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.activity.ChangeDormActivity
import com.ek.dormlib.activity.TranslateDormDetailActivity
import com.ek.dormlib.adapter.TranslateDormAdapter
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.utils.ChangeDorm
import com.ek.dormlib.utils.QuitDorm

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 换宿舍相关模块
 */
private const val MODEL_TYPE_PARAMS = "modelType"
private const val PAGE_TYPE_PARAMS  = "pageType"

/**
 * 搜索内容
 */
private const val SEARCH_CONTENT_PARAMS = "searchContent"

class ChangeDormFragment : BaseFragment<ChangeDormActivity>() {

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding

    /**
     * Built on first access in dormPersonList, after mPageType has been read from the arguments.
     * Its dorm type is overwritten there as well.
     */
    private val mAdapter: TranslateDormAdapter by lazy {
        TranslateDormAdapter(mPageType, ChangeDorm)
    }

    /**
     * "调宿管理" selects transfers (request type 2, ChangeDorm, detail pageType 1). Any other value
     * selects checkouts (type 3, QuitDorm, detail pageType 3).
     */
    private var mModelType: String? = null

    /**
     * Sent as the username filter. It starts as "" from the arguments and becomes null after an
     * empty search.
     */
    private var mUsername: String? = null

    private var mViewModel: DormViewModel? = null

    private var mCommenViewModel: CommenViewModel? = null

    private var mPageType: String = "待审批"

    /**
     * Page to request next. A full reload resets it to 1, and each result replaces it with
     * PageUtils' return value.
     */
    private var mCurrentPage = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        mBinding.topBlank.visibility = View.GONE
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        // Scoped to the host activity, so search text posted there reaches this fragment.
        mCommenViewModel = ViewModelProvider(mActivity).get(CommenViewModel::class.java)
        mPageType = arguments?.getString("pageType") ?: "待审批"
        mModelType = arguments?.getString("modelType") ?: "调宿管理"
        mUsername = arguments?.getString("searchContent") ?: ""
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestNetData()
        }
        EventBus.getDefault().register(this)
        // Attaches the adapter and the load-more listener before the first request can return
        // data.
        dormPersonList()
        requestNetData()
    }

    /**
     * Receives every String posted on the default EventBus. Only "refreshDormList" triggers a
     * reload from page 1.
     */
    @Subscribe
    fun refreshActivityList(action: String) {
        when (action) {
            "refreshDormList" -> {
                requestNetData()
            }
        }
    }

    /**请求服务器获取数据数据*/
    private fun requestNetData(isFirst: Boolean = true) {
        // Load-more passes false, which keeps mCurrentPage and does not show the spinner. A swipe
        // has already set isRefreshing, so the check avoids setting it twice.
        if (!mBinding.swipeGraduation.isRefreshing && isFirst) {
            mBinding.swipeGraduation.isRefreshing = true
        }
        val type =
            if (mModelType == "调宿管理") 2 else 3//调宿   2       3     退宿

        // For example, "已驳回" gives 3, and any label not listed gives 4.
        val status = when (mPageType) {//1   待审批   2  已通过   3   已驳回   4   其他
            "待审批" -> 1
            "已通过" -> 2
            "已驳回" -> 3
            else -> 4
        }
        if (isFirst) mCurrentPage = 1
        mViewModel?.requestChangeDormListByTeacher(
            mCurrentPage,
            type,
            status,
            mUsername,
            mBinding.swipeGraduation
        )
    }

    override fun onResponseResult() {
        mCommenViewModel?.mAnyDataMLD?.observe(this) {
            // A null, empty or non-String value clears the filter. Either way the list reloads
            // from page 1.
            mUsername = if ((it as? String).isNullOrEmpty()) {
                null
            } else {
                it as? String
            }
            requestNetData()
        }
        mViewModel?.dormListMLD?.observe(this) {
            // The !! throws if dormListMLD ever posts null.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it!!, mCurrentPage)
        }
        mViewModel?.submitStatusMLD?.observe(this) {
            if (it) {
                requestNetData()
            }
        }
    }

    private fun dormPersonList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.mPageType = mPageType
        // The constructor always received ChangeDorm, so this line is what switches the adapter to
        // QuitDorm for checkouts.
        mAdapter.mDormType = if (mModelType == "调宿管理") ChangeDorm else QuitDorm
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), TranslateDormDetailActivity::class.java)
            // The detail screen receives a module code, not the tab label.
            intent.putExtra("pageType", if (mModelType == "调宿管理") 1 else 3)
            intent.putExtra("itemModel", mAdapter.data[position])
            startActivity(intent)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestNetData(false)
        }
    }

    /**实例化方法*/
    companion object {
        /**
         * A null modelType is stored as null, so onCustomerViewCreated falls back to "调宿管理".
         */
        fun getInstance(pageType: String, modelType: String?, searchContent: String) =
            ChangeDormFragment().apply {
                val bundle = Bundle()
                bundle.putString("pageType", pageType)
                bundle.putString("modelType", modelType)
                bundle.putString("searchContent", searchContent)
                arguments = bundle
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCustomerViewCreated, so the bus stops delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

}
