/*
 * Shows a paged, pull-to-refresh list of teaching course-hour records with a filter drawer on the
 * right. Each request goes through PerformanceVM with the current page, a page size of 10, the
 * refresh layout and the filter map mParams. Results come back through LiveData observed in
 * onResponseResult, where PageUtils.loadMoreData returns the page number to use next. Refreshing,
 * confirming filters or closing the drawer restarts at page 1, while reaching the list end asks
 * for the current page without a reset. Tapping an item opens a detail screen with its id, and a
 * toolbar icon opens the appeal record screen.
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
import com.ek.other.performance.adapter.TeachPerformanceAdapter
import com.ek.other.performance.model.PerformanceBean
import com.ek.other.performance.model.PerformanceVM

/**
 * 教学工作课时
 */
class TeachPerformanceActivity : BaseActivity(), OnLoadMoreListener, OnSlideCloseListener,
    DrawerLayout.DrawerListener {
    private lateinit var mBinding: BaseSlideRecyclerBinding
    private lateinit var mSlideUtils: SlideUtils

    private lateinit var mViewModel: PerformanceVM
    /**
     * Page sent with the next request: set back to 1 on a fresh load, otherwise replaced by
     * whatever PageUtils.loadMoreData returns after each result.
     */
    private var mCurrentPage = 1
    /**
     * Filter conditions sent with every request; each update replaces the whole map with the one
     * from the slide panel rather than merging keys.
     */
    private var mParams = hashMapOf<String, Any?>()

    private val mAdapter by lazy { TeachPerformanceAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_slide_recycler)
        mViewModel = ViewModelProvider(this).get(PerformanceVM::class.java)
        // The search bar is hidden, so filtering happens only through the drawer.
        mBinding.searchBaseSlide.root.visibility = View.GONE
        sliderCondition()
        moreMenu()
        // Falls back to the default title when the caller passes no "title" extra.
        val title = intent.getStringExtra("title") ?: "教学工作课时"
        setTitleBackKey(mBinding.titleBaseSlide, title)
        mBinding.listBaseSlide.swipeGraduation.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.listBaseSlide.swipeGraduation.setOnRefreshListener {
            requestFirstData()
        }
        teachTask()
        requestFirstData()
        mViewModel.requestCategory()
    }

    /**
     * With isFirst true (the default), load-more is switched off and the page goes back to 1;
     * onLoadMore passes false so the stored page is used unchanged.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mCurrentPage = 1
        }
        mViewModel.requestTeachCourseHour(
            mCurrentPage,
            10,
            mBinding.listBaseSlide.swipeGraduation,
            mParams
        )
    }

    override fun onResponseResult() {
        mViewModel.mPerformanceList.observe(this, {
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)
        })
        // Category data from requestCategory fills the slide panel's "类别" selector.
        mViewModel.mTypeLD.observe(this) { mSlideUtils.selectType(it, "类别", 9) }
    }

    private fun sliderCondition() {
        mSlideUtils = SlideUtils(this, mBinding.slidBase)
        mSlideUtils
            .selectBigDept(null, "请选择", 6, "科室")
            .selectStartTime()
            .selectEndTime()
            .confirmData()
            .resetData()

        mBinding.titleBaseSlide.run {
            deleteCommenIv.visibility = View.VISIBLE
            deleteCommenIv.setImageResource(R.drawable.condition_vector)
            deleteCommenIv.setOnClickListener {
                mBinding.drawerBaseSlide.openDrawer(GravityCompat.END)
            }
        }

        mSlideUtils.setSlideListener(this)
        mBinding.drawerBaseSlide.addDrawerListener(this)
    }

    override fun onClose(map: HashMap<String, Any?>, reset: Boolean) {
        mBinding.drawerBaseSlide.closeDrawer(GravityCompat.END)
        mParams = map
        requestFirstData()
    }

    private fun moreMenu() {
        mBinding.titleBaseSlide.run {
            folderCommenIv.visibility = View.VISIBLE
            folderCommenIv.setImageResource(R.drawable.performance_record_vector)
            folderCommenIv.setOnClickListener {
                val intent = Intent()
                intent.setClass(this@TeachPerformanceActivity, AppealRecordActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun teachTask() {
        mBinding.listBaseSlide.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mBinding.listBaseSlide.recyclerGraduation.adapter = mAdapter
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, TeachDetailPerformanceActivity::class.java)
            // The cast expects every adapter item to be a PerformanceBean.
            val bean = mAdapter.data[position] as PerformanceBean
            intent.putExtra("taskId", bean.id)
            startActivity(intent)
        }
    }

    override fun onLoadMore() {
        requestFirstData(false)
    }


    override fun getBaseActivity() = this

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    /**
     * Runs however the drawer is closed, reading the panel's current params and reloading from
     * page 1.
     */
    override fun onDrawerClosed(drawerView: View) {
        mParams = mSlideUtils.params
        requestFirstData()
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
