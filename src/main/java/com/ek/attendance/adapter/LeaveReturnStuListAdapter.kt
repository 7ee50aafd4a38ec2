/*
 * Binds each leave-and-return student record into a list row with a circular avatar that falls
 * back to a default image, name, phone, school and major, rotation time, leave time and return
 * time. The numeric user type becomes a label, and a tinted return-deadline tip is shown or
 * hidden. The adapter also mixes in the quick-adapter library's load-more support.
 */
package com.ek.attendance.adapter

import android.content.res.ColorStateList
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemStuLeaveReturnInfoBinding
import com.ek.attendance.entity.LeaveReturnStuBean

class LeaveReturnStuListAdapter : BaseQuickAdapter<LeaveReturnStuBean, BaseDataBindingHolder<ItemStuLeaveReturnInfoBinding>>(R.layout.item_stu_leave_return_info), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemStuLeaveReturnInfoBinding>, item: LeaveReturnStuBean) {
        val builder = Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
        builder.into(holder.dataBinding?.avatarTeacherDistributeIv!!)
        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName
        holder.dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        // Null or empty parts are dropped before joining, so school "A" with a null major shows
        // "A", and both present show "A | B".
        holder.dataBinding?.schoolTeacherDistributeTv?.text = listOf(item.stuSchoolName, item.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        holder.dataBinding?.deptRotationTimeTv?.text = "轮转时间：%s".format(item.rotationTime)
        holder.dataBinding?.leaveHosTimeTv?.text = "离院时间：%s".format(item.leaveTime)
        holder.dataBinding?.returnHosTimeTv?.text = "返院时间：%s".format(item.returnTime)

        // User types 1 to 4 map to fixed labels; any other value gives an empty string, which the
        // check below uses to hide the label.
        val type = when (item.userType) {
            1 -> "见习生"
            2 -> "实习生"
            3 -> "研究生"
            4 -> "住培学员"
            else -> ""
        }
        if (type.isEmpty()) {
            holder.dataBinding?.rotationStuTypeTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.rotationStuTypeTv?.visibility = View.VISIBLE
            holder.dataBinding?.rotationStuTypeTv?.text = type
        }

        // The tip group is made visible first because a recycled row may still be hidden by the
        // else branch from an earlier item.
        holder.dataBinding?.leaveTimeTipGroup?.visibility = View.VISIBLE
        // A value of 1 shows the remaining time on an orange tint and 2 shows the overdue time on
        // red; a null returnAllowDay leaves the text ending at the colon.
        when (item.isShow) {
            1 -> {
                holder.dataBinding?.leaveReturnTimeTipTv?.text = "距离应返院时间：%s".format(item.returnAllowDay ?: "")
                holder.dataBinding?.leaveReturnTimeTipTv?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.orange_color))
            }
            2 -> {
                holder.dataBinding?.leaveReturnTimeTipTv?.text = "返院时间已超时：%s".format(item.returnAllowDay ?: "")
                holder.dataBinding?.leaveReturnTimeTipTv?.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.tab_red_color))
            }
            else -> holder.dataBinding?.leaveTimeTipGroup?.visibility = View.GONE
        }
    }
}
