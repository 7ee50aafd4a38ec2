/*
 * Shows a searchable, pull-to-refresh list of courses for a chosen calendar day and opens course
 * detail or evaluation screens from its items. Setup builds the calendar first, which stores the
 * selected day in mCurrentDay, then fetches the list. Every reload goes through requestFirstData
 * with the current day and search key. The view model's mCourseList feeds the adapter. An EventBus
 * subscription, registered in setup and removed in onDestroy, lets other screens trigger a reload.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.other.R
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.ListenCourseBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG: String = "ListenCourseActivity"

class ListenCourseActivity : BaseActivity(), CalendarView.OnCalendarSelectListener {
    private val mAdapter by lazy {
        ListenCourseAdapter()
    }
    private var mSearchKey: String? = null
    /**
     * Year shown in the header label; updated by the year-change listener, not by date selection.
     */
    private var mYear: Int? = null
    /**
     * Day sent with every list request, built as year-month-day joined by hyphens.
     */
    private var mCurrentDay: String? = null
    private lateinit var mBinding: ListenCourseBinding
    private lateinit var mViewModel: CourseManagerVM

    /**
     * Order matters: the binding must exist before any view is touched, and calendarContainer must
     * set mCurrentDay before the final requestFirstData, or the first request would go out with a
     * null day.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.listen_course)
        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]

        setTitleBackKey(mBinding.titleListenCourse, intent.getStringExtra("title") ?: "课程听课")
        EventBus.getDefault().register(this)

        listenCourseRecord()

        mBinding.searchListenCourse.searchEtSelectStu.hint = "课程内容/授课教师姓名"
        // Each search submission stores the key and reloads, so later calendar picks and refreshes
        // keep filtering by it.
        searchListener(mBinding.searchListenCourse) {
            mSearchKey = it
            requestFirstData()
        }

        mBinding.swipeListenCourse.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeListenCourse.setOnRefreshListener {
            requestFirstData()
        }
        calendarContainer()

        courseList()

        requestFirstData()

    }

    /**
     * Shows the refresh spinner and passes the refresh layout to the view model together with the
     * current day and search key.
     */
    private fun requestFirstData() {
        mBinding.swipeListenCourse.isRefreshing = true
        mViewModel.requestListenCourseList(mCurrentDay, mSearchKey, mBinding.swipeListenCourse)
    }

    /**
     * Receives any String posted on the default EventBus; only "refreshCourseList" causes a
     * reload, and all other strings are ignored.
     */
    @Subscribe
    fun refreshList(action: String) {
        when(action) {
            "refreshCourseList" -> requestFirstData()
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onResponseResult() {
        mViewModel.mCourseList.observe(this) {
            // An empty result installs a fresh empty-state view before the list is set.
            if (it.isEmpty()) {
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }

    private fun listenCourseRecord() {
        mBinding.titleListenCourse.completedBtn.text = "听课记录"
        mBinding.titleListenCourse.completedBtn.visibility = View.VISIBLE
        mBinding.titleListenCourse.completedBtn.setOnClickListener {
            startActivity(Intent(this, ListenCourseRecordActivity::class.java))
        }
    }

    private fun courseList() {
        mBinding.recyclerListenCourse.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerListenCourse.adapter = mAdapter

        mAdapter.setListenCourse(true)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, CourseDetailTeacherActivity::class.java)
            intent.putExtra("type", 1)
            // The detail screen receives the item's courseId, while the evaluation screen below
            // receives the item's id under the same "courseId" key.
            intent.putExtra("courseId", mAdapter.data[position].courseId)
            startActivity(intent)
        }
        mAdapter.setListenClickListener {
            val data = mAdapter.data[it]
            val intent = Intent(this, CourseEvaluateEditActivity::class.java)
            intent.putExtra("courseId", data.id)
            intent.putExtra("taskType", -2)
            // Opens the evaluation screen in review mode only when listenStatus is 3.
            intent.putExtra("isReview", data.listenStatus == 3)
            startActivity(intent)
        }

    }

    private fun calendarContainer() {
        mYear = mBinding.calendarView.curYear
        val month = CommUtil.format2Length(mBinding.calendarView.curMonth)
        val day = CommUtil.format2Length(mBinding.calendarView.curDay)
        mCurrentDay = "$mYear-$month-$day"
        mBinding.yearMonthListenCourseTv.text= "${mYear}年${month}月"

        val weekColor = resources.getColor(R.color.page_bg_color, null)
        val weekTextColor = resources.getColor(R.color.black_33_color, null)
        mBinding.calendarView.setWeeColor(weekColor,weekTextColor)

        // The first tap only expands a collapsed calendar; a tap while it is expanded opens year
        // selection and switches the label to the bare year.
        mBinding.yearMonthListenCourseTv.setOnClickListener {
            if (!mBinding.calendarListenCourse.isExpand) {
                mBinding.calendarListenCourse.expand()
                return@setOnClickListener
            }
            mBinding.calendarView.showYearSelectLayout(2023)
            mBinding.yearMonthListenCourseTv.text = mYear.toString()
        }

        mBinding.calendarView.setOnCalendarSelectListener(this)
        // Changing the year updates only the label and mYear; no request is made until a date is
        // selected.
        mBinding.calendarView.setOnYearChangeListener {
            mYear = it
            mBinding.yearMonthListenCourseTv.text = mYear.toString()
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // The label uses the raw month, while mCurrentDay below uses the month passed through
        // format2Length.
        mBinding.yearMonthListenCourseTv.text = String.format("%s年%s月", calendar?.year, calendar?.month)
        // A null calendar throws here, after the label has already been set.
        val month = CommUtil.format2Length(calendar!!.month)
        val day = CommUtil.format2Length(calendar.day)
        mCurrentDay = "${calendar.year}-$month-$day"
        // Selecting a date reloads with the new day and keeps the current search key.
        requestFirstData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in setup, so the destroyed activity stops receiving reload
        // events.
        EventBus.getDefault().unregister(this)
    }
}
