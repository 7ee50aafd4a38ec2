/*
 * Renders each attendance rule as a title plus lines of clock-in and clock-out times built from
 * its clockInfoList, adding one inflated text row per line to attendanceTimeLl. A single clock
 * entry gives one summer line and one winter line. Any other count joins all spans of a season
 * into one line per season. LoadMoreModule turns on the list library's load-more support.
 */
package com.ek.attendance.adapter

import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceSettingListBinding
import com.ek.attendance.entity.AttendanceSettingBean
import com.ek.commenlib.databinding.OnlyTextviewContentItemBinding

/**
 *   规则设置
 */
class AttendanceSettingAdapter :
    BaseQuickAdapter<AttendanceSettingBean, BaseDataBindingHolder<ItemAttendanceSettingListBinding>>(
        R.layout.item_attendance_setting_list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAttendanceSettingListBinding>,
        item: AttendanceSettingBean
    ) {
        holder.dataBinding?.attendanceTitleTv?.text = item.sectionName ?: ""
        //时间
        holder.dataBinding?.attendanceTimeLl?.removeAllViews()
        // The time container was emptied just above because rows are recycled and old lines would
        // otherwise pile up. One entry means a single period shown as separate summer and winter
        // lines.
        if (item.clockInfoList.size == 1) {
            //只有夏冬令时
            val summer = item.clockInfoList[0]
            val binding = OnlyTextviewContentItemBinding.inflate(LayoutInflater.from(context))
            // An overnight flag of 1 puts 次日 before the clock-out time, so 22:00 and 06:00 give
            // "22:00-次日06:00 (夏)".
            val summerOver = if (summer.isSummerOverNight() == 1) "次日" else ""
            binding.contentTextTv.text = "%s-%s%s (夏)".format(
                summer.summerClockIn ?: "", summerOver, summer.summerClockOut ?: ""
            )
            val winterBinding = OnlyTextviewContentItemBinding.inflate(LayoutInflater.from(context))
            val winterOver = if (summer.isWinterOverNight() == 1) "次日" else ""
            winterBinding.contentTextTv.text = "%s-%s%s (冬)".format(
                summer.winterClockIn ?: "", winterOver, summer.winterClockOut ?: ""
            )
            holder.dataBinding?.attendanceTimeLl?.addView(binding.root)
            holder.dataBinding?.attendanceTimeLl?.addView(winterBinding.root)
        } else {
            //多时段
            val summerList = java.util.ArrayList<String>()

            // Each entry becomes one start-end span. Entries 08:00-12:00 and 14:00-18:00 join to
            // "08:00-12:00 14:00-18:00(夏)", with no space before the season tag, unlike the
            // single-entry case.
            item.clockInfoList.forEach {
                val over = if (it.isSummerOverNight() == 1) "次日" else ""
                summerList.add("%s-%s%s".format(it.summerClockIn ?: "", over, it.summerClockOut ?: ""))
            }

            val binding = OnlyTextviewContentItemBinding.inflate(LayoutInflater.from(context))
            // An empty clockInfoList also lands in this branch, and its line reads just "(夏)".
            binding.contentTextTv.text = "%s(夏)".format(summerList.joinToString(" "))
            holder.dataBinding?.attendanceTimeLl?.addView(binding.root)

            //冬季时段
            val winterList = java.util.ArrayList<String>()
            // Winter spans come from the same entries in the same order, so the summer and winter
            // positions match.
            item.clockInfoList.forEach {
                val over = if (it.isWinterOverNight() == 1) "次日" else ""
                winterList.add("%s-%s%s".format(it.winterClockIn ?: "", over, it.winterClockOut ?: ""))
            }
            val winterBinding = OnlyTextviewContentItemBinding.inflate(LayoutInflater.from(context))
            winterBinding.contentTextTv.text = "%s(冬)".format(winterList.joinToString(" "))
            holder.dataBinding?.attendanceTimeLl?.addView(winterBinding.root)
        }

    }

}
