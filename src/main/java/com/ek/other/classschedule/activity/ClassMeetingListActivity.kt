/*
 * Shows a paged, searchable list of class meetings from CourseManagerVM. Fresh loads reset
 * mCurrentPage to 1 and request ten items. The list observer replaces the adapter data for page 1,
 * appends data for later pages, and then advances mCurrentPage so the next load-more asks for the
 * following page. Item taps and the add button open AddClassMeetingActivity with the current
 * title.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.other.R
import com.ek.other.classschedule.adapter.ClassMeetingAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.ClassMeetingListActivityBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ClassMeetingListActivity : BaseActivity(), OnLoadMoreListener {

    private val mAdapter: ClassMeetingAdapter by lazy { ClassMeetingAdapter() }
    /**
     * Page the next request asks for. Fresh loads reset it to 1, and the list observer bumps it
     * after each result, so it stays one ahead of the last page shown.
     */
    private var mCurrentPage = 1
    private lateinit var mBinding: ClassMeetingListActivityBinding
    private lateinit var mViewModel: CourseManagerVM
    private var mSearchKey: String? = null
    private var mTitle = "主题班会"

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.class_meeting_list_activity)
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]
        EventBus.getDefault().register(this)
        // Falls back to the default text when no title extra is passed; the value is forwarded to
        // every AddClassMeetingActivity launch.
        mTitle = intent.getStringExtra("title")?: "主题班会"
        mBinding.titleBar.setTitleBackKey(mTitle)
        mBinding.swipeClassMeeting
            .setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW) // 设置刷新动画的颜色
        mBinding.swipeClassMeeting.setOnRefreshListener { requestNetData() }
        searchContainer()
        listContainer()
        requestNetData()
        requestIsMonitor()
    }

    /**
     * A fresh load (the default) shows the spinner and restarts at page 1. Load-more passes false
     * so it keeps the page the observer already advanced. A null search key is sent as an empty
     * string.
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mBinding.swipeClassMeeting.isRefreshing = true
            mCurrentPage = 1
        }
        mViewModel.requestClassMeetingList(
            mCurrentPage,
            "10",
            mSearchKey ?: "",
            mBinding.swipeClassMeeting
        )
    }

    private fun requestIsMonitor() {
        mViewModel.requestIsMonitor()
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Example: the first load returns 10 items, so the list is set and mCurrentPage becomes 2.
        // Load-more then requests page 2, and an empty reply calls loadMoreEnd(true) while
        // mCurrentPage still moves to 3.
        mViewModel.mClassMeetingListMLD.observe(this) { classMeetings ->
            if (mCurrentPage == 1) {
                // Checks null as well as empty so a first page with no rows shows the empty
                // layout.
                if (classMeetings.isNullOrEmpty()) {
                    mAdapter.setEmptyView(
                        EmptyDataLayoutBinding.inflate(layoutInflater).root
                    )
                }
                mAdapter.setList(classMeetings)
            } else {
                if (classMeetings.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(classMeetings)
                }
            }
            mCurrentPage ++
        }

        mViewModel.mProcessSwitchStatusMLD.observe(this){
            if (it != null) {
                // Only status 1 shows and wires the add button; null or any other value leaves it
                // as the layout defines it.
                if (it == 1){
                    addClassMeeting()
                }
            }
        }
    }

    private fun searchContainer() {
        mBinding.searchLayout.searchEtSelectStu.hint = "搜索主题班会名称"
        searchListener(mBinding.searchLayout) {
            // Stores the key and restarts from page 1, so later load-more pages keep the same
            // filter.
            mSearchKey = it
            requestNetData()
        }
    }

    private fun addClassMeeting() {
        mBinding.floatBtn.visibility = View.VISIBLE
        mBinding.floatBtn.setOnClickListener {
            val intent = Intent(this, AddClassMeetingActivity::class.java)
            intent.putExtra("title", mTitle)
            intent.putExtra("isAdd", true)
            startActivity(intent)
        }
    }

    private fun listContainer() {
        mBinding.recyclerClassMeeting.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerClassMeeting.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val classMeeting = mAdapter.data[position]
            val intent = Intent(this, AddClassMeetingActivity::class.java)
            intent.putExtra("title", mTitle)
            // Passes the item's id and no isAdd flag, unlike the add button, which passes isAdd
            // true.
            intent.putExtra("classMeetingId", classMeeting.id)
            startActivity(intent)
        }
    }

    override fun onLoadMore() {
        requestNetData(false)
    }

    @Subscribe
    fun refreshList(action: String) {
        // Any posted String reaches this subscriber, but only "refreshClassMeeting" reloads from
        // page 1.
        when (action) {
            "refreshClassMeeting" -> {
                requestNetData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
