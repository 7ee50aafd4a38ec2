/*
 * Pins down the date helpers with fixed inputs: zero-padded picker strings, a countdown in
 * seconds, leave hours rounded up to half hours, day spans, signed day counts, overtime text and
 * quarter lookups. The last test builds a bare activity and gives DateSelectListener a start
 * TextView and an end TextView. It then calls onDateSelect directly, so no dialog has to be shown
 * or tapped. Refused picks are seen through the toast text and the unchanged TextView.
 */
package com.ek.commenlib.utils

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The date rules the forms rest on: the strings the pickers write, the leave/overtime/day
 * durations, the quarter months of the supervision filter, and the start/end order check.
 */
@RunWith(RobolectricTestRunner::class)
class DateUtilsRuleTest {

    @Test
    fun pickerStringsAreZeroPaddedPerDateMode() {
        assertEquals("2024-03-05", DateUtils.getDateStr(2024, 3, 5))
        assertEquals("2024-03", DateUtils.getDateStrAll(2024, 3))
        assertEquals("03-05", DateUtils.getDateStrAll(month = 3, day = 5))
        assertEquals("2024-11-25 09:07:00", DateUtils.getDateStr(2024, 11, 25, 9, 7, 0))
        // 90061 seconds is 86400 (one day) plus 3661, and 3661 is 1 hour, 1 minute and 1 second.
        // The next line shows the day part is left out when it is zero.
        assertEquals("01天 01:01:01", DateUtils.getPerformanceTimeDown(90061))
        assertEquals("01:01:01", DateUtils.getPerformanceTimeDown(3661))
    }

    @Test
    fun leaveHoursGoToHalfHoursAndEightHoursMakeADay() {
        // 08:00 to 09:42 is 1.7 hours and becomes 2, while 1.3 hours (to 09:18) becomes 1.5, so
        // hours go up to the next half hour. Whole hours such as 4 stay as they are.
        assertEquals("2", DateUtils.getLeaveTimeDuration("2024-03-05 08:00", "2024-03-05 09:42"))
        assertEquals("1.5", DateUtils.getLeaveTimeDuration("2024-03-05 08:00", "2024-03-05 09:18"))
        assertEquals("4", DateUtils.getLeaveTimeDuration("2024-03-05 08:00", "2024-03-05 12:00"))
        // Eight hours count as one day, so 4 hours give 0.5. The span into the next day gives 1.8,
        // not 30 hours divided by 8.
        assertEquals("0.5", DateUtils.getDayDuring("2024-03-05 08:00", "2024-03-05 12:00"))
        assertEquals("1", DateUtils.getDayDuring("2024-03-05 08:00", "2024-03-05 16:00"))
        assertEquals("1.8", DateUtils.getDayDuring("2024-03-05 08:00", "2024-03-06 14:00"))
    }

    @Test
    fun dayCountsAndOvertimeUseTheLargestUnit() {
        assertEquals(30L, DateUtils.getDayTimeDuration("2024-03-01", "2024-03-31"))
        // The count is signed: swapping the dates gives -30 instead of 30.
        assertEquals(-30L, DateUtils.getDayTimeDuration("2024-03-31", "2024-03-01"))
        assertEquals("1天2小时5分", DateUtils.getReturnHosOverTime("2024-03-05 08:00:00", "2024-03-06 10:05:00"))
        // Leftover seconds are dropped and zero minutes are still written after the hours, while
        // 30 seconds on their own show as 1分.
        assertEquals("2小时0分", DateUtils.getReturnHosOverTime("2024-03-05 08:00:00", "2024-03-05 10:00:30"))
        assertEquals("1分", DateUtils.getReturnHosOverTime("2024-03-05 08:00:00", "2024-03-05 08:00:30"))
    }

    @Test
    fun quartersMapMonthsAndFallBackToTheFirst() {
        assertEquals(Triple(3, "10", "12"), DateUtils.getQuarterMonth(10))
        // Month 0 lies outside 1 to 12 and falls back to the first quarter, as index 7 does below.
        assertEquals(Triple(0, "01", "03"), DateUtils.getQuarterMonth(0))
        assertEquals(Triple(1, "04", "06"), DateUtils.getQuarterMonthByIndex(1))
        assertEquals(Triple(0, "01", "03"), DateUtils.getQuarterMonthByIndex(7))
        assertEquals("第四季度", DateUtils.getQuarterList()[3])
    }

    @Test
    fun anEndBeforeTheStartIsRefusedWithAToast() {
        // The activity is only created, not resumed; the listener is driven through its methods
        // instead of a shown picker.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val startTv = TextView(activity).apply { text = "2024-03-10" }
        val endTv = TextView(activity).apply { text = "请选择" }
        val picked = ArrayList<Boolean>()
        val listener = DateSelectListener(activity, startTv, endTv)
        listener.setListener(object : MyTimeSelectListener {
            override fun onSelected(isStart: Boolean) {
                picked.add(isStart)
            }
        })

        // The end picker without hours/minutes keeps the date part of what was picked.
        listener.showSelectDateDialog(false, false, false)
        // Clears earlier toasts so that the next assertion reads the toast this pick raises.
        ShadowToast.reset()
        // 2024-03-01 comes before the start 2024-03-10, so the pick is refused and the end keeps
        // "请选择".
        listener.onDateSelect("2024-03-01 08:00", "2024-03", "2024-03-01", "2024")
        assertEquals("结束时间必须大于开始时间！", latestToastText())
        assertEquals("请选择", endTv.text.toString())

        listener.onDateSelect("2024-03-20 08:00", "2024-03", "2024-03-20", "2024")
        // A later end is accepted and written in date-only form, taken from the full value that
        // was passed.
        assertEquals("2024-03-20", endTv.text.toString())

        // Now a start after the chosen end is refused the same way.
        listener.showSelectDateDialog(true, false, false)
        // The start is now checked against the chosen end 2024-03-20, so 2024-03-25 is refused.
        listener.onDateSelect("2024-03-25 08:00", "2024-03", "2024-03-25", "2024")
        assertEquals("开始时间必须小于结束时间！", latestToastText())
        assertEquals("2024-03-10", startTv.text.toString())
        // onSelected ran once, for the accepted end pick; the two refused picks reported nothing.
        assertEquals(listOf(false), picked)
    }
}
