/*
 * Shows a paged list of course-listening records that can be filtered by date and by a search key.
 * Pull-to-refresh, a new search or a picked date all go through requestFirstData, which resets to
 * page 1, while scrolling to the bottom asks for the next page. The view model publishes each page
 * through mCourseList, and onResponseResult reads mCurrentPage to choose between replacing the
 * list and appending to it. Load-more is turned off while page 1 is being fetched and turned back
 * on once it arrives.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.DateUtils
import com.ek.other.R
import com.ek.other.classschedule.adapter.ListenCourseRecordAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.ListenCourseRecordActivityBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

/**
 * 听课记录
 */
class ListenCourseRecordActivity: BaseActivity() {

    private val mAdapter: ListenCourseRecordAdapter by lazy { ListenCourseRecordAdapter() }

    /**
     * Page number of the latest request; the observer treats page 1 as a fresh list and any other
     * page as an append.
     */
    private var mCurrentPage = 1

    private lateinit var mViewModel: CourseManagerVM
    private lateinit var mBinding: ListenCourseRecordActivityBinding

    //当前选中的日期
    private var mCurrentDay: String? = null

    //搜索内容
    private var mSearchKey: String? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.listen_course_record_activity)
        setTitleBackKey(mBinding.titleListenRecord, "听课记录")
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]

        mBinding.swipeListenRecord.setColorSchemeColors(-0xffff01, -0xff0100, -0x100)
        mBinding.swipeListenRecord.setOnRefreshListener {
            requestFirstData()
        }

        mBinding.searchListenRecord.searchEtSelectStu.hint = "课程内容/授课教师姓名"
        // A new search key keeps the picked date and restarts from page 1.
        mBinding.searchListenRecord.searchListener { content ->
            mSearchKey = content
            requestFirstData()
        }

        selectDate()
        courseList()
        requestFirstData()
    }

    private fun selectDate() {
        mBinding.dateListenRecordTv.setOnClickListener {
            val picker = DatePicker(this)
            picker.wheelLayout.apply {
                setStyle(com.ek.commenlib.R.style.wheel_date_normal)
                // 年月日
                setDateMode(0)
                // Dates run from 2000-01-01 to today, with today preselected, so no future day can
                // be chosen.
                setRange(DateEntity.target(2000, 1, 1), DateEntity.today(), DateEntity.today())
                setDateLabel(" - ", " - ", "  ")
            }
            picker.setOnDatePickedListener { year, month, day ->
                val dateStr = DateUtils.getDateStr(
                    year,
                    month,
                    day
                )
                // The formatted date is kept as the filter for this and every later page request.
                mCurrentDay = dateStr
                mBinding.dateListenRecordTv.text = dateStr
                requestFirstData()
            }
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
    }

    /**
     * 初始化或者刷新页面调用
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        // Turning load-more off here stops a scroll from asking for page 2 before the fresh page 1
        // has replaced the old rows; a load-more call instead moves, for example, from page 2 to
        // page 3.
        if (isFirst) {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mCurrentPage = 1
        } else mCurrentPage += 1

        mViewModel.requestListenCourseRecord(mCurrentPage, mCurrentDay, mSearchKey, mBinding.swipeListenRecord)
    }

    override fun onResponseResult() {
        mViewModel.mCourseList.observe(this) {
            // The first page always replaces the rows, even when empty, so stale results are
            // cleared and the empty view shows.
            if (mCurrentPage == 1) {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                if (it.isEmpty()) mAdapter.setEmptyView(layoutInflater.inflate(
                    R.layout.empty_data_layout,
                    null,
                    false
                ))
                mAdapter.setList(it)
            } else {
                // An empty later page marks the end of the data, so no further pages are
                // requested.
                if (it.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd(true)
                else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }
    }

    private fun courseList() {
        mBinding.recyclerListenRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerListenRecord.adapter = mAdapter

        // Stays off until the first page arrives in the observer.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestFirstData(false) }
        mAdapter.setOnItemClickListener { _, _, position ->
            Intent(this, CourseDetailTeacherActivity::class.java).apply {
                putExtra("type", 1)
                // The tapped row's courseId goes to the detail screen together with type 1.
                putExtra("courseId", mAdapter.data[position].courseId)
                startActivity(this)
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
