/*
 * Date helpers built around the calendar-view library's Calendar (year, 1-based month, day). Each
 * one converts to java.util.Calendar or java.time.LocalDate to do the arithmetic, then copies
 * year, month and day back into a new Calendar. getWeekCalendars steps back from a given day to
 * the first day of its week and hands that day to initCalendarForWeekView, which returns seven
 * consecutive days. getNextWeekDateList and getPreWeekDateList shift the date by a week before
 * doing the same. The rest shift dates by weeks, months, quarters or years, count weeks between
 * dates, list a year's Mondays, and give quarter ranges and labels; LocalDate.of throws on an
 * invalid date.
 */
package com.ek.commenlib.utils

import com.haibin.calendarview.Calendar
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Date

object CalendarUtil {


    /**
     * 一天的毫秒数
     */
    private const val ONE_DAY = 24 * 60 * 60 * 1000L


    /**
     * 获取指定[calendar]所在周的日期列表
     * 参数:[weekStart] 1 表示周日开头，2 表示周一开头，默认 2
     */
    fun getWeekCalendars(calendar: Calendar, weekStart:Int=2): List<Calendar> {
        //指定日期的毫秒数
        val nowCalendarTimeInMillis = calendar.timeInMillis

        //取出这一天是哪一天
       val nowCalendar=  java.util.Calendar.getInstance().apply {
            //由于calendar月份是从1开始 而java.util.Calendar月份是从0开始
            set(calendar.year,calendar.month-1,calendar.day,12,0)  //注意月份是0~11
        }

        //一周的第几天 周日是1 周一至周六是2至7
        var weekDay=nowCalendar.get(java.util.Calendar.DAY_OF_WEEK)

        // weekDay becomes the number of days to step back. With 2, a Wednesday (4) gives 2, which
        // lands on Monday, and a Sunday (1) gives 6, which lands on the previous Monday. With 1, a
        // Wednesday gives 3, which lands on Sunday. In the else branch Saturday gives 0 and a
        // Friday (6) steps back 6, so the week starts on Saturday.
        when(weekStart){
            1->{
                //减1 表示从周日为一周的第一天开始
                weekDay-=1
            }
            2-> {
                //减2 表示从周一为一周的第一天开始
                if (weekDay == 1) {
                    //周日处理
                    weekDay = 6
                } else {
                    weekDay -= weekStart
                }
            }
            else->{
                //其他取值：周六记为第0天
                if (weekDay==7){
                    weekDay=0
                }
            }
        }

        //本周的第一天的开始日期的毫秒数
        val startDate = nowCalendar.timeInMillis - weekDay * ONE_DAY

        //转换成Calendar 方便返回数据
        val javaCalendar = java.util.Calendar.getInstance()
        // Both times are set at noon, so subtracting whole days in milliseconds stays within the
        // intended day even if a one-hour daylight saving shift falls in between.
        javaCalendar.timeInMillis=startDate
        // Only year, 1-based month and day are filled in on the returned start day.
        val firstDay=Calendar()
        firstDay.year=javaCalendar.get(java.util.Calendar.YEAR)
        firstDay.month=javaCalendar.get(java.util.Calendar.MONTH)+1  //注意月份是从0开始
        firstDay.day=javaCalendar.get(java.util.Calendar.DAY_OF_MONTH)
        return  initCalendarForWeekView(firstDay)
    }

    /**
     * 获取周视图的数据源：从[calendar]开始的连续7天
     */
    fun initCalendarForWeekView(calendar: Calendar):List<Calendar> {
        //取出指定日期的java.util.Calendar对象
        val calendarJava=java.util.Calendar.getInstance().apply {
            //由于calendar月份是从1开始 而java.util.Calendar月份是从0开始
            set(calendar.year,calendar.month-1,calendar.day,12,0)  //注意月份是0~11
        }
        //取出指定日期的毫秒数
        val currentTimeInMillis=calendarJava.timeInMillis



        // The time is set again to the same noon value before the loop.
        val mItems= arrayListOf<Calendar>()
        calendarJava.timeInMillis=currentTimeInMillis

        //用Calendar第一个数据填充
        val firstItem = Calendar()
        // The first entry is copied from the input as given rather than recomputed.
        firstItem.year = calendar.year
        firstItem.month = calendar.month
        firstItem.day = calendar.day
        firstItem.isCurrentMonth=true
        mItems.add(firstItem)

        // Days 1 to 6 are counted in milliseconds from noon of the start day, so month and year
        // rollovers come from java.util.Calendar; for example, a start of Dec 29 gives Dec 29 to
        // 31, then Jan 1 to 4 of the next year.
        for (i in 1..6) {
            val currentWeek=currentTimeInMillis+ONE_DAY*i
            calendarJava.timeInMillis=currentWeek //按毫秒数向后推算日期
            val dayItem = Calendar()
            dayItem.year = calendarJava.get(java.util.Calendar.YEAR)
            dayItem.month = calendarJava.get(java.util.Calendar.MONTH) + 1 //注意月份是从0开始 且应该使用 month+1
            dayItem.day = calendarJava.get(java.util.Calendar.DAY_OF_MONTH)
            // All seven entries are marked isCurrentMonth, including days that fall in the next
            // month.
            dayItem.isCurrentMonth=true
            mItems.add(dayItem)
        }

        return mItems
    }


    /**
     * Formats the date with the pattern in the default locale and time zone, then parses the text
     * as an Int. For example, "MM" in March gives "03" and returns 3, while a pattern that yields
     * non-digits throws NumberFormatException.
     */
    fun getDate(formatStr: String, date: Date): Int {
        val dataFormat = SimpleDateFormat(formatStr)
        val currentDateStr = dataFormat.format(date)
        return currentDateStr.toInt()
    }


    /**
     * Moves seven days forward, then builds the Monday-start week that contains that day.
     */
    fun getNextWeekDateList(calendar: Calendar):List<Calendar> {
        return getWeekCalendars(getNextWeekDate(calendar))
    }

    fun getPreWeekDateList(calendar: Calendar):List<Calendar> {
        return getWeekCalendars(getPreWeekDate(calendar))
    }

    /**
     * LocalDate does the subtraction, so month and year borders are handled; for example, Jan 3
     * gives Dec 27 of the previous year.
     */
    fun getPreWeekDate(calendar: Calendar): Calendar {
        val date = LocalDate.of(calendar.year, calendar.month, calendar.day)
        val preWeek = date.minusWeeks(1)
        val newCalendar = Calendar()
        newCalendar.year = preWeek.year
        newCalendar.month = preWeek.monthValue
        newCalendar.day = preWeek.dayOfMonth
        return newCalendar
    }

    fun getNextWeekDate(calendar: Calendar): Calendar {
        val date = LocalDate.of(calendar.year, calendar.month, calendar.day)
        val nextWeek = date.plusWeeks(1)
        val newCalendar = Calendar()
        newCalendar.year = nextWeek.year
        newCalendar.month = nextWeek.monthValue
        newCalendar.day = nextWeek.dayOfMonth
        return newCalendar
    }

    fun getAllWeeksMondays(year: Int): MutableList<java.util.Calendar> {
        val mondays = mutableListOf<java.util.Calendar>()
        val calendar = java.util.Calendar.getInstance()

        // 设置到年初的第一天
        calendar.set(java.util.Calendar.YEAR, year)
        // 1=Sunday,2=Monday...
        calendar.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY)
        // DAY_OF_MONTH is set last, so the date resolves to Jan 1 and the earlier DAY_OF_WEEK
        // setting does not decide it; the time of day from getInstance is kept.
        calendar.set(java.util.Calendar.MONTH, 0)  // 1月
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)  // 第一天

        // 如果第一天不是周一，向后移动到第一个周一
        while (calendar.get(java.util.Calendar.DAY_OF_WEEK) != java.util.Calendar.MONDAY) {
            // For example, if Jan 1 is a Thursday, this adds 4 days and stops at Jan 5.
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)
        }

        // 收集年内所有周一
        mondays.add(calendar.clone() as java.util.Calendar)  // 加入第一个周一
        // Jumps of 7 days go on until the year changes. The jump that leaves the year is not
        // added, so the list holds 52 or 53 Mondays.
        while (calendar.get(java.util.Calendar.YEAR) == year)  { //直到超出当年
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 7) // 跳到下一周的周一
            if (calendar.get(java.util.Calendar.YEAR) == year) { // 确保周一还在当年
                // Each entry is a clone because calendar keeps changing; adding calendar itself
                // would leave every entry pointing at one final date.
                mondays.add(calendar.clone() as java.util.Calendar)
            }
        }

        return mondays
    }



    /**
     * 日期增加[weeksToAdd]周
     */
    fun addWeeksToDate(calendar: Calendar?, weeksToAdd: Int): Calendar? {
        // A negative weeksToAdd moves the date backward.
        if (calendar == null) return null // Handle null inputs

        // Convert Calendar to LocalDate
        val localDate = LocalDate.of(calendar.year, calendar.month, calendar.day)

        // Add weeks
        val newLocalDate = localDate.plusWeeks(weeksToAdd.toLong())

        // Convert back to Calendar
        val newCalendar = Calendar()
        newCalendar.year = newLocalDate.year
        newCalendar.month = newLocalDate.monthValue
        newCalendar.day = newLocalDate.dayOfMonth

        return newCalendar
    }


    /**
     * 日期减少[weeksToMinus]周
     */
    fun minusWeeksToDate(calendar: Calendar?, weeksToMinus: Int): Calendar? {
        if (calendar == null) return null

        // Convert Calendar to LocalDate
        val localDate = LocalDate.of(calendar.year, calendar.month, calendar.day)

        // Subtract weeks
        val newLocalDate = localDate.minusWeeks(weeksToMinus.toLong())

        // Convert back to Calendar
        val newCalendar = Calendar()
        newCalendar.year = newLocalDate.year
        newCalendar.month = newLocalDate.monthValue
        newCalendar.day = newLocalDate.dayOfMonth


        return newCalendar
    }



    /**
     * 通过两个给定的日历获取周差值
     * @param calendar1 日期一
     * @param calendar2 日期二
     * @return  周数，任一日期为空时返回0
     */
    fun getWeekCountBetweenBothCalendar(
        calendar1: Calendar?,
        calendar2: Calendar?
    ): Int {
        // A null on either side gives 0 rather than throwing.
        if (calendar1 == null || calendar2 == null) return 0

        val startCal: Calendar
        val endCal: Calendar

        // Sorting the two by timeInMillis lets the library call always receive the earlier date
        // first, whatever order the caller uses.
        if (calendar1.timeInMillis < calendar2.timeInMillis) {
            startCal = calendar1
            endCal = calendar2
        } else {
            startCal = calendar2
            endCal = calendar1
        }

        val weekCount = com.haibin.calendarview.CalendarUtil.getWeekCountBetweenBothCalendar(
            startCal.year, startCal.month, startCal.day,
            endCal.year, endCal.month, endCal.day,
            2  //周一为一周的开始
        )
        return weekCount
    }



    /**
     * 获取当前日期的Calendar对象
     * @return 当前日期
     */
    fun getCurrentCalendar(): Calendar {
        // All three parts are formatted from the same Date instance, so year, month and day
        // describe a single moment.
        val calendar = Calendar()
        val date = Date()
        calendar.year = getDate("yyyy", date)
        calendar.month = getDate("MM", date)
        calendar.day = getDate("dd", date)
        //标记为今天
        calendar.isCurrentDay = true
        return calendar
    }


    /**
     * 获取上一个月同一天的Calendar对象
     */
    fun getPreMonthDate(calendar: Calendar): Calendar {
        // minusMonths clamps the day to the end of the month, so Mar 31 gives Feb 28, or Feb 29 in
        // a leap year.
        val date = LocalDate.of(calendar.year, calendar.month, calendar.day)
        val preWeek = date.minusMonths(1)
        val newCalendar = Calendar()
        newCalendar.year = preWeek.year
        newCalendar.month = preWeek.monthValue
        newCalendar.day = preWeek.dayOfMonth
        return newCalendar
    }


    /**
     * 获取下一个月同一天的Calendar对象
     */
    fun getNextMonthDate(calendar: Calendar): Calendar {
        val date = LocalDate.of(calendar.year, calendar.month, calendar.day)
        // plusMonths clamps the same way, so Jan 31 gives Feb 28 or Feb 29.
        val nextWeek = date.plusMonths(1)
        val newCalendar = Calendar()
        newCalendar.year = nextWeek.year
        newCalendar.month = nextWeek.monthValue
        newCalendar.day = nextWeek.dayOfMonth
        return newCalendar
    }


    /**
     * 获取上一个季度的Calendar对象
     * @param calendar 当前的日历对象
     * @return 上一个季度同一天的日历对象
     */
    fun getPreQuarterDate(calendar: Calendar): Calendar {
        // Each single-month step clamps on its own. Aug 31 goes to Jul 31, then Jun 30, then May
        // 30, whereas one minusMonths(3) call would give May 31.
        val currentDate = LocalDate.of(calendar.year, calendar.month, calendar.day)

        // 计算上一个季度的同一天日期
        val preQuarterDate = currentDate
            .minusMonths(1)
            .minusMonths(1)
            .minusMonths(1)

        // 构建新的日历对象返回
        val newCalendar = Calendar()
        newCalendar.year = preQuarterDate.year
        newCalendar.month = preQuarterDate.monthValue
        newCalendar.day = preQuarterDate.dayOfMonth

        return newCalendar
    }



    /**
     * 获取下一个季度的Calendar对象（同一天）
     * @param calendar 当前的日历对象
     * @return 下一个季度同一天的日历对象
     */
    fun getNextQuarterDate(calendar: Calendar): Calendar {
        // Stepping month by month clamps each time, so Jan 31 goes to Feb 28, then Mar 28, then
        // Apr 28, whereas one plusMonths(3) call would give Apr 30.
        val currentDate = LocalDate.of(calendar.year, calendar.month, calendar.day)

        // 计算下一个季度的同一天日期
        val nextQuarterDate = currentDate
            .plusMonths(1)
            .plusMonths(1)
            .plusMonths(1)

        // 构建新的日历对象返回
        val newCalendar = Calendar()
        newCalendar.year = nextQuarterDate.year
        newCalendar.month = nextQuarterDate.monthValue
        newCalendar.day = nextQuarterDate.dayOfMonth

        return newCalendar
    }


    /**
     * 获取当前季度的开始和结束日期
     * @param calendar 当前的日历对象
     * @return 包含季度开始和结束日期的Pair对象
     */
    fun getCurrentQuarterDateRange(calendar: Calendar): Pair<Calendar, Calendar> {
        // startMonth is 0-based. For month 8, (7 / 3) * 3 = 6, so the quarter starts on July 1.
        val currentDate = LocalDate.of(calendar.year, calendar.month, calendar.day)

        // 计算当前季度的开始月份
        val startMonth = ((currentDate.monthValue - 1) / 3) * 3
        // 计算季度开始日期
        val startDate = LocalDate.of(currentDate.year, startMonth + 1, 1)

        // 计算结束月份，使用when表达式处理边界情况
        val endMonth = (startMonth + 3) % 12
        // endMonth is the 1-based last month of the quarter. Continuing the example, (6 + 3) % 12
        // = 9 gives Sep 30. For the fourth quarter, 12 % 12 = 0 is mapped back to 12, giving Dec
        // 31 in the same year.
        val endMonthValue = when(endMonth) {
            0 -> 12
            else -> endMonth
        }

        // 计算季度结束日期
        val endDate = LocalDate.of(currentDate.year, endMonthValue, 1)
            .with(TemporalAdjusters.lastDayOfMonth())

        // 构建日期范围对象返回
        val startCalendar = Calendar().apply {
            year = startDate.year
            month = startDate.monthValue
            day = startDate.dayOfMonth
        }

        val endCalendar = Calendar().apply {
            year = endDate.year
            month = endDate.monthValue
            day = endDate.dayOfMonth
        }

        return startCalendar to endCalendar
    }


    /**
     * 根据Calendar对象返回季度索引
     * @param calendar 日历对象
     * @return 季度索引字符串
     */
    fun getQuarterIndexStr(calendar: Calendar): String {
        val month = calendar.month

        // Any month outside 1 to 9, including out-of-range values, gets the fourth-quarter label.
        return when (month) {
            1, 2, 3 -> "第一季度"
            4, 5, 6 -> "第二季度"
            7, 8, 9 -> "第三季度"
            else -> "第四季度"
        }
    }

    /**
     * 根据季度索引返回该季度的起始月份
     * @param quarterIndex 季度索引 1,2,3,4 第一季,第二季,第三季,第四季
     * @return 起始月份 1,4,7,10
     */
    private fun getQuarterStartMonth(quarterIndex: Int): Int {
        // Any index other than 1, 2 or 3 maps to month 10.
        return when(quarterIndex){
            1->1
            2->4
            3->7
            else->10
        }
    }



    /**
     * 获取上一年同一天的Calendar对象
     */
    fun getPreYearDate(calendar: Calendar): Calendar {
        // minusYears clamps Feb 29 to Feb 28 when the target year is not a leap year.
        val date = LocalDate.of(calendar.year, calendar.month, calendar.day)
        val preWeek = date.minusYears(1)
        val newCalendar = Calendar()
        newCalendar.year = preWeek.year
        newCalendar.month = preWeek.monthValue
        newCalendar.day = preWeek.dayOfMonth
        return newCalendar
    }


    /**
     * 获取下一年同一天的Calendar对象
     */
    fun getNextYearDate(calendar: Calendar): Calendar {
        // plusYears likewise turns Feb 29 into Feb 28 of a non-leap year.
        val date = LocalDate.of(calendar.year, calendar.month, calendar.day)
        val nextWeek = date.plusYears(1)
        val newCalendar = Calendar()
        newCalendar.year = nextWeek.year
        newCalendar.month = nextWeek.monthValue
        newCalendar.day = nextWeek.dayOfMonth

        return newCalendar
    }


}
