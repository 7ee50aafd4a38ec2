/*
 * Shows attendance clock-in records as fixed-width cards in a horizontal list, sizing each card
 * from the screen width and the total item count. On each bind, padding, width and label
 * visibility are set or reset first. The record's attendance status then picks which status label
 * and clock time appear, so a recycled holder does not keep the previous record's state. Screen
 * width and dp sizes are read lazily from the adapter context the first time a card is bound.
 */
package com.ek.attendance.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemStuClockInInfoBinding
import com.ek.attendance.entity.ClockingInBean
import com.ek.commenlib.utils.CommUtil

class StuClockInAdapter : BaseQuickAdapter<ClockingInBean, BaseDataBindingHolder<ItemStuClockInInfoBinding>>(
    R.layout.item_stu_clock_in_info,
    null
) {
    private val mScreenWidth by lazy { context.resources.displayMetrics.widthPixels }
    private val mSpace by lazy {
        CommUtil.dp2px(50f,context)
    }
    private val mMinPadding by lazy {
        CommUtil.dp2px(10f,context)
    }
    private val mMaxPadding by lazy {
        CommUtil.dp2px(20f,context)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemStuClockInInfoBinding>, item: ClockingInBean) {
        val count = itemCount
        // With two or fewer items, each card takes half of the width left after the 50dp space and
        // gets the larger padding. Otherwise the width is divided by 2.5, so part of the next card
        // shows. For example, on a 1080px screen where that space comes to 150px, two items are
        // 465px wide each, while three or more are 372px.
        if (count <= 2) {
            holder.dataBinding?.stuClockInCl?.setPadding(
                0, mMaxPadding, 0, mMaxPadding
            )
            holder.dataBinding?.stuClockInCl?.layoutParams?.width =
                (mScreenWidth - mSpace) / 2
        } else {
            holder.dataBinding?.stuClockInCl?.setPadding(
                0, mMinPadding, 0, mMinPadding
            )
            holder.dataBinding?.stuClockInCl?.layoutParams?.width =
                ((mScreenWidth - mSpace) / 2.5).toInt()
        }
        // Only the last card drops its right padding, so padding appears between cards but not
        // after the final one.
        if (holder.layoutPosition == count - 1) {
            holder.dataBinding?.stuClockInParentRl?.setPadding(
                0, 0, 0, 0
            )
        } else {
            holder.dataBinding?.stuClockInParentRl?.setPadding(
                0, 0, mMinPadding, 0
            )
        }
        holder.dataBinding?.startTimeCourseDetailStuTv?.let {
            // attendanceType 1 puts the on-duty prefix before the shown date, and any other value
            // puts the off-duty prefix. A null showDate leaves just the prefix.
            val string = String.format(
                "${if (item.attendanceType == 1) "上班 " else "下班 "}%s",
                item.showDate ?: ""
            )
            it.text = string
        }
        // These are the defaults every status starts from. The clock-time group and the status
        // label are hidden, and the missing-card label is invisible but still takes its space.
        holder.dataBinding?.startTimeSignGroup?.visibility = View.GONE
        holder.dataBinding?.startLackCardTv?.visibility = View.INVISIBLE
        holder.dataBinding?.startApplySignInTv?.visibility = View.GONE
        when (item.attendanceStatus) {
            // Status 0, like any status not matched below, shows only the missing-card label.
            0 -> {
                holder.dataBinding?.startLackCardTv?.visibility = View.VISIBLE
            }
            //迟到
            1 -> {
                holder.dataBinding?.startApplySignInTv?.visibility = View.VISIBLE
                holder.dataBinding?.startApplySignInTv?.text = "迟到"
                holder.dataBinding?.startTimeSignGroup?.visibility = View.VISIBLE
                holder.dataBinding?.signStartCourseDetailStuTv?.text = String.format(
                    "%s", item.actClockDate ?: ""
                )
            }
            //早退
            2 -> {
                holder.dataBinding?.startApplySignInTv?.visibility = View.VISIBLE
                holder.dataBinding?.startApplySignInTv?.text = "早退"
                holder.dataBinding?.startTimeSignGroup?.visibility = View.VISIBLE
                holder.dataBinding?.signStartCourseDetailStuTv?.text = String.format(
                    "%s", item.actClockDate ?: ""
                )
            }
            //请假
            3 -> {
                holder.dataBinding?.startApplySignInTv?.visibility = View.VISIBLE
                holder.dataBinding?.startApplySignInTv?.text = "请假"
                // Leave and card-replacement statuses show the clock-time group only when
                // actClockDate is non-empty. Late and early-leave show it even when the date is
                // null, as blank text.
                if (!TextUtils.isEmpty(item.actClockDate)) {
                    holder.dataBinding?.startTimeSignGroup?.visibility = View.VISIBLE
                    holder.dataBinding?.signStartCourseDetailStuTv?.text = String.format(
                        "%s", item.actClockDate ?: ""
                    )
                }
            }
            //补卡
            5 -> {
                holder.dataBinding?.startApplySignInTv?.visibility = View.VISIBLE
                holder.dataBinding?.startApplySignInTv?.text = "补卡"
                if (!TextUtils.isEmpty(item.actClockDate)) {
                    holder.dataBinding?.startTimeSignGroup?.visibility = View.VISIBLE
                    holder.dataBinding?.signStartCourseDetailStuTv?.text = String.format(
                        "%s", item.actClockDate ?: ""
                    )
                }
            }
            // Status 4 shows the actual clock time without any status label.
            4 -> {
                holder.dataBinding?.startTimeSignGroup?.visibility = View.VISIBLE
                holder.dataBinding?.signStartCourseDetailStuTv?.text = String.format(
                    "%s", item.actClockDate ?: ""
                )
            }
            else -> {
                holder.dataBinding?.startLackCardTv?.visibility = View.VISIBLE
            }
        }
    }
}
