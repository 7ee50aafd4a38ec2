/*
 * Shows a student's monthly shift schedule on a calendar, with the attendance detail and clock
 * records for one selected day. On view creation it gets a SignRulesViewModel, registers with
 * EventBus, wires the calendar, clicks and list, then requests month scheduling and day detail,
 * both keyed by the date string mSelectDay. Observers set up in onResponseResult turn the month
 * data into calendar schemes and the detail into header text, a status badge and the record list.
 * Selecting a day or changing month rewrites mSelectDay and requests again; the fragment
 * unregisters from EventBus in onDestroy.
 */
package com.ek.attendance.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.attendance.R
import com.ek.attendance.activity.AttendanceReissueActivity
import com.ek.attendance.activity.MyAttendanceActivity
import com.ek.attendance.adapter.AttendanceInfoStuAdapter
import com.ek.attendance.databinding.MyScheduleFragmentBinding
import com.ek.attendance.entity.AttendanceStuInfoBean
import com.ek.attendance.entity.AttendanceStuMonthBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.attendance.utils.AttendanceUtil
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.CommUtil
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 排班
 */
class MyScheduleFragment : BaseFragment<MyAttendanceActivity>(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {
    /**
     * Assigned in initLayout; every other method reads it, so the layout must be inflated before
     * any of them run.
     */
    private lateinit var mBinding: MyScheduleFragmentBinding
    private var mTitle: String = ""
    /**
     * Today's date in the same year-month-day form as mSelectDay, so a plain string compare tells
     * whether the selection is today.
     */
    private var mCurrentYearMonthDay: String = ""
    private var mCurrentYearMonth: String? = null
    /**
     * Updated by the year-change lambda; shown alone in the title while the year picker is
     * visible.
     */
    private var mYear: Int? = null
    /**
     * The date sent to both view-model requests; while it is still null the requests get an empty
     * string.
     */
    private var mSelectDay: String? = null
    /**
     * Holds only the latest month response; it is cleared and refilled on each emission.
     */
    private var attendanceList: ArrayList<AttendanceStuMonthBean> = arrayListOf()
    private val mAdapter: AttendanceInfoStuAdapter by lazy {
        AttendanceInfoStuAdapter()
    }

    private lateinit var mViewModel: SignRulesViewModel

    companion object {
        /**
         * Stores the tab item and list type in the arguments bundle; nothing in this class reads
         * them back.
         */
        @JvmStatic
        fun getInstance(
            tabItem: String,
            listType: String?
        ): MyScheduleFragment {
            val fragment = MyScheduleFragment()
            val bundle = Bundle().apply {
                putString("TAB_ITEM_PARAMS", tabItem)
                putString("listType", listType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun initTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.setText("我的排班")
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            mActivity.finish()
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.my_schedule_fragment, container, false)
        return mBinding.root
    }

    /**
     * calendarContainer must run before the two requests, because it is what fills mSelectDay with
     * today's date; otherwise both would be sent an empty string.
     */
    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        EventBus.getDefault().register(this)
        initTitleBar()

        calendarContainer()
        clickListener()
        listContainer()

        requestData()
        requestAttendanceDetail()
    }

    private fun requestData() {
        // Called at start-up and after each month change; after a month change the key is the
        // first day of that month.
        mViewModel.requestMyMonthScheduling(mSelectDay ?: "")
    }

    private fun requestAttendanceDetail() {
        mViewModel.requestAttendanceDetail(mSelectDay ?: "")
    }

    override fun onResponseResult() {
        super.onResponseResult()

        // Clearing before addAll keeps stale days from a previous month from staying marked when
        // the schemes are rebuilt.
        mViewModel.mAttendanceStuMonthMLD.observe(this) {
            attendanceList.clear()
            attendanceList.addAll(it)
            setSchemeCalendar()
        }

        mViewModel.mAttendanceStuDetailMLD.observe(this) {


            // deptName falls back to an empty string, but attendanceName and dateStr are formatted
            // as they are, so a null prints as "null".
            mBinding.deptNameTv.text = String.format("当前科室：%s", it.deptName ?: "")
            mBinding.attendanceTimeTv.text = String.format("今日班次：%s %s", it.attendanceName, it.dateStr)

            // The badge starts orange and only status 1 switches it to green, so for example
            // status 4 shows "迟到" on orange, and an unknown status shows empty text on orange.
            if (it.isTeachAttendance == 1) {

                mBinding.signInTeachStatusGroup.visibility = View.VISIBLE
                mBinding.signInTeachStatusTv.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.orange_color))
                when (it.teachAttendanceStatus) {
                    1 -> {

                        mBinding.signInTeachStatusTv.backgroundTintList =
                            ColorStateList.valueOf(requireContext().getColor(R.color.green_color))
                        mBinding.signInTeachStatusTv.text = "正常"

                    }

                    3 -> {
                        mBinding.signInTeachStatusTv.text = "早退"

                    }

                    4 -> {
                        mBinding.signInTeachStatusTv.text = "迟到"
                    }

                    7 -> {

                        mBinding.signInTeachStatusTv.text = "休班"

                    }

                    5 -> {

                        mBinding.signInTeachStatusTv.text = "旷工"

                    }

                    else -> {
                        mBinding.signInTeachStatusTv.text = ""
                    }
                }

            } else {
                mBinding.signInTeachStatusGroup.visibility = View.GONE
            }


            // Replaces the whole record list with the records for the selected day.
            mAdapter.setList(it.recordList)
        }
    }

    private fun listContainer() {
        mBinding.recyclerAttendance.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerAttendance.adapter = mAdapter

        // The listener receives an adapter position; the record at that position supplies
        // repairDate, passed on as the "clockDate" extra.
        mAdapter.setReissueListener {
            val item: AttendanceStuInfoBean.Record = mAdapter.data[it]
            val intent = Intent(requireContext(), AttendanceReissueActivity::class.java)
            intent.putExtra("clockDate", item.repairDate)
            startActivity(intent)
        }
    }

    /**
     * Rebuilds every calendar mark from attendanceList. For example, "2024-05-03 08:00" splits on
     * the space to "2024-05-03" and then to year 2024, month 5, day 3, keyed "20240503". Entries
     * with a null date or without three dash parts are skipped. A non-numeric part makes parseInt
     * throw. A later entry for the same day replaces the earlier one.
     */
    private fun setSchemeCalendar() {
        val map: MutableMap<String, Calendar> = HashMap()

        attendanceList.forEach {
            val dateTime = it.attendanceDate
            val dateTimeArr = dateTime?.split(" ")
            if (dateTimeArr?.isNotEmpty() == true) {
                val dateArr = dateTimeArr[0].split("-")
                if (dateArr.size == 3) {
                    map["" + dateArr[0] + dateArr[1] + dateArr[2]] = getSchemeCalendar(
                        Integer.parseInt(dateArr[0]), Integer.parseInt(
                            dateArr[1]
                        ), Integer.parseInt(dateArr[2]), it
                    )
                }
            }
        }

        mBinding.calendarView.setSchemeDate(map)
    }

    /**
     * Builds one calendar cell from a schedule entry. The point colour comes from attendanceStatus
     * 1, 2 or 3; any other value keeps white.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, bean: AttendanceStuMonthBean): Calendar {

        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day

        var color = requireContext().getColor(R.color.white)

        when (bean.attendanceStatus) {
            1 -> {
                color = requireContext().getColor(R.color.main_color)
            }

            2 -> {
                color = requireContext().getColor(R.color.orange_color)
            }

            3 -> {
                color = requireContext().getColor(R.color.gray_cc_color)
            }
        }

//        对应排班日期上 显示的标识 颜色
        calendar.pointColor = color

//第一行显示的内容和颜色
        var name = if (TextUtils.isEmpty(bean.attendanceName)) {
            " "
        } else {
            bean.attendanceName
        }
        // Caps the label at three characters so it fits the cell; a five-character name keeps only
        // its first three.
        if ((name?.length ?: 0) > 3) {
            name = name?.substring(0, 3)
        }

        //第一行显示的内容
        calendar.scheme = name
        // A null colorId is looked up as 0; the pair gives the text colour first and the
        // background second.
        val schedulingColors = AttendanceUtil.getSchedulingTextAndBgColor(requireContext(), bean.colorId ?: 0)

        //第一行颜色
        calendar.schemeColor = schedulingColors.first

        //第一行背景
        calendar.bgColor = if (TextUtils.isEmpty(bean.attendanceName)) {
            // Days without a shift name get a white background and the single-space label set
            // above.
            requireContext().getColor(R.color.white)
        } else {
            schedulingColors.second
        }

        // Attaches the source bean to the cell so it travels with the scheme.
        val scheme: Calendar.Scheme = Calendar.Scheme()
        scheme.obj = bean
        calendar.addScheme(scheme)


        return calendar
    }


    private fun calendarContainer() {
        // Seeds the selected day, today's date and today's year-month from the calendar's current
        // date, then puts year and month in the title.
        mYear = mBinding.calendarView.curYear
        val month = CommUtil.format2Length(mBinding.calendarView.curMonth)
        val day = CommUtil.format2Length(mBinding.calendarView.curDay)
        mSelectDay = "$mYear-$month-$day"
        mCurrentYearMonthDay = "$mYear-$month-$day"
        mCurrentYearMonth = "$mYear-$month"
        mBinding.yearMonthTitleTv.text = "${mYear}年${month}月"
        mBinding.yearMonthTitleTv.setOnClickListener {
            if (!mBinding.calendarAttendance.isExpand) {
                mBinding.calendarAttendance.expand()
            } else {
                mBinding.calendarView.showYearSelectLayout(2024)
                mBinding.yearMonthTitleTv.text = mYear.toString()
            }
        }

        mBinding.calendarView.setOnYearChangeListener(this)
        mBinding.calendarView.setOnCalendarSelectListener(this)
        mBinding.calendarView.setOnMonthChangeListener(this)
        // While the year selection layout is open, the title shows only the year that was just
        // changed to.
        mBinding.calendarView.setOnYearChangeListener { year: Int ->
            mYear = year
            if (mBinding.calendarView.isYearSelectLayoutVisible) {
                mBinding.yearMonthTitleTv.text = mYear.toString()
            }
        }

    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Runs when a day is selected. The title uses the raw month, while mSelectDay uses the
     * formatted one. The forced unwrap throws if the calendar is null. Only the day detail is
     * requested again; month marks are left as they are.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        mBinding.yearMonthTitleTv.text = String.format("%s年%s月", calendar?.year, calendar?.month)
        val month = CommUtil.format2Length(calendar?.month!!)
        val day = CommUtil.format2Length(calendar.day)
        mSelectDay = "${calendar.year}-$month-$day"
        // The jump-to-today button is hidden only while today itself is selected.
        mBinding.scrollCurrentDateTv.visibility =
            if (TextUtils.equals(mSelectDay, mCurrentYearMonthDay)) View.INVISIBLE else View.VISIBLE
        requestAttendanceDetail()
    }

    private fun clickListener() {
        // Opens the year-month wheel picker instead of the calendar's own year view.
        mBinding.yearMonthTitleTv.setOnClickListener {
            onYearMonthDayTime()
        }

        mBinding.scrollCurrentDateTv.setOnClickListener {
            // Returns the calendar to today's date.
            mBinding.calendarView.scrollToCurrent()
        }

    }

    /**
     * The picked date scrolls the calendar. The range runs from 1 January 2000 to ten years ahead,
     * with today as the default.
     */
    private fun onYearMonthDayTime() {
        val picker = DatePicker(requireActivity())
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        picker.setOnDatePickedListener { year, month, day ->
            mBinding.calendarView.scrollToCalendar(year, month, day, false, true)
        }
        // 1: year and month only
        wheelLayout.setDateMode(1)
        wheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.yearOnFuture(10), DateEntity.today());
        wheelLayout.setDateLabel("年", "月", "日")
        picker.show()
    }


    /**
     * EventBus subscriber for String events. Only "refreshAttendanceStuSchedule" reloads the day
     * detail; any other code, or null, matches no branch and is ignored.
     */
    @Subscribe
    fun refreshList(refreshCode: String?) {
        when (refreshCode) {
            "refreshAttendanceStuSchedule" -> {
                requestAttendanceDetail()
            }
        }
    }


    override fun onYearChange(year: Int) {
    }

    /**
     * A month change points mSelectDay at the first day of that month and reloads only the month
     * scheduling. The jump-to-today button hides when the new year-month equals the current one.
     */
    override fun onMonthChange(year: Int, month: Int) {
        mBinding.yearMonthTitleTv.text = String.format("%s年%s月", year, month)
        val formatMonth = CommUtil.format2Length(month)
        mSelectDay = "$year-$formatMonth-01"
        mBinding.scrollCurrentDateTv.visibility =
            if (TextUtils.equals("$year-$formatMonth", mCurrentYearMonth)) View.INVISIBLE else View.VISIBLE
        requestData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCustomerViewCreated, so this fragment stops receiving
        // refresh events after it is destroyed.
        EventBus.getDefault().unregister(this)
    }


}
