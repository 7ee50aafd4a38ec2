/*
 * Shows one cycle schedule option per row, with its name and a line giving its day count and the
 * name of its schedule.
 */
package com.ek.attendance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceCycleSelectInfoBinding
import com.ek.attendance.entity.AttendanceCycleBean

/**
 * 考勤-选择循环排班
 */

class AttendanceCycleSelectAdapter :
    BaseQuickAdapter<AttendanceCycleBean, BaseDataBindingHolder<ItemAttendanceCycleSelectInfoBinding>>(R.layout.item_attendance_cycle_select_info) {

    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceCycleSelectInfoBinding>, item: AttendanceCycleBean) {
        holder.dataBinding?.attendanceNameTv?.text = item.cycleName

        // For example, day 7 and scheduleName "A" give "7天 A". A null scheduleName leaves "7天 "
        // with a trailing space.
        val text = String.format("%s天 %s", item.day, item.scheduleName ?: "")
        holder.dataBinding?.attendanceTimeTv?.text = text
    }
}
