/*
 * Fills each row of the shift-selection list with the shift name and its clock-in and clock-out
 * segments. The current month-day from CommUtil is compared with the bean's summer and winter
 * change dates to decide whether summer or winter times are shown. Each segment is written as
 * in-out, and 次日 goes before the out time when the overnight flag is 1. Several segments are shown
 * one per line.
 */
package com.ek.attendance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceSelectInfoBinding
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.commenlib.utils.CommUtil

/**
 * 考勤-选择打卡班次
 */

class AttendanceClockingSelectAdapter :
    BaseQuickAdapter<AttendanceSettingBean, BaseDataBindingHolder<ItemAttendanceSelectInfoBinding>>(R.layout.item_attendance_select_info) {

    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceSelectInfoBinding>, item: AttendanceSettingBean) {
        // A null name shows as empty text, and the ?. chain sets nothing when the binding is null.
        holder.dataBinding?.attendanceNameTv?.text = item.sectionName ?: ""

        val nowDate = CommUtil.getCurrentMonthDay()
        // This is a plain string comparison, strict at both ends, so a day equal to either change
        // date falls to winter. A null winter date becomes "", which no string is less than, so
        // winter times are used.
        if (nowDate > (item.summerChangeData ?: "") && nowDate < (item.winterChangeData ?: "")) { //夏令时
            // An empty list takes the join branch and shows an empty string.
            val listText = if (item.clockInfoList.size == 1) {
                val data = item.clockInfoList[0]
                val overNight = if (data.isSummerOverNight == 1) {
                    "次日"
                } else {
                    ""
                }
                // For example, in "22:00", overnight 1 and out "06:00" give "22:00-次日06:00". Null
                // times print as empty.
                String.format("%s-%s%s", data.summerClockIn ?: "", overNight, data.summerClockOut ?: "")
            } else {
                var listContent = ""
                // Segments are joined by newlines, with no prefix and no trailing newline.
                listContent = item.clockInfoList.joinToString(prefix = listContent, separator = "\n") {
                    val overNight = if (it.isSummerOverNight == 1) {
                        "次日"
                    } else {
                        ""
                    }
                    String.format("%s-%s%s", it.summerClockIn ?: "", overNight, it.summerClockOut ?: "")
                }
                listContent
            }
            holder.dataBinding?.attendanceTimeTv?.text = listText
        } else { //冬令时
            // This mirrors the summer branch but reads the winter fields and isWinterOverNight.
            val listText = if (item.clockInfoList.size == 1) {
                val data = item.clockInfoList[0]
                val overNight = if (data.isWinterOverNight == 1) {
                    "次日"
                } else {
                    ""
                }
                String.format("%s-%s%s", data.winterClockIn ?: "", overNight, data.winterClockOut ?: "")
            } else {
                var listContent = ""
                listContent = item.clockInfoList.joinToString(prefix = listContent, separator = "\n") {
                    val overNight = if (it.isWinterOverNight == 1) {
                        "次日"
                    } else {
                        ""
                    }
                    String.format("%s-%s%s", it.winterClockIn ?: "", overNight, it.winterClockOut ?: "")
                }
                listContent
            }
            holder.dataBinding?.attendanceTimeTv?.text = listText
        }
    }
}
