/*
 * Lists attendance status choices, each row showing the status name, or empty text when the name
 * is null.
 */
package com.ek.attendance.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceSelectInfoBinding
import com.ek.attendance.entity.AttendanceStatusBean

class AttendanceStatusSelectAdapter : BaseQuickAdapter<AttendanceStatusBean, BaseDataBindingHolder<ItemAttendanceSelectInfoBinding>>(
    R.layout.item_attendance_select_info
) {
    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceSelectInfoBinding>, item: AttendanceStatusBean) {
        // The time field is hidden on every bind, so only the name shows.
        holder.dataBinding?.attendanceTimeTv?.visibility = View.GONE
        holder.dataBinding?.attendanceNameTv?.text = item.name ?: ""
    }
}
