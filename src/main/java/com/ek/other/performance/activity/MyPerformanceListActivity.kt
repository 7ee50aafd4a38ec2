/*
 * Shows the user's performance projects as a paged, searchable list with a side-drawer filter.
 * onCustomerCreate wires up the views, then each load goes through requestNetData, which writes
 * the page index, a page size of 10 and the search key into mParams and passes them to
 * PerformanceVM. The observer set in onResponseResult hands each returned batch to
 * PageUtils.loadMoreData, which fills the adapter and gives back the page number to use next.
 * Search, pull-to-refresh and drawer confirmation all reload from page 1, while load-more keeps
 * the current page.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.BaseSlideRecyclerBinding
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.SlideUtils
import com.ek.other.R
import com.ek.other.performance.adapter.PerformanceMyProjectAdapter
import com.ek.other.performance.model.PerformanceVM

/**
 * 我的业绩
 */

class MyPerformanceListActivity : BaseActivity(), OnLoadMoreListener, DrawerLayout.DrawerListener {

    private val mAdapter by lazy { PerformanceMyProjectAdapter() }
    private lateinit var mBinding: BaseSlideRecyclerBinding
    private lateinit var mViewModel: PerformanceVM
    /**
     * Reset to 1 on every fresh load; between loads it holds the value returned by
     * PageUtils.loadMoreData.
     */
    private var mCurrentPage = 1//当前页
    private var mSearchKey = ""
    /**
     * One map is reused for every request, so index, size and projectName are overwritten each
     * time while any filter keys from the drawer stay in it.
     */
    private var mParams: HashMap<String, Any?> = HashMap()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_slide_recycler)
        mViewModel = ViewModelProvider(this).get(PerformanceVM::class.java)
        // This must be set before slideDrawer runs, because mSlideUtils is lateinit and
        // slideDrawer uses it.
        mSlideUtils = SlideUtils(this, mBinding.slidBase)
        mBinding.listBaseSlide.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Refreshing uses the default isFirst = true, so the list restarts at page 1.
        mBinding.listBaseSlide.swipeGraduation.setOnRefreshListener { requestNetData() }
        // Falls back to the default title when the caller passes no "title" extra.
        val title = intent.getStringExtra("title") ?: "我的业绩"
        setTitleBackKey(mBinding.titleBaseSlide, title)
        titleBarContainer()
        slideDrawer()
        searchContainer()
        listContainer()
        requestNetData()
    }

    private fun titleBarContainer() {
        mBinding.titleBaseSlide.folderCommenIv.visibility = View.VISIBLE
        mBinding.titleBaseSlide.folderCommenIv.setImageResource(R.drawable.performance_record_vector)
        mBinding.titleBaseSlide.folderCommenIv.setOnClickListener {
            startActivity(Intent(this@MyPerformanceListActivity, MyPerformanceRecordActivity::class.java))
        }
    }

    /** 顶部搜索框*/
    private fun searchContainer() {
        mBinding.searchBaseSlide.searchEtSelectStu.hint = "请输入项目主题"
        searchListener(mBinding.searchBaseSlide) {
            // A null search text becomes "", so projectName is always sent as a non-null string.
            mSearchKey = it ?: ""
            requestNetData()
        }
    }

    /** 列表相关*/
    private fun listContainer() {
        mBinding.listBaseSlide.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mBinding.listBaseSlide.recyclerGraduation.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val performanceProjectBean = mAdapter.data[position]
            val intent = Intent(this@MyPerformanceListActivity, AddPerformanceProjectActivity::class.java)
            intent.putExtra("title", performanceProjectBean.settingName)
            intent.putExtra("projectId", performanceProjectBean.id)
            intent.putExtra("isEdit", false)
            intent.putExtra("review", true)
            startActivity(intent)
        }
    }

    /** 请求网络数据*/
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mBinding.listBaseSlide.swipeGraduation.isRefreshing = true
            // Only fresh loads reset the page; load-more keeps whatever page loadMoreData returned
            // last.
            mCurrentPage = 1
        }
        mParams["index"] = mCurrentPage
        mParams["size"] = 10
        mParams["projectName"] = mSearchKey
        // The refresh layout is passed along with the params.
        mViewModel.requestMyPerformanceList(mParams, mBinding.listBaseSlide.swipeGraduation)
    }

    override fun onResponseResult() {
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        mViewModel.mPerformanceProjectMLD.observe(this) { performanceProjectList ->
            mCurrentPage = PageUtils.loadMoreData(mAdapter, performanceProjectList, mCurrentPage)
        }
    }

    /*--------------------------侧滑抽屉相关-----------------*/
    lateinit var mSlideUtils: SlideUtils

    /** 初始化侧滑抽屉*/
    private fun slideDrawer() {
        mBinding.titleBaseSlide.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleBaseSlide.deleteCommenIv.setImageResource(R.drawable.condition_vector)
        mBinding.titleBaseSlide.deleteCommenIv.setOnClickListener { mBinding.drawerBaseSlide.openDrawer(GravityCompat.END) }
        // The chained calls set up the drawer's filter sections, each with its title and, for the
        // date ranges, the start and end keys it fills.
        mSlideUtils.selectBigDept(null, "请选择", 7, "项目类型")
            .selectDept(type = 1, title = "项目级别")
            .selectTime("上报日期", "reportStartTime", "reportEndTime")
            .selectTime2("业绩获得日期", "startGetTime", "endGetTime")

        mSlideUtils.resetData()
        mSlideUtils.confirmData()
        mSlideUtils.setSlideListener(object : OnSlideCloseListener {
            override fun onClose(params: HashMap<String, Any?>, isUpdate: Boolean) {
                mBinding.drawerBaseSlide.closeDrawer(GravityCompat.END)
                // The drawer's map replaces mParams as a whole. The next request then writes
                // index, size and the kept search key into that map.
                mParams = params
                requestNetData()
            }
        })
        // The four DrawerListener callbacks below have empty bodies.
        mBinding.drawerBaseSlide.addDrawerListener(this)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onLoadMore() {
        // Passing false skips the page reset, so the request asks for the page held in
        // mCurrentPage.
        requestNetData(false)
    }
}
