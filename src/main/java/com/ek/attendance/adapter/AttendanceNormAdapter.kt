/*
 * Renders each clock-in standard as a row of summer and winter on-duty and off-duty times. Rows
 * are numbered from 1 by position, and a placeholder replaces any unset time. Off-duty times
 * flagged overnight with the value 1 get a next-day prefix. Tapping one of the four times sends a
 * field code from AttendanceNormAdapterKt and the row position to timeListener, which
 * timeClickListener exposes under a second name.
 */
package com.ek.attendance.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceClockinginNormBinding
import com.ek.attendance.entity.AttendanceNormBean

class AttendanceNormAdapter : BaseQuickAdapter<AttendanceNormBean,
        BaseDataBindingHolder<ItemAttendanceClockinginNormBinding>>(R.layout.item_attendance_clockingin_norm) {


    /**
     * Called with the field code and adapter position; while null, taps do nothing.
     */
    var timeListener: ((Int, Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceClockinginNormBinding>, item: AttendanceNormBean) {
        // The title number is position plus one; e.g. position 0 shows 1.
        holder.dataBinding?.clockingInNormTv?.text = String.format("%s次打卡上下班标准", holder.layoutPosition + 1)
        holder.dataBinding?.onWorkSummerTimeTv?.text = if (TextUtils.isEmpty(item.summerClockIn)) "未设置" else item.summerClockIn

        holder.dataBinding?.onWorkWinterTimeTv?.text = if (TextUtils.isEmpty(item.winterClockIn)) "未设置" else item.winterClockIn

        var summerClockOutTime = item.summerClockOut
        // Only flag 1 adds the prefix; any other value, null included, leaves the time unchanged.
        if (item.isSummerOverNight == 1) {
            summerClockOutTime = "次日" + item.summerClockOut
        }
        // Emptiness is checked on the raw time, so an unset time shows the placeholder even when
        // the overnight flag is set.
        holder.dataBinding?.offWorkSummerTimeTv?.text = if (TextUtils.isEmpty(item.summerClockOut)) "未设置" else summerClockOutTime

        var winterClockOutTime = item.winterClockOut
        if (item.isWinterOverNight== 1) {
            winterClockOutTime = "次日" + item.winterClockOut
        }
        holder.dataBinding?.offWorkWinterTimeTv?.text = if (TextUtils.isEmpty(item.winterClockOut)) "未设置" else winterClockOutTime
        // Each field sends its own code, and the position is read at tap time.
        holder.dataBinding?.onWorkSummerTimeTv?.setOnClickListener {
            timeListener?.invoke(ON_WORK_TIME_SUMMER, holder.layoutPosition)
        }
        holder.dataBinding?.onWorkWinterTimeTv?.setOnClickListener {
            timeListener?.invoke(ON_WORK_TIME_WINTER, holder.layoutPosition)
        }
        holder.dataBinding?.offWorkSummerTimeTv?.setOnClickListener {
            timeListener?.invoke(OFF_WORK_TIME_SUMMER, holder.layoutPosition)
        }
        holder.dataBinding?.offWorkWinterTimeTv?.setOnClickListener {
            timeListener?.invoke(OFF_WORK_TIME_WINTER, holder.layoutPosition)
        }
    }

    /**
     * Reads and writes the same timeListener, so assigning either property replaces the callback
     * of both.
     */
    var timeClickListener: ((Int, Int) -> Unit)?
        get() = timeListener
        set(value) { timeListener = value }
}
