/*
 * Month calendar of one person's schedule (type 0) or attendance report (any other type), where
 * each day with data is marked with a short coloured label. The person comes from the "attendance"
 * extra. requestData asks SignRulesViewModel for the month that contains mCurrentDay. Results
 * arrive through mAttendanceMonthSchedulingMLD and are turned into calendar scheme markers by
 * setSchemeCalendar. mCurrentDay is the shared cursor: setCurrentDay sets it from the intent
 * calendar or today, onCalendarSelect and onMonthChange update it, and only onMonthChange reloads.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.R
import com.ek.attendance.databinding.AttendanceSettingDateActivityBinding
import com.ek.attendance.entity.AttendanceClockingDateBean
import com.ek.attendance.entity.AttendanceStuBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.attendance.utils.AttendanceUtil
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

private const val TAG = "AttendanceSettingDateAc"

class AttendanceSettingMonthActivity : BaseActivity(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnYearChangeListener, CalendarView.OnCalendarMultiSelectListener {
    private var mTitle: String = ""
    private var mYear: Int? = null
    private var mDeptName: String? = ""
    private var mCalendar: Calendar? = null
    private var mAttendanceStu: AttendanceStuBean? = null
    /**
     * Zero-padded "year-month-day" string sent with each month request.
     */
    private var mCurrentDay: String?=null

    private var mType: Int = 0
    private val attendanceList = ArrayList<AttendanceClockingDateBean>()
    /**
     * The first access calls setContentView, and that happens in onCustomerCreate before anything
     * else touches the views.
     */
    private val mBinding: AttendanceSettingDateActivityBinding by lazy {
        DataBindingUtil.setContentView(this,R.layout.attendance_setting_date_activity)
    }

    private val mViewModel: SignRulesViewModel by lazy {
        ViewModelProvider(this)[SignRulesViewModel::class.java]
    }

    override fun onCustomerCreate(bundle: Bundle?) {
        mTitle = intent.getStringExtra("title") ?: ""
        // An empty name gives the plain "排班" title; otherwise the name is placed in "%s的排班".
        mTitle = mTitle.let {
            if (it.isEmpty()) "排班"
            else String.format("%s的排班", it)
        }
        setTitleBackKey(mBinding.titleBar, mTitle)
        mCalendar = intent.getSerializableExtra("calendar") as? Calendar
        // When the extra is missing or of another type, the bean is null and requests go out with
        // a null userId.
        mAttendanceStu = intent.getParcelableExtra<Parcelable>("attendance") as? AttendanceStuBean
        mType = intent.getIntExtra("type", 0)
        mDeptName = intent.getStringExtra("deptName") ?: ""
        clickListener()
        setCurrentDay()
        calendarContainer()
        requestData()
    }

    private fun requestData() {
        if (mType == 0) {
            mViewModel.requestSettingClockInMonth(mAttendanceStu?.userId, mCurrentDay)
        } else {
            mViewModel.requestAttendanceReportMonth(mAttendanceStu?.userId, mCurrentDay)
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mAttendanceMonthSchedulingMLD.observe(this) { it ->
            attendanceList.clear()
            // Each result replaces the whole list before the markers are rebuilt.
            attendanceList.addAll(it)
            setSchemeCalendar()
        }
    }

    private fun setSchemeCalendar() {
        val map: MutableMap<String, Calendar> = HashMap()
        attendanceList.forEach {
            // Type 0 reads schedulingDate and other types read attendanceDate. The text before the
            // first space is split on "-", so a value shaped like yyyy-MM-dd HH:mm yields the key
            // yyyyMMdd.
            val arr =
                (if (mType == 0) it.schedulingDate else it.attendanceDate)?.split(" ")
            val strings = if (arr.isNullOrEmpty()) null else arr[0].split("-")
            // Entries whose date does not split into exactly three parts are skipped, and a
            // non-numeric part makes toInt throw.
            if (strings?.size == 3)
                // Keys use the raw strings, so a later entry for the same day replaces an earlier
                // one.
                map["" + strings[0] + strings[1] + strings[2]] = getSchemeCalendar(
                    year = strings[0].toInt(),
                    month = strings[1].toInt(),
                    day = strings[2].toInt(),
                    bean = it
                )
        }
        mBinding.calendarView.setSchemeDate(map)
    }

    private fun getSchemeCalendar(
        year: Int?,
        month: Int?,
        day: Int?,
        bean: AttendanceClockingDateBean
    ): Calendar {
        val calendar = Calendar()

        // Missing parts become 0.
        calendar.year = year ?: 0
        calendar.month = month ?: 0
        calendar.day = day ?: 0

        // A single space is the label when the bean has no name.
        var str: String? = " "

        if (mType == 0) {
            val (first, second) =
                AttendanceUtil.getSchedulingTextAndBgColor(this, bean.colorId ?: 0)
            calendar.schemeColor = first
            calendar.bgColor = second
            if (!TextUtils.isEmpty(bean.sectionName)) {
                str = bean.sectionName
            }
            // Labels are cut to three characters, so "ABCDE" shows as "ABC"; shorter labels are
            // kept as they are.
            str = if (str!!.length > 3) str.toCharArray().take(3).joinToString("") else str
            calendar.scheme = str
        } else {
            // The report path uses attendance colours and the status name instead of scheduling
            // colours and the section name, and truncates the label the same way.
            val (first, second) =
                AttendanceUtil.getAttendanceTextAndBgColor(this, bean.colorId ?: 0)
            calendar.schemeColor = first
            calendar.bgColor = second
            if (!TextUtils.isEmpty(bean.attendanceStatusName)) {
                str = bean.attendanceStatusName
            }
            str = if (str!!.length > 3) str.toCharArray().take(3).joinToString("") else str
            calendar.scheme = str
        }
        return calendar
    }

    private fun setCurrentDay() {
        mBinding.deptNameTv.text = String.format("当前科室：%s", mDeptName)
        // Without an intent calendar, today from the calendar view is used, with month and day
        // padded to two digits.
        if (mCalendar == null) {
            mYear = mBinding.calendarView.curYear
            val monthStr = CommUtil.format2Length(mBinding.calendarView.curMonth)
            val dayStr = CommUtil.format2Length(mBinding.calendarView.curDay)
            mCurrentDay= "$mYear-$monthStr-$dayStr"
            mBinding.yearMonthTitleTv.text = "$mYear" + "年" + monthStr + "月"
        } else {
            mYear = mCalendar?.year
            mCalendar?.let {
                mCurrentDay= DateUtils.getDateStr(it.year, it.month, it.day)
                mBinding.yearMonthTitleTv.text = "$mYear" + "年" + it.month + "月"
                // mYear was just taken from this same non-null calendar.
                mBinding.calendarView.scrollToCalendar(mYear!!, it.month, it.day)
            }
        }
    }


    private fun calendarContainer() {
        val bgColor = resources.getColor(R.color.page_bg_color, null)
        val textColor = resources.getColor(R.color.black_33_color, null)


        mBinding.yearMonthTitleTv.setOnClickListener {
            // The first tap on the title only expands a collapsed calendar. Later taps open the
            // year selector and show just the year.
            if (!mBinding.calendarAttendance.isExpand) {
                mBinding.calendarAttendance.expand()
                return@setOnClickListener;
            }


            val year = mYear ?: mBinding.calendarView.curYear
            mBinding.calendarView.showYearSelectLayout(year)
            mBinding.yearMonthTitleTv.text = year.toString()


        }

        mBinding.calendarView.setOnCalendarMultiSelectListener(this@AttendanceSettingMonthActivity)// 多点模式 监听

        mBinding.calendarView.setOnYearChangeListener(this)//选择年份

        mBinding.calendarView.setOnCalendarSelectListener(this)//选择日期

        mBinding.calendarView.setOnCalendarInterceptListener(this)//日历的加载范围拦截

        mBinding.calendarView.setOnMonthChangeListener(this)

        // The title is updated only while the year selector is visible.
        mBinding.calendarView.setOnYearChangeListener {
            mYear = it
            if (mBinding.calendarView.isYearSelectLayoutVisible) {
                mBinding.yearMonthTitleTv.text = "$mYear"
            }
        }
    }


    override fun onCalendarOutOfRange(calendar: Calendar?) {


    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // A null calendar throws here. The title shows the month unpadded, while mCurrentDay is
        // padded.
        mBinding.yearMonthTitleTv.text = String.format("%s年%s月", calendar?.year, calendar?.month)
        val monthStr = CommUtil.format2Length(calendar!!.month)
        val dayStr = CommUtil.format2Length(calendar.day)
        mCurrentDay="${calendar.year}-$monthStr-$dayStr"


    }

    private fun clickListener() {
        mBinding.yearMonthTitleTv.setOnClickListener {
            onYearMonthDayTime()
        }
    }


    private fun onYearMonthDayTime() {
        val picker = DatePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)

        picker.setOnDatePickedListener { year, month, day ->
            mBinding.calendarView.scrollToCalendar(year, month, day, false, true)
        }

        wheelLayout.setDateMode(0)
        // Dates can be picked from 2000-01-01 to ten years ahead, and the picker opens on today.
        wheelLayout.setRange(
            DateEntity.target(2000, 1, 1),
            DateEntity.yearOnFuture(10), DateEntity.today()
        )
        wheelLayout.setDateLabel("年", "月", "日")
        picker.show()
    }


    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        // No day is ever blocked from selection.
        return false
    }

    override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {

    }

    override fun onYearChange(year: Int) {

    }

    override fun onCalendarMultiSelectOutOfRange(calendar: Calendar) {
        Log.e("OutOfRange", "OutOfRange${calendar}")
    }

    override fun onMultiSelectOutOfSize(calendar: Calendar?, maxSize: Int) {
        Toast.makeText(this, "超过最大选择数量 ：$maxSize", Toast.LENGTH_SHORT).show()
    }

    override fun onCalendarMultiSelect(calendar: Calendar, curSize: Int, maxSize: Int) {
        calendar.hasScheme()
    }

    override fun onMonthChange(year: Int, month: Int) {
        mYear = year
        mBinding.yearMonthTitleTv.text= String.format("%s年%s月", year, month)
        // Moving to another month points the cursor at its first day and reloads that month's
        // markers.
        mCurrentDay = "$year-${CommUtil.format2Length(month)}-01"
        requestData()
    }
}
