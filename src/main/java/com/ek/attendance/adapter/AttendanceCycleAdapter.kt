/*
 * Binds each entry of the cycle schedule to a custom info view, with a day label taken from the
 * row position, a fixed hint and the chosen shift's name.
 */
package com.ek.attendance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceCycleWorkBinding
import com.ek.attendance.entity.AttendanceSettingBean

/**
 * 考勤-选择循环排班
 */

class AttendanceCycleAdapter :
    BaseQuickAdapter<AttendanceSettingBean, BaseDataBindingHolder<ItemAttendanceCycleWorkBinding>>(R.layout.item_attendance_cycle_work) {

    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceCycleWorkBinding>, item: AttendanceSettingBean) {
        // layoutPosition is zero-based, so the first row reads 第1天. The label follows the row, not
        // any field of the bean.
        val text = String.format("第%s天", holder.layoutPosition + 1)
        holder.dataBinding?.infoTextView?.setTitle(text)
        holder.dataBinding?.infoTextView?.setTextType(0)
        holder.dataBinding?.infoTextView?.setHint("点击选择班次")
        holder.dataBinding?.infoTextView?.setText(item.sectionName)
    }
}
