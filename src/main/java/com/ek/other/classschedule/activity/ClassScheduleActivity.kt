/*
 * Shows the courses for the day picked on a calendar, ten per page, with a summary header and a
 * banner for courses awaiting approval. Picking a date, or receiving the "refreshCourseList"
 * string over EventBus, resets to page 1 and requests through CourseViewModel with the shared
 * mParams. Load-more asks for the following page of the same date. Results come back through two
 * LiveData observers in onResponseResult: one merges pages via PageUtils, the other fills the
 * banner and the header counts. EventBus registration in onCustomerCreate is undone in onDestroy.
 * Taps open search, the status tabs, the approval list, a QR screen or course detail, each
 * carrying menuModel.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commonbusiness.databinding.LeftTextLayoutBinding
import com.ek.other.R
import com.ek.other.classschedule.adapter.ListenCourseAdapter
import com.ek.other.databinding.ClassScheduleActivityBinding
import com.ek.other.model.CourseViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "ClassScheduleActivity"

/**
 * 课程页面
 */
class ClassScheduleActivity : BaseActivity(), CalendarView.OnCalendarSelectListener,
    OnLoadMoreListener {
    private lateinit var mViewModel: CourseViewModel

    private lateinit var mBinding: ClassScheduleActivityBinding

    private var mMenuModel: WorkbenchEntity? = null
    /**
     * Year shown by the year picker. It follows the calendar's year-change callback and falls back
     * to curYear when null.
     */
    private var mYear: Int? = null

    // 需要显示的时间
    private var mCurrentDay: String? = null

    // 实时当前时间
    private var mCurrentDayTemp: String? = null
    /**
     * One map reused for every request, so keys persist between calls. Each request overwrites
     * index, size and startTime before sending.
     */
    private val mParams = HashMap<String, Any?>()
    /**
     * Page to request next. It is reset to 1 for a fresh load and otherwise replaced by the value
     * PageUtils.loadMoreData returns.
     */
    private var mCurrentPage = 1
    private val mAdapter by lazy { ListenCourseAdapter() }
    /**
     * Summary header inflated once and reused. courseList adds it, and the totals observer removes
     * it or adds it back.
     */
    private val mHeaderView by lazy { LeftTextLayoutBinding.inflate(layoutInflater) }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.class_schedule_activity)
        // viewModel Activity的都是一个实例化
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        mMenuModel = intent.getParcelableExtra("menuModel")
        val title = intent.getStringExtra("title") ?: "课程课表"
        setTitleBackKey(mBinding.titleListenCourse, title)
        // Needed for refreshList to receive posts. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        searchContainer()
        mHeaderView.dividerSingleTextCenter.visibility = View.GONE
        val dp2px = CommUtil.dp2px(8, this)
        mHeaderView.singleTextCenterTV.setTextColor(getColor(R.color.orange_color))
        mHeaderView.singleTextCenterTV.setPadding(0, dp2px, 0, dp2px)
        mHeaderView.root.setBackgroundColor(getColor(R.color.page_bg_color))
        // Must run before requestNetData, because it sets mCurrentDay, which becomes startTime.
        // Without it the first request would carry a null date.
        calendarContainer()
        courseList()
        clickListener()

        requestNetData()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    @Subscribe
    fun refreshList(action: String) {
        // Any other string posted on the bus is ignored. A match reloads page 1 of the selected
        // day.
        if (action != "refreshCourseList") {
            return
        }
        requestNetData()
    }

    /**
     * true starts over at page 1, and false keeps mCurrentPage as the index. For example,
     * onLoadMore after page 1 was merged sends whatever page PageUtils returned.
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }
        mParams["index"] = mCurrentPage
        mParams["size"] = "10"
        mParams["startTime"] = mCurrentDay
        mViewModel.requestCourseList(mParams, null)
    }

    override fun onResponseResult() {

        mViewModel.courseListMLD.observe(this) {
            // PageUtils receives the adapter, the non-null list and the requested page, and its
            // return value becomes the next page.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it!!, mCurrentPage)
        }
        mViewModel.courseListTotalLiveData.observe(this) {
            // The Triple carries pending-approval count, completed count and total. The banner
            // shows only when the first is above zero.
            mBinding.courseApproveTip.root.visibility = if (it.first > 0) View.VISIBLE else View.GONE
            mBinding.courseApproveTip.courseApproveTipTv.text =
                String.format("审批提示：您有%s个待提交审批的课程", it.first)
            // The banner's listener reads mCurrentDay when tapped, so the approval list opens for
            // the date selected at that moment.
            approveContainer()
            // The header is removed on a zero total and added back when a later result has courses.
            if (it.third == 0) {
                mAdapter.removeAllHeaderView()
            } else if (!mAdapter.hasHeaderLayout()) {
                mAdapter.addHeaderView(mHeaderView.root)
            }
            // Built from total and completed. A Triple of (0, 2, 5) reads 共5节课，已完成2节.
            mHeaderView.singleTextCenterTV.text = String.format("共%s节课，已完成%s节", it.third, it.second)
        }
    }

    private fun searchContainer() {
        mBinding.titleListenCourse.deleteCommenIv.setImageResource(R.drawable.search_vector)
        mBinding.titleListenCourse.deleteCommenIv.imageTintList =
            ColorStateList.valueOf(getColor(R.color.white))
        mBinding.titleListenCourse.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleListenCourse.deleteCommenIv.setOnClickListener {
            val intent = Intent(this, CourseSearchActivity::class.java)
            intent.putExtra("menuModel", mMenuModel)
            startActivity(intent)
        }
    }

    private fun clickListener() {
        // userType 4 hides the add button. The same value picks the student detail screen in
        // courseList.
        val userBean = BaseApp.getUserBean()
        // 学生不显示悬浮按钮
        mBinding.floatBtn.visibility =
            if (userBean?.userType == 4) View.GONE else View.VISIBLE
        mBinding.floatBtn.setOnClickListener {
            val intent = Intent(this, ClassScheduleStatusActivity::class.java)
            intent.putExtra("menuModel", mMenuModel)
            startActivity(intent)
        }
    }

    private fun approveContainer() {
        mBinding.courseApproveTip.root.setOnClickListener {
            val intent = Intent(this, ClassApproveListActivity::class.java)
            intent.putExtra("menuModel", mMenuModel)
            intent.putExtra("startTime", mCurrentDay)
            startActivity(intent)
        }
    }

    private fun courseList() {
        mBinding.recyclerListenCourse.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerListenCourse.adapter = mAdapter
        val root = mHeaderView.root
        mAdapter.addHeaderView(root)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            val userBean = BaseApp.getUserBean()
            // userType 4 opens the student course detail, and any other type or a null user opens
            // the teacher one.
            if (userBean?.userType == 4) {
                intent.setClass(this, CourseDetailByStuActivity::class.java)
            } else {
                intent.setClass(this, CourseDetailTeacherActivity::class.java)
            }
            intent.putExtra("courseId", mAdapter.data[position].id)
            intent.putExtra("menuModel", mMenuModel)
            startActivity(intent)
        }
        mAdapter.setQRCodeClickListener {
            // The QR callback's position counts header rows, so the header count is subtracted.
            // With one header and position 3, data[2] is used.
            val data = mAdapter.data[it - mAdapter.headerLayoutCount]
            val intent = Intent(this, QrCodeCourseActivity::class.java)
            intent.putExtra("courseId", data.id)
            intent.putExtra("courseContent", data.courseName)
            intent.putExtra("shareUrl", data.shareUrl)
            startActivity(intent)
        }
    }


    private fun calendarContainer() {
        // Today's year, month and day become mCurrentDay, the first request's startTime.
        // mCurrentDayTemp keeps that value so later picks can be compared with it.
        mYear = mBinding.calendarView.curYear

        val month = CommUtil.format2Length(mBinding.calendarView.curMonth)
        val day = CommUtil.format2Length(mBinding.calendarView.curDay)
        mCurrentDay = "$mYear-$month-$day"
        mCurrentDayTemp = mCurrentDay
        mBinding.yearMonthListenCourseTv.text = "${mYear}年${month}月"
        val weekColor = resources.getColor(R.color.page_bg_color, null)
        val weekTextColor = resources.getColor(R.color.black_33_color, null)

        mBinding.calendarView.setWeeColor(weekColor, weekTextColor)
        mBinding.yearMonthListenCourseTv.setOnClickListener {
            // The first tap on a collapsed calendar only expands it. A tap while expanded opens
            // the year picker and hides the back-to-today button.
            if (!mBinding.calendarListenCourse.isExpand) {
                mBinding.calendarListenCourse.expand()
                return@setOnClickListener
            }
            mBinding.calendarView.showYearSelectLayout(mYear ?: mBinding.calendarView.curYear)
            mBinding.yearMonthListenCourseTv.text = mYear.toString()
            mBinding.scrollCurrentDateTv.visibility = View.INVISIBLE
        }
        mBinding.calendarView.setOnCalendarSelectListener(this)
        // The label switches to the year only while the year picker is visible. Otherwise
        // onCalendarSelect sets year and month.
        mBinding.calendarView.setOnYearChangeListener {
            mYear = it
            if (mBinding.calendarView.isYearSelectLayoutVisible) {
                mBinding.yearMonthListenCourseTv.text = mYear.toString()
            }
        }
        mBinding.scrollCurrentDateTv.setOnClickListener {
            mBinding.calendarView.scrollToCurrent()
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        mBinding.yearMonthListenCourseTv.text =
            String.format("%s年%s月", calendar?.year, calendar?.month)
        // month and day go through format2Length for the request date, while the title above uses
        // the raw values.
        val month = CommUtil.format2Length(calendar!!.month)
        val day = CommUtil.format2Length(calendar.day)
        mCurrentDay = "${calendar.year}-$month-$day"
        // The back-to-today button shows only when the picked day differs from the stored today
        // string.
        mBinding.scrollCurrentDateTv.visibility =
            if (TextUtils.equals(mCurrentDay, mCurrentDayTemp)) View.INVISIBLE else View.VISIBLE
        requestNetData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Next page for the same date, keeping mCurrentPage rather than resetting it.
     */
    override fun onLoadMore() {
        requestNetData(false)
    }
}
