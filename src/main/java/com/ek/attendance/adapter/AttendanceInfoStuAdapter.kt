/*
 * Binds each clock-in record into a row of item_my_clock_in. It turns the numeric attendanceStatus
 * and doneType into a coloured status label, and shows the address, remark and photos only when
 * they have data. It also hides the timeline connector lines at both ends of the list. doneType 2
 * switches on the field-work label variants, the reason text and the image grid. The reissue
 * button reports the row's position through the callback installed with setReissueListener, so
 * taps do nothing until one is set.
 */
package com.ek.attendance.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemMyClockInBinding
import com.ek.attendance.entity.AttendanceStuInfoBean
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.image.SmartImgUtils

class AttendanceInfoStuAdapter  :
    BaseQuickAdapter<AttendanceStuInfoBean.Record, BaseDataBindingHolder<ItemMyClockInBinding>>(
        R.layout.item_my_clock_in
    ) {

    /**
     * Receives the adapter position of the tapped reissue button; while null, taps are ignored.
     */
    private var reissueListener: ((Int) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemMyClockInBinding>,
        item: AttendanceStuInfoBean.Record
    ) {
        holder.dataBinding?.signInTimeTv?.text = String.format("打卡时间：%s", item.actClockDate)
        holder.dataBinding?.signInStatusTv?.visibility = View.VISIBLE
        // The reissue button shows for any status other than 0, null included; e.g. status 1 or
        // null shows it, status 0 hides it.
        holder.dataBinding?.signInReissueBtnTv?.visibility = if (  item.status==null || item.status != 0) View.VISIBLE else View.GONE
        // Orange is applied on every bind and only status 4 replaces it with green, so a recycled
        // row never keeps an earlier green tint.
        holder.dataBinding?.signInStatusTv?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.orange_color))
        // Statuses 1, 2 and 4 pick the field-work variant when doneType is 2; e.g.
        // attendanceStatus 1 with doneType 2 shows the field-work late label.
        when (item.attendanceStatus) {
            0 -> {
                holder.dataBinding?.signInStatusTv?.text = "缺卡"
            }
            1 -> {
                holder.dataBinding?.signInStatusTv?.text =
                    if (item.doneType == null || item.doneType != 2) "迟到" else "外勤迟到"
            }
            2 -> {
                holder.dataBinding?.signInStatusTv?.text =
                    if (item.doneType == null || item.doneType != 2) "早退" else "外勤早退"
            }
            3 -> {
                holder.dataBinding?.signInStatusTv?.text = "请假"
            }
            4 -> {
                holder.dataBinding?.signInStatusTv?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.green_color))
                holder.dataBinding?.signInStatusTv?.text =
                    if (item.doneType == null || item.doneType != 2) "正常" else "外勤正常"
            }
            5 -> {
                holder.dataBinding?.signInStatusTv?.text = "补卡"
            }
            6 -> {
                holder.dataBinding?.signInStatusTv?.text = "休班"
            }

        }
        // A null or empty address hides the line, and null text falls back to an empty string.
        holder.dataBinding?.signInAddressTv?.visibility = if (  TextUtils.isEmpty(item.clockAddress)) View.GONE else View.VISIBLE
        holder.dataBinding?.signInAddressTv?.text = item.clockAddress ?: ""
        // layoutPosition is read when the tap happens, not at bind time, so the reported position
        // stays current after items move.
        holder.dataBinding?.signInReissueBtnTv?.setOnClickListener {
            reissueListener?.invoke(holder.layoutPosition)
        }
        // The remark shows only when doneType is 2 and the reason is non-empty; any other case
        // hides it.
        if (item.doneType == null || item.doneType != 2 || TextUtils.isEmpty(item.doneReason)) {
            holder.dataBinding?.signInRemarkTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.signInRemarkTv?.visibility = View.VISIBLE
            holder.dataBinding?.signInRemarkTv?.text =
                String.format("外勤原因：%s", item.doneReason)
        }
        if (item.doneType == null || item.doneType != 2 || TextUtils.isEmpty(item.doneUrl)) {
            holder.dataBinding?.recyclerImage?.visibility = View.GONE
        } else {
            holder.dataBinding?.recyclerImage?.visibility = View.VISIBLE
            // The context must be a BaseActivity, or the cast below throws.
            val paths =
                SmartImgUtils.stringToLocalMedia(item.doneUrl, 0, false)
            SmartImgUtils.imgContainer(context as BaseActivity, holder.dataBinding?.recyclerImage!!, 3, paths,true)
        }
        // The first row hides the upper line and the last row hides the lower one; with itemCount
        // 1 at position 0, both are hidden.
        holder.dataBinding?.line1?.visibility = if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
        holder.dataBinding?.line2?.visibility = if (holder.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Passing null removes the callback.
     */
    fun setReissueListener(listener: ((Int) -> Unit)?) {
        reissueListener = listener
    }
}
