/*
 * Lists notices of one type page by page. The "component" extra picks the type through DataOther,
 * requestNoticeList asks NoticeViewModel for a page, and onResponseResult replaces or extends the
 * adapter from noticeListMLD. Pull-to-refresh restarts at page one, scrolling to the end fetches
 * the next page, and a tap opens the notice in PdfActivity and records a read. mCurrentPage is the
 * shared state: it is set before each request and read when the result arrives to decide whether
 * to replace or append.
 */
package com.ek.other.notice.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.model.NoticeBean
import com.ek.other.R
import com.ek.other.notice.adapter.NoticeListAdapter
import com.ek.other.notice.model.NoticeViewModel
import com.ek.other.utils.DataOther

class NoticeList2Activity : BaseActivity() {

    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: NoticeViewModel

    private var mTitle: String? = null
    private var mCurrentPage = 1
    private var mComponent: String? = null
    private val mAdapter: NoticeListAdapter by lazy {
        NoticeListAdapter()
    }

    override fun initBaseTitleBar() {
        mTitle = intent.getStringExtra("title")
        mBinding.titleBar.titleBaseTitleBar.text = mTitle ?: "通知通告"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this).get(NoticeViewModel::class.java)
        mComponent = intent.getStringExtra("component")
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestNoticeList()
        }
        noticeList()
        requestNoticeList()
    }

    /**
     * isFirst true resets to page 1 and false moves one page on, e.g. page 3 becomes 4. Refresh
     * and the first load use the default, and load-more passes false.
     */
    private fun requestNoticeList(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        } else {
            mCurrentPage++
        }
        val mType = DataOther.getNoticeTypeComponent(mComponent)
        mViewModel.requestNoticeList(mCurrentPage, mType, mBinding.swipeRefreshBase)
    }

    override fun onResponseResult() {
        mViewModel.noticeListMLD.observe(this) {
            // The page is read when the data arrives, so a result is treated as the first page or
            // appended according to the latest request made.
            if (mCurrentPage == 1) {
                if (it.isNullOrEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setList(it)
            } else {
                if (it.isNullOrEmpty()) {
                    // An empty later page means there is nothing more to load, so load-more is
                    // ended instead of appending.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun noticeList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        loadMoreData()
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mAdapter.data[position] as NoticeBean
            // PdfActivity gets the list title and the whole bean as extras. After it is started,
            // the item's id is sent as a string to addReviewNum.
            val intent = Intent(this, PdfActivity::class.java)
            intent.putExtra("title", mTitle)
            intent.putExtra("itemBean", itemBean)
            startActivity(intent)
            // 增加阅读量
            mViewModel.addReviewNum(itemBean.id.toString())
        }
    }

    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestNoticeList(false)
        }
    }
}
