/*
 * Gathers date helpers for Android screens: wheel-style date and time pickers, a range-date
 * dialog, duration arithmetic on date strings, and quarter and year lookups. The TimePickerBuilder
 * overloads share one private setup routine that fixes the initial selection, the year range, the
 * labels and the colours, and they report picks through a caller lambda, a TextView and the one
 * shared listener. The duration helpers parse strings in a fixed pattern and turn millisecond gaps
 * into hours, half-hours, days, or Chinese day/hour/minute text. The other pickers, DatePicker,
 * DatimePicker and SelectRangeDateDialog, format their results with getDateStrAll.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ek.commenlib.R
import com.ek.commenlib.utils.CommUtil.dateFormat
import com.ek.commenlib.utils.CommUtil.dateFormatYYYY_MM
import com.ek.commenlib.utils.CommUtil.dateFormatYYYY_MM_dd_HH
import com.ek.commenlib.utils.CommUtil.dateFormatYYYY_MM_dd_HH_mm
import com.ek.commenlib.utils.CommUtil.dateFormatYear
import com.ek.commenlib.utils.CommUtil.getYearMonthDay
import com.ek.commenlib.widget.SelectRangeDateDialog
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

/**
 * Singleton object, so the listener below is one shared value for every caller in the process.
 */
object DateUtils {
    /**
     * Milliseconds in one day, 86,400,000, which fits in an Int and is widened to Long when used
     * with Long operands.
     */
    const val DAY = 1000 * 60 * 60 * 24

    // 季度日期
    private val mQuarterMonth = arrayListOf(
        Triple(0, "01", "03"),
        Triple(1, "04", "06"),
        Triple(2, "07", "09"),
        Triple(3, "10", "12"),
    )

    /**
     * One listener slot for the whole app; setting it replaces the previous one, and both
     * overloads that take a TimePickerBuilder callback notify whichever listener is current when a
     * date is confirmed.
     */
    private var onDateSelectListener: OnDateSelectListener? = null

    fun setOnDateSelectListener(listener: OnDateSelectListener?) {
        onDateSelectListener = listener
    }

    /**
     * Receives four strings for one pick; the hour-only form that the lambda callback gets is not
     * passed here.
     */
    interface OnDateSelectListener {
        fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String)
    }

    /**
     * @description 分:秒: 格式选择
     *
     * 2024-01-01 11:11
     *
     * 2024-01-01
     */
    fun showDateSelector(
        context: Context,
        showHours: Boolean = true,
        showMinutes: Boolean = true,
        isYearMonth: Boolean = false,
        startYear: Int = 2020,
        endTimeMill: Long? = null,
    ): TimePickerView {
        // Delegates to the full overload with no TextView, month and day always shown, and no
        // lambda, so results arrive only through the shared listener.
        return showDateSelector(
            context,
            null,
            true,
            true,
            showHours,
            showMinutes,
            isYearMonth,
            startYear,
            endTimeMill
        )
    }

    /**
     * @description 年月日时分 选择
     *
     * 年月  2024-01
     * 年月日  2024-01-01
     * 年月日时分  2024-01-01 11:11
     * @param context 上下文
     * @param textView 需要设置date 的 textView
     * @param showMonth 展示 月
     * @param showDay 展示 日
     * @param showHours 展示 时
     * @param showMinutes 展示 分
     * @param isYearMonth 只展示年月
     * @param startYear 开始的年份
     * @param onDateSelect 获取的日期 y_m_d_h year
     */
    fun showDateSelector(
        context: Context,
        textView: TextView? = null,
        showMonth: Boolean = true,
        showDay: Boolean = true,
        showHours: Boolean = true,
        showMinutes: Boolean = true,
        isYearMonth: Boolean = false,
        startYear: Int = 2020,
        endTimeMill: Long? = null,
        onDateSelect: ((
            y_m_d_h_m: String, y_m_d_h: String, y_m: String, y_m_d: String, year: String
        ) -> Unit)? = null
    ): TimePickerView {
        // On confirm, the shared listener is notified first, then the lambda, then the TextView is
        // written. The type array passed to setType below is ordered year, month, day, hour,
        // minute, second; year is always on and seconds are always off.
        val tpb = TimePickerBuilder(
            context
        ) { date, _ ->
            onDateSelectListener?.onDateSelect(
                dateFormatYYYY_MM_dd_HH_mm(date.time),
                dateFormatYYYY_MM(date.time),
                getYearMonthDay(date.time),
                dateFormatYear(date.time)
            )
            // The lambda gets five strings in the order y_m_d_h_m, y_m_d_h, y_m, y_m_d, year, one
            // more than the listener.
            onDateSelect?.invoke(
                dateFormatYYYY_MM_dd_HH_mm(date.time),
                dateFormatYYYY_MM_dd_HH(date.time),
                dateFormatYYYY_MM(date.time),
                getYearMonthDay(date.time),
                dateFormatYear(date.time)
            )
            // The TextView format depends on showMinutes and isYearMonth, not on showHours. For
            // example, showHours = true with showMinutes = false still writes the dateFormat
            // output.
            if (showMinutes) {
                textView?.text = dateFormatYYYY_MM_dd_HH_mm(date.time)
            } else {
                if (isYearMonth) {
                    textView?.text = dateFormatYYYY_MM(date.time)
                } else {
                    textView?.text = dateFormat(date.time)
                }
            }
        }.setType(
            booleanArrayOf(
                true, showMonth, showDay, showHours, showMinutes, false
            )
        )
        // The range, labels and styling must be applied to the builder before build(), because
        // build() creates the view from the builder's settings.
        initTimerPickerData(tpb, startYear, endTimeMill)
        return tpb.build()
    }

    /**
     * @description 分:秒: 格式选择(包含年 月 日 的格式相同)
     *
     * 2024-01-01 11:11
     */
    fun showDateSelector(
        context: Context, showHours: Boolean = false, showMinutes: Boolean = false, startYear: Int
    ): TimePickerView {
        // Only the shared listener is told about the pick. Nothing is written to a view, and the
        // end bound is the default from setEndDate.
        val tpb = TimePickerBuilder(
            context
        ) { date, _ ->
            onDateSelectListener?.onDateSelect(
                dateFormatYYYY_MM_dd_HH_mm(date.time),
                dateFormatYYYY_MM(date.time),
                getYearMonthDay(date.time),
                dateFormatYear(date.time)
            )
        }.setType(booleanArrayOf(true, true, true, showHours, showMinutes, false))
        initTimerPickerData(tpb, startYear)
        return tpb.build()
    }

    fun showCustomerListener(
        context: Context,
        listener: OnTimeSelectListener,
        showHours: Boolean = true,
        showMinutes: Boolean = true,
    ): TimePickerView {
        // The caller's OnTimeSelectListener replaces the shared listener and the TextView logic,
        // with the year range left at its defaults.
        val tpb = TimePickerBuilder(
            context, listener
        ).setType(
            booleanArrayOf(
                true, true, true, showHours, showMinutes, false
            )
        )
        initTimerPickerData(tpb)
        return tpb.build()
    }

    private fun initTimerPickerData(
        tpb: TimePickerBuilder,
        startYear: Int = 2020,
        endTimeMill: Long? = null
    ) {
        // The wheels open on today at 08:00. Seconds are not reset, because the seconds wheel is
        // hidden in every overload.
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.HOUR_OF_DAY] = 8
        selectedDate[Calendar.MINUTE] = 0
        // Calendar months are zero-based, so setting (startYear, 0, 1) makes the lower bound
        // January 1 of startYear, keeping the current time of day.
        val startDate = Calendar.getInstance()
        // 控制开始年份
        startDate[startYear, 0] = 1


        // The wheels are cyclic and the dialog closes when touched outside. The range runs from
        // startDate to the Calendar returned by setEndDate.
        tpb.setCancelText("取消").setSubmitText("确定")
            .setContentTextSize(18).setTitleSize(20).setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(true).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE)
            .setCancelColor(Color.GRAY).setTitleBgColor(Color.WHITE).setBgColor(
                Color.WHITE
            ).setDate(selectedDate).setRangDate(startDate, setEndDate(endTimeMill))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false).isDialog(true)
    }

    /**
     * @description 控制结束时间
     */
    fun setEndDate(endTimeMill: Long? = null): Calendar {
        // The end bound starts from the current instant, so its time of day is now unless a
        // timestamp is given.
        val endDate = Calendar.getInstance()
        if (endTimeMill == null) {
            // Month 11 is December, so with no timestamp a run in 2024 ends the range on December
            // 31, 2028.
            endDate[endDate[Calendar.YEAR] + 4, 11] = 31
        } else {
            // A given timestamp is used exactly as the upper bound, including its time of day.
            endDate.timeInMillis = endTimeMill
        }
        return endDate
    }

    /*=静默 以下==================工具 相关======================================================================*/

    /**
     * 获取两个整半时间内的小时值
     */
    @Throws(ParseException::class)
    fun getDoubleTimeDuration(start: String, end: String): String {
        // Both strings must match "yyyy-MM-dd HH:mm" and are read in the default time zone. A
        // parse failure throws ParseException to the caller.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val s: Long = format.parse(start).time
        val e: Long = format.parse(end).time
        // The gap is converted to hours as a float, then formatted with one decimal. Formatting
        // rounds it, so 2h57m becomes "3.0".
        val f = (e - s).toFloat() / (1000f * 60 * 60)
        val f_str = String.format(Locale.US, "%.1f", f)
        // Only the single decimal digit is kept. Comparing one-character strings orders them like
        // the digits themselves.
        val f_val = f_str.substring(f_str.indexOf(".") + 1, f_str.length)
        // A digit below 5 gives the whole hours, and 5 or more gives the whole part plus ".5". For
        // example, 1h20m is 1.3, giving "1"; 1h40m is 1.7, giving "1.5".
        return if (f_val.compareTo("5") < 0) {
            Math.floor(f_str.toDouble()).toInt().toString()
        } else {
            val b_str = f_str.substring(0, f_str.indexOf("."))
            b_str + ".5"
        }
    }

    /**
     * 获取两个日期内的天数差
     */
    fun getDayTimeDuration(start: String, end: String,pattern:String ="yyyy-MM-dd"): Long {
        // Both strings are parsed with the same pattern.
        val startDate = LocalDate.parse(start, DateTimeFormatter.ofPattern(pattern))
        val endDate = LocalDate.parse(end, DateTimeFormatter.ofPattern(pattern))
        // The result is signed: an end before the start gives a negative count. For example,
        // 2024-01-01 to 2024-01-31 gives 30.
        return ChronoUnit.DAYS.between(startDate, endDate)
    }

    /**
     * 获取两个半时间内的小时值
     */
    fun getLeaveTimeDuration(start: String, end: String): String {
        // Parses the same way as getDoubleTimeDuration but rounds up to whole or half hours, and
        // getDayDuring depends on this output being a plain number string.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val s: Long = format.parse(start).time
        val e: Long = format.parse(end).time
        val f = (e - s).toFloat() / (1000f * 60 * 60)
        val f_str = String.format(Locale.US, "%.1f", f)
        val f_val = f_str.substring(f_str.indexOf(".") + 1, f_str.length)
        // When the one-decimal fraction digit is 0 or above 5, the result is the ceiling of the
        // hours rounded to one decimal. Digits 1 to 5 give the whole part plus ".5". Example:
        // 1h42m is 1.7, giving "2"; 1h18m is 1.3, giving "1.5"; 2h01m is 2.0, giving "2".
        return if (f_val == "0" || f_val.compareTo("5") > 0) {
            Math.ceil(Math.round(f * 10) / 10.0).toFloat().toInt().toString()
        } else {
            val b_str = f_str.substring(0, f_str.indexOf("."))
            b_str + ".5"
        }
    }

    /**
     * 加班时长计算返回时间 - 小时、分钟
     */
    @Throws(ParseException::class)
    fun getReturnHosOverTime(start: String, end: String,pattern:String="yyyy-MM-dd HH:mm:ss"): String {
        // The gap is split into whole days, the remaining hours, and the remaining minutes;
        // seconds are dropped.
        val format = SimpleDateFormat(pattern)
        val s: Long = format.parse(start).time
        val e: Long = format.parse(end).time
        val dif = e - s
        val days = dif / DAY
        val hours = dif % DAY / (1000 * 60 * 60)
        val minutes = dif % (1000 * 60 * 60) / (1000 * 60)
        // Larger units decide how much is shown, and lower units are printed even when zero. For
        // example, exactly 24 hours gives "1天0小时0分".
        return if (days != 0L) {
            days.toString() + "天" + hours + "小时" + minutes + "分"
        } else if (hours != 0L) {
            "$hours" + "小时" + minutes + "分"
        } else if (minutes != 0L) {
            "$minutes" + "分"
        } else {
            "1分"
        }
    }


    /**
     * Eight hours count as one working day, so 4 hours gives "0.5" and 10 hours is capped at "1".
     */
    private fun getDays(hours: Double): String {
        return if (hours >= 8) {
            "1"//满8小时,等于1天
        } else "${hours / 8}"
    }

    /**
     * Converts leave hours from getLeaveTimeDuration into working days. Within 24 hours the whole
     * amount goes through getDays. Past that, each full 24 hours is one day and only the remainder
     * is scaled.
     */
    fun getDayDuring(start: String, end: String): String {
        val hoursStr = getLeaveTimeDuration(start, end)
        val hours = hoursStr.toDouble()
        val nf = NumberFormat.getNumberInstance(Locale.US)
        nf.maximumFractionDigits = 1 //设置最多1位小数
        val daysStr: String
        // With at most 24 hours, for example 20, getDays caps at "1". NumberFormat prints whole
        // values without a decimal, so this branch returns "1".
        daysStr = if (hours <= 24) { //同一天内的
            val dayStr = getDays(hours)
            nf.format(dayStr.toDouble())
        } else { //整数天+小时
            // For example, 30 hours gives realDays 1 and realHours 6, which is 0.75 day.
            // NumberFormat's half-even rounding makes that "0.8", so the result is "1.8". For 48
            // hours the result is "2.0", because it is formatted from a Double.
            val realDays = (hours / 24).toInt()
            val realHours = hours - realDays * 24
            val dayStr = getDays(realHours)
            val realDayStr = nf.format(dayStr.toDouble())
            val all = realDays + realDayStr.toDouble()
            "$all"
        }
        return daysStr
    }

    /**
     * 把日期转为yyyy-MM-dd格式
     */
    fun getDateStr(
        year: Int,
        month: Int,
        day: Int?,
        hour: Int? = null,
        minute: Int? = null,
        second: Int? = null
    ): String {
        // Always uses "-" as the date separator.
        return getDateStrAll(year, month, day, hour, minute, second)
    }

    /**
     * 把日期转为yyyy-MM-dd格式
     */
    fun getDateStrAll(
        year: Int? = null,
        month: Int? = null,
        day: Int? = null,
        hour: Int? = null,
        minute: Int? = null,
        second: Int? = null,
        format: String = "-"
    ): String {
        // Each present part is zero-padded to two digits when below 10. The year is followed by
        // the separator, and the day is preceded by it, so (month 3, day 5) gives "03-05" and
        // (2024, 3, 5, 9, 7) gives "2024-03-05 09:07".
        val sb = StringBuilder()
        year?.let {
            sb.append(year)
            sb.append(format)
        }
        month?.let {
            if (month < 10) {
                sb.append("0")
            }
            sb.append(month)
        }
        day?.let {
            sb.append(format)
            if (day < 10) {
                sb.append("0")
            }
            sb.append(day)
        }
        hour?.let {
            sb.append(" ")
            if (hour < 10) {
                sb.append("0")
            }
            sb.append(hour)
        }
        minute?.let {
            sb.append(":")
            if (minute < 10) {
                sb.append("0")
            }
            sb.append(minute)
        }
        second?.let {
            sb.append(":")
            if (second < 10) {
                sb.append("0")
            }
            sb.append(second)
        }
        return sb.toString()
    }

    // 绩效设置 - 时间差
    fun getPerformanceTimeDown(seconds: Long): String {
        // Splits a second count into days, hours, minutes and seconds. The day part is passed only
        // when positive, so shorter spans have no day field.
        val days = seconds / (60 * 60 * 24)
        val hours = seconds % (60 * 60 * 24) / (60 * 60)
        val minutes = seconds % (60 * 60) / (60)
        val second = seconds % (60)
        // For example, 90061 seconds builds "-01 01:01:01"; after trimming and removing "-", the
        // space becomes "天 ", giving "01天 01:01:01". A value of 3661 gives "01:01:01".
        return getDateStrAll(
            day = if (days > 0) days.toInt() else null,
            hour = hours.toInt(),
            minute = minutes.toInt(),
            second = second.toInt()
        ).trim().replace("-", "").replace(" ", "天 ")
    }

    // 日期选择
    /**
     * @param activity
     * @param dateMode 0-年月日 1-年月 2-月日
     */
    fun onDatePicker(
        activity: Activity,
        dateMode: Int = 0,
        listener: (choosDate: String) -> Unit
    ) {
        // Opens the picker with the default range and today selected.
        onDatePicker(activity, dateMode, null, null, null, listener)
    }

    // 日期选择
    /**
     * @param activity
     * @param dateMode 0-年月日 1-年月 2-月日
     */
    fun onDatePicker(
        activity: Activity,
        dateMode: Int = 0,
        startDate: java.util.Date? = null,
        endDate: java.util.Date? = null,
        selectDate: java.util.Date? = null,
        listener: (choosDate: String) -> Unit
    ) {
        // The range defaults to 2000-01-01 through ten years ahead, and the selection defaults to
        // today, when no dates are given.
        val picker = DatePicker(activity)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)
        // Mode 1 reports "yyyy-MM", mode 2 reports "MM-dd", and every other mode reports
        // "yyyy-MM-dd".
        picker.setOnDatePickedListener { year, month, day ->
            when (dateMode) {
                1 -> listener(getDateStrAll(year, month))
                2 -> listener(getDateStrAll(month = month, day = day))
                else -> {
                    listener(getDateStr(year, month, day))
                }
            }
        }
        // The same integer drives both the wheel layout and the output format above, so the two
        // stay in step.
        wheelLayout.setDateMode(dateMode)
        val current = if (selectDate != null) DateEntity.target(selectDate) else DateEntity.today()
        wheelLayout.setRange(
            if (startDate != null) DateEntity.target(startDate) else DateEntity.target(
                2000,
                1,
                1
            ), if (endDate != null) DateEntity.target(endDate) else DateEntity.yearOnFuture(10),
            current//默认显示
        )
        wheelLayout.setDateLabel("年", "月", "日")
        picker.show()
    }

    /**
     * @param activity
     * @param dateMode 0-年月日 1-年月 2-月日
     * @param timeMode 0-时分 1-时分秒
     * @param listener choseTime yyyy-MM-dd HH:mm:ss
     */
    fun onDatimePicker(
        activity: Activity,
        dateMode: Int = 0,
        timeMode: Int = 1,
        listener: (choseTime: String) -> Unit
    ) {
        // The range is fixed from 2000-01-01 to ten years ahead, with the current moment selected.
        // Time mode 0 leaves seconds out of the reported string.
        val picker = DatimePicker(activity)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo)

        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            listener(
                if (timeMode == 0) {
                    getDateStr(year, month, day, hour, minute)
                } else {
                    getDateStr(year, month, day, hour, minute, second)
                }
            )
        }
        wheelLayout.setDateMode(dateMode)
        wheelLayout.setTimeMode(timeMode)

        val start = DatimeEntity()
        start.date = DateEntity.target(2000, 1, 1)
        wheelLayout.setRange(
            start,
            DatimeEntity.yearOnFuture(10),
            DatimeEntity.now()
        )
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")

        picker.show()
    }

    // 范围日期选择
    /**
     * @param activity
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    fun onRangeDatePicker(
        activity: FragmentActivity,
        startTime: String? = null,
        endTime: String? = null,
        dateMode: Int? = null,
        listener: (startTime: String, endTime: String) -> Unit
    ) {
        onRangeDatePicker(activity, startTime, endTime, null, null, dateMode, listener = listener)
    }

    /**
     * @param activity
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param startYear 开始时间日历控制的年
     * @param endYear 结束时间日历控制的年
     * @param type 日期粒度 0-年月日 1-年月 2-月日
     * @param startMonth 开始时间日历控制的月
     */
    fun onRangeDatePicker(
        activity: FragmentActivity,
        startTime: String? = null,
        endTime: String? = null,
        startYear: Int? = null,
        endYear: Int? = null,
        type: Int? = null,
        startMonth: Int? = null,
        listener: (startTime: String, endTime: String) -> Unit
    ) {
        // An existing dialog under the same tag is reused, so a repeated call reconfigures it
        // instead of stacking a second one.
        var dialog = activity.supportFragmentManager
            .findFragmentByTag("SelectRangeDateDialog") as? SelectRangeDateDialog
        if (dialog == null) dialog = SelectRangeDateDialog()
        dialog.setDateMode(type).setRangeStartYear(startYear).setRangeStartMonth(startMonth).setRangeEndYear(endYear)
        // Both reported times are trimmed before they reach the caller.
        dialog.getRangeDate(
            startTime,
            endTime
        ) { s_str, e_str ->
            listener(s_str.trim(), e_str.trim())
        }

        // The tag must match the lookup above for reuse to work.
        dialog.show(activity.supportFragmentManager, "SelectRangeDateDialog")
    }

    // 获取2014年至明年的年份列表
    fun getYearList(): ArrayList<Int> {
        // Lists every year from 2014 through the year after the one CalendarUtil reports. For
        // example, 2025 yields 2014 through 2026, which is 13 entries.
        val years: ArrayList<Int> = ArrayList<Int>()
        val currentYear = CalendarUtil.getCurrentCalendar().getYear()
        for (i in 2014..(currentYear + 1)) {
            years.add(i)
        }
        return years
    }

    /**
     * Returns a zero-based month, 0 to 11, the form getQuarterMonth expects.
     */
    fun getMonth(): Int {
        return Calendar.getInstance().get(Calendar.MONTH)
    }

    fun getYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * 获取季度
     */
    fun getQuarterList(): ArrayList<String> {
        // The labels are in the same order as the quarter table, so a list position can be passed
        // to getQuarterMonthByIndex.
        return arrayListOf(
            "第一季度",
            "第二季度",
            "第三季度",
            "第四季度"
        )
    }

    /**
     * Expects a zero-based month. For example, 4 (May) maps to index 1, giving (1, "04", "06").
     * Values outside 0 to 11 throw IndexOutOfBoundsException.
     */
    fun getQuarterMonth(month: Int): Triple<Int, String, String> {
        return mQuarterMonth[month / 3]
    }

    fun getQuarterMonthByIndex(index: Int): Triple<Int, String, String> {
        // An index outside 0 to 3 fails require. The exception is printed, and the first quarter
        // is returned instead.
        try {
            require(!(index < 0 || index >= 4))
            return mQuarterMonth[index]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Triple(0, "01", "03")
    }

}
