/*
 * A header bar for stepping through time periods (week, month, quarter or year) with previous,
 * next and return buttons, which then notifies a listener for the new period. mType picks the
 * period kind, and mSelectDate holds the anchor date that each step moves from. switchListener
 * finds the new period's dates through CalendarUtil and updates the centre label. When the new
 * period contains mCurDate, the label shows "this period" text instead, the return button is
 * hidden and mSelectDate is reset to today. setDateType only resets the display and calls no
 * listener.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ek.commenlib.R
import com.ek.commenlib.utils.CalendarUtil
import com.ek.commenlib.utils.DateUtils
import com.haibin.calendarview.Calendar

class SupDateSwitchView: LinearLayout {
    // 时间类型
    companion object {
        // 周
        const val WEEK = 1
        // 月
        const val MONTH = 2
        // 季度
        const val QUARTER = 3
        // 年
        const val YEAR = 4
    }

    // 周切换
    @JvmField
    var onWeekChangeListener:((List<Calendar>) -> Unit)? = null
    /**
     * Gives the same field as a setter; the listener gets every calendar of the shown week, and
     * the first one becomes the new mSelectDate.
     */
    fun setOnWeekChangeListener(listener: ((List<Calendar>) -> Unit)?) {
        onWeekChangeListener = listener
    }
    // 月切换
    @JvmField
    var onMonthChangeListener:((Calendar) -> Unit)? = null
    fun setOnMonthChangeListener(listener: ((Calendar) -> Unit)?) {
        onMonthChangeListener = listener
    }
    // 季度切换
    @JvmField
    var onQuarterChangeListener:((Pair<Calendar,Calendar>) -> Unit)? = null
    /**
     * The listener gets the start and end of the quarter as returned by
     * CalendarUtil.getCurrentQuarterDateRange.
     */
    fun setOnQuarterChangeListener(listener: ((Pair<Calendar,Calendar>) -> Unit)?) {
        onQuarterChangeListener = listener
    }
    // 年切换
    var onYearChangeListener:((Pair<Calendar,Calendar>) -> Unit)? = null
    // 当前日期
    private val mCurDate = CalendarUtil.getCurrentCalendar()
    // 选中日期
    private var mSelectDate: Calendar = CalendarUtil.getCurrentCalendar()
    // 时间类型
    private var mType = QUARTER
    private lateinit var mDatePre:TextView
    private lateinit var mDate:TextView
    private lateinit var mDateNext:TextView
    /**
     * Shown only while the displayed period does not contain mCurDate; returnCurrentDate hides it
     * again.
     */
    private lateinit var mDateReturn:TextView

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The views must be looked up before clickListener and returnCurrentDate run, since both touch
     * the lateinit fields; because mType starts as QUARTER, the first label is the quarter text.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.sup_date_switch_view, this, true)
        mDatePre = view.findViewById(R.id.datePreTv)
        mDate = view.findViewById(R.id.dateTv)
        mDateNext = view.findViewById(R.id.dateNextTv)
        mDateReturn = view.findViewById(R.id.dateReturnTv)
        clickListener()
        returnCurrentDate()
    }

    /**
     * Resets the label and selection to the current period of the new type without calling any
     * change listener.
     */
    fun setDateType(type: Int) {
        mType = type
        returnCurrentDate()
    }

    private fun clickListener() {
        // Codes 1 (previous), 2 (next) and 3 (return) are read by the get*ChangeDate helpers,
        // where any value other than 1 or 2 falls back to mCurDate.
        mDatePre.setOnClickListener {
            switchListener(1)
        }
        mDateNext.setOnClickListener {
            switchListener(2)
        }
        mDateReturn.setOnClickListener {
            switchListener(3)
        }
    }

    // 切换监听
    private fun switchListener(type:Int) {
        // Any type outside 2..4, for example 0 or 5, takes the week branch.
        when (mType) {
            // 周（其他类型也按周处理）
            !in MONTH..YEAR -> {
                val calendars = getWeekChangeDate(mSelectDate,type)
                // An empty week leaves the label and selection unchanged and calls no listener.
                if (calendars.isEmpty()) {
                    return
                }
                // Keeping the first day means the next step moves from the start of the shown
                // week.
                mSelectDate = calendars[0]

                val fDate = DateUtils.getDateStrAll(calendars[0].month, calendars[0].day)
                val lDate = DateUtils.getDateStrAll(calendars.last().month, calendars.last().day)
                // Containment is tested by comparing the calendars' toString forms as strings, so
                // today counts as inside when its string sorts between the first and last day.
                if (calendars[0].toString() <= mCurDate.toString() && mCurDate.toString() <= calendars.last().toString()) {
                    // returnCurrentDate replaces the mSelectDate set just above with a fresh
                    // current calendar, so the next step starts from today.
                    returnCurrentDate()
                } else {
                    mDate.text = String.format("%s~%s", fDate, lDate)
                    mDateReturn.visibility = View.VISIBLE
                }
                onWeekChangeListener?.invoke(calendars)
            }
            // 月
            MONTH -> {
                val calendar = getMonthChangeDate(mSelectDate,type)
                mSelectDate = calendar
                val fDate = DateUtils.getDateStrAll(calendar.year, calendar.month)
                val lDate = DateUtils.getDateStrAll(mCurDate.year, mCurDate.month)
                // Month equality is tested on the formatted year and month strings of the selected
                // month and of mCurDate.
                if (TextUtils.equals(fDate, lDate)) {
                    returnCurrentDate()
                } else {
                    mDate.text = fDate
                    mDateReturn.visibility = View.VISIBLE
                }
                onMonthChangeListener?.invoke(calendar)
            }
            // 季度
            QUARTER -> {
                val dateRange = getQuarterChangeDate(mSelectDate,type)
                mSelectDate = dateRange.first
                val fDate = DateUtils.getDateStrAll(dateRange.first.year, dateRange.first.month)
                val lDate = DateUtils.getDateStrAll(dateRange.second.year, dateRange.second.month)
                // This uses the same string-based containment test as the week branch, on the
                // quarter's start and end.
                if (dateRange.first.toString() <= mCurDate.toString() && mCurDate.toString() <= dateRange.second.toString()) {
                    returnCurrentDate()
                } else {
                    mDate.text = String.format("%s~%s", fDate, lDate)
                    mDateReturn.visibility = View.VISIBLE
                }
                onQuarterChangeListener?.invoke(dateRange)
            }
            // 年
            YEAR -> {
                val dateRange = getYearChangeDate(mSelectDate,type)
                mSelectDate = dateRange.first
                // Only the start year is compared, so a range that starts in mCurDate's year
                // resets to the current label even though it reaches into the next year.
                if (dateRange.first.year == mCurDate.year) {
                    returnCurrentDate()
                } else {
                    // This shows only the years of both ends, for example 2023~2024 for a range
                    // that starts in 2023.
                    mDate.text = String.format("%s~%s", dateRange.first.year, dateRange.second.year)
                    mDateReturn.visibility = View.VISIBLE
                }
                onYearChangeListener?.invoke(dateRange)
            }
        }
    }

    // 返回当前日期
    private fun returnCurrentDate() {
        when (mType) {
            // 周（其他类型也按周处理）
            !in MONTH..YEAR -> {
                mDate.text = "本周"
                mDateReturn.text = "返回本周"
            }
            // 月
            MONTH -> {
                mDate.text = "本月"
                mDateReturn.text = "返回本月"
            }
            // 季度
            QUARTER -> {
                mDate.text = "本季度"
                mDateReturn.text = "返回本季度"
            }
            // 年
            YEAR -> {
                mDate.text = "本学年"
                mDateReturn.text = "返回本学年"
            }
        }
        mDateReturn.visibility = View.GONE
        // A fresh calendar is taken here, while mCurDate keeps the date from construction, which
        // the return button and the containment checks use.
        mSelectDate = CalendarUtil.getCurrentCalendar()
    }

    // 周变化获取
    private fun getWeekChangeDate(calendar: Calendar, type: Int): List<Calendar> {
        val calendarChange = when (type) {
            1 -> {
                CalendarUtil.getPreWeekDate(calendar)
            }
            2 -> {
                CalendarUtil.getNextWeekDate(calendar)
            }
            else -> {
                // The return button rebuilds the week around mCurDate, so switchListener then
                // finds it inside the range and resets the label.
                mCurDate
            }
        }
        // 获取本周日期列表
        return CalendarUtil.getWeekCalendars(calendarChange)
    }

    // 月变化获取
    private fun getMonthChangeDate(calendar: Calendar, type: Int): Calendar {
        val calendarChange = when (type) {
            1 -> {
                CalendarUtil.getPreMonthDate(calendar)
            }
            2 -> {
                CalendarUtil.getNextMonthDate(calendar)
            }
            else -> {
                mCurDate
            }
        }
        return calendarChange
    }

    // 季度变化获取
    private fun getQuarterChangeDate(calendar: Calendar, type:Int): Pair<Calendar,Calendar> {
        val calendarChange = when (type) {
            1 -> {
                CalendarUtil.getPreQuarterDate(calendar)
            }
            2 -> {
                CalendarUtil.getNextQuarterDate(calendar)
            }
            else -> {
                mCurDate
            }
        }
        // 获取本季度日期区间
        return CalendarUtil.getCurrentQuarterDateRange(calendarChange)
    }

    // 年度变化获取
    private fun getYearChangeDate(calendar: Calendar, type:Int): Pair<Calendar,Calendar> {
        val calendarChange = when (type) {
            1 -> {
                CalendarUtil.getPreYearDate(calendar)
            }
            2 -> {
                CalendarUtil.getNextYearDate(calendar)
            }
            else -> {
                mCurDate
            }
        }
        // 获取本年日期区间
        return Pair(calendarChange, Calendar().also {
            // The end is the same month and day one year later; for example, a start of 2023-09-01
            // gives an end of 2024-09-01.
            it.year = calendarChange.year + 1
            it.month = calendarChange.month
            it.day = calendarChange.day
        })
    }
}
