/*
 * Binds each attendance cycle to the shared rule row layout, with cycleName as the title and one
 * line showing its schedule name and day count.
 */
package com.ek.attendance.adapter

import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceSettingListBinding
import com.ek.attendance.entity.AttendanceCycleBean
import com.ek.commenlib.databinding.OnlyTextviewContentItemBinding

/**
 *   考勤周期规则
 */
class AttendanceSettingCycleAdapter :
    BaseQuickAdapter<AttendanceCycleBean, BaseDataBindingHolder<ItemAttendanceSettingListBinding>>(
        R.layout.item_attendance_setting_list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAttendanceSettingListBinding>,
        item: AttendanceCycleBean
    ) {
        holder.dataBinding?.attendanceTitleTv?.text = item.cycleName ?: ""
        //时间
        holder.dataBinding?.attendanceTimeLl?.removeAllViews()
        // The container was cleared just above so a recycled row does not keep the previous
        // cycle's line.
        val binding = OnlyTextviewContentItemBinding.inflate(LayoutInflater.from(context))
        // For scheduleName A and day 5 this gives "A (共5天)". A null in either field prints as the
        // text null, unlike the title, which falls back to empty.
        binding.contentTextTv.text = "%s (共%s天)".format(item.scheduleName, item.day)
        holder.dataBinding?.attendanceTimeLl?.addView(binding.root)
    }

}
