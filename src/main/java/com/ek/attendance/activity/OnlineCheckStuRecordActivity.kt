/*
 * Shows a student's online check records as a paged list with pull-to-refresh and load-more.
 * requestFirstPage asks the ViewModel for a page, and the observer set in onResponseResult fills
 * the adapter from the LiveData. The adapter must exist before the first request, because
 * requestFirstPage reaches into its load-more module. mCurrentPage is shared state: requests reset
 * or read it, and each observed result advances it. An EventBus string event re-triggers the
 * first-page load.
 */
package com.ek.attendance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.adapter.OnlineCheckPostAdapter
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.databinding.BaseSlideRecyclerBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnlineCheckStuRecordActivity : BaseActivity() {
    private lateinit var mBinding : BaseSlideRecyclerBinding
    private lateinit var mViewModel : SignRulesViewModel
    /**
     * Next page to request, 1-based; the observer increments it after every emitted result,
     * whether that result is empty or not.
     */
    private var mCurrentPage = 1
    private val mMaxSize = 10
    /**
     * Falls back to this text when the launching intent has no title extra.
     */
    private var mTitle = "线上查岗"
    private lateinit var mAdapter : OnlineCheckPostAdapter
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_slide_recycler)
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)

        EventBus.getDefault().register(this)
        mTitle =  intent.getStringExtra("title")?: "线上查岗"

        mBinding.listBaseSlide.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.listBaseSlide.swipeGraduation.setOnRefreshListener { requestFirstPage() }
        setTitleBackKey(mBinding.titleBaseSlide, mTitle)
        listContainer()
        mBinding.searchBaseSlide.root.visibility = View.GONE
        requestFirstPage()
    }

    /**
     * With the default true, resets to page 1, shows the spinner and turns load-more off so a
     * stale load-more cannot fire during a refresh; with false it just requests mCurrentPage.
     */
    private fun requestFirstPage(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mBinding.listBaseSlide.swipeGraduation.isRefreshing = true
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mViewModel.requestOnlineStuRecordList(mCurrentPage, mMaxSize, mBinding.listBaseSlide.swipeGraduation)
    }
    private fun listContainer() {
        mBinding.listBaseSlide.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mAdapter = OnlineCheckPostAdapter()
        mBinding.listBaseSlide.recyclerGraduation.adapter = mAdapter
        onItemClickListener(mAdapter)
        loadMoreData()
    }

    private fun onItemClickListener(adapter: OnlineCheckPostAdapter) {
        adapter.setOnItemClickListener { _, _, position->
            val item = adapter.data[position]
            val intent = Intent()
            // Status 1 opens the upload screen with the whole item, and status 2 opens the detail
            // screen keyed by taskId as a string; any other status returns early, so nothing
            // starts.
            when(item.submitStatus) {
                1 -> {   //去上传
                    intent.setClass(this, OnlineCheckPostStuActivity::class.java)
                    intent.putExtra("item", item)
                }
                2 -> {   //已提交
                    intent.setClass(this, ToDoneDetailActivity::class.java)
                    intent.putExtra("code", MainService.ONLINE_CHECK)
                    intent.putExtra("taskId", item.taskId.toString())
                }
                else -> return@setOnItemClickListener
            }
            intent.putExtra("title", "线上查岗")
            startActivity(intent)
        }
    }

    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestFirstPage(false)
        }
    }


    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mOnlineCheckStuRecordMLD.observe(this){
            // For example, the first response arrives with mCurrentPage at 1, replaces the list
            // and re-enables load-more, then sets the page to 2 so the next load-more asks for
            // page 2.
            if (mCurrentPage == 1) {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                if (it.isNullOrEmpty()) {
                    mAdapter.setEmptyView(R.layout.empty_data_layout)
                }
                mAdapter.setList(it)
            }else {
                // An empty later page ends load-more, and a non-empty page is appended.
                if (it.isNullOrEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else {
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            mCurrentPage++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(action: String) = when (action) {
        "refreshOnlineCheckStuRecord" -> {
            requestFirstPage()
        }
        else -> {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCustomerCreate, so the activity stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this)
    }

}
