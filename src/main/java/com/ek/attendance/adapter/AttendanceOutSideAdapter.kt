/*
 * Shows each outside-reason option's value as its text and copies its isChecked flag into the
 * view's selected state, so the selected styling follows the data.
 */
package com.ek.attendance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceOutsideReasonBinding
import com.ek.commenlib.model.JiaoYanShiBean

class AttendanceOutSideAdapter : BaseQuickAdapter<JiaoYanShiBean,
        BaseDataBindingHolder<ItemAttendanceOutsideReasonBinding>>(R.layout.item_attendance_outside_reason) {

    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceOutsideReasonBinding>, item: JiaoYanShiBean) {
        holder.dataBinding?.attendanceReasonTv?.text = item.value
        // Set on every bind, so a recycled row never keeps another item's selection.
        holder.dataBinding?.attendanceReasonTv?.isSelected = item.isChecked

    }
}
