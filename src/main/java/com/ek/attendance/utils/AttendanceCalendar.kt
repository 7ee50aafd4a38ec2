/*
 * Holds today's date and builds week rows for a calendar strip, marking today and telling a
 * listener which month a shown week belongs to. getWeekCalendars is the shared path for the given,
 * previous and next week, and it reads and updates the remembered first-of-month date across
 * calls.
 */
package com.ek.attendance.utils

import com.ek.commenlib.utils.CalendarUtil
import com.haibin.calendarview.Calendar

class AttendanceCalendar {

    private var mCurrentDate: Calendar? = null

    private var mMothFirstDate: Calendar? = null

    private var mMonthChangeListener : ((Calendar?) -> Unit) ? = null

    init {
        resetCurrentDate()
    }

    fun resetCurrentDate() {
        mCurrentDate = CalendarUtil.getCurrentCalendar()
    }

    val currentDate: Calendar @JvmName("currentDate") get() = getCurrentDate()

    fun getCurrentDate() : Calendar {
        return mCurrentDate!!
    }

    fun getWeekCalendars(calendar: Calendar, weekStart: Int = 2): List<Calendar> {
        val list = CalendarUtil.getWeekCalendars(calendar, weekStart)
        list.forEach {
            it.isCurrentDay = it == mCurrentDate
        }
        // For a week that crosses months, such as the 29th to the 4th, the entry with day 1 is
        // remembered and reported, and the check below is skipped.
        if (list[0].month != list[list.size - 1].month) {
            mMothFirstDate = list.firstOrNull {
                it.day == 1
            }
            mMonthChangeListener?.invoke(mMothFirstDate)
            return list
        }
        // Within a single month, the listener gets the week's first day when no month is
        // remembered yet or the remembered month differs.
        if (mMothFirstDate == null || list[0].month != mMothFirstDate!!.month) {
            mMonthChangeListener?.invoke(list[0])
        }
        return list
    }

    fun getPreWeekDateList(calendar: Calendar) : List<Calendar> {
        return getWeekCalendars(getPreWeekDate(calendar))
    }

    fun getPreWeekDate(calendar: Calendar) : Calendar {
        return CalendarUtil.getPreWeekDate(calendar)
    }

    fun getNextWeekDateList(calendar: Calendar) : List<Calendar> {
        return getWeekCalendars(getNextWeekDate(calendar))
    }

    fun getNextWeekDate(calendar: Calendar) : Calendar {
        return CalendarUtil.getNextWeekDate(calendar)
    }

    fun setMonthChangeListener(listener: ((Calendar?) -> Unit)){
        mMonthChangeListener = listener
    }
}
