/*
 * Binds attendance Person records into rows showing an avatar, name, mobile, a keyword-colored
 * status message and a badge for the trainee type. Implementing LoadMoreModule turns on the
 * adapter's load-more support, so pages can be appended to the same list. The message coloring
 * chains four CommUtil.builderAllSpanColor calls. Each call receives the previous builder, so the
 * highlights accumulate on the one span set as the text.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.SignStatisticalAttendanceItemBinding
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.databaselib.model.Person

class AttendanceSignPersonAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<SignStatisticalAttendanceItemBinding>>(R.layout.sign_statistical_attendance_item),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<SignStatisticalAttendanceItemBinding>, item: Person) {
        // Hands the item to the layout's person variable; the fields below are also set directly.
        holder.dataBinding?.person = item
        // The placeholder shows while the icon loads. The !! throws if the holder has no binding.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarSignPerson!!)
        // A null name or mobile becomes an empty string.
        holder.dataBinding?.nameSignStatisTv?.text = item.userName ?: ""
        holder.dataBinding?.mobileStuTv?.text = item.mobile ?: ""

        // 迟到 (late), 早退 (left early) and 请假 (leave) are colored red and 正常 (normal) green. A null
        // msg is treated as empty text.
        val lastSpan = CommUtil.builderAllSpanColor(
            item.msg ?: "", "迟到", context.getColor(R.color.red_color)
        )
        val nextSpan = CommUtil.builderAllSpanColor(
            item.msg ?: "", "早退", context.getColor(R.color.red_color), builder = lastSpan
        )
        val nextSpan2 = CommUtil.builderAllSpanColor(
            item.msg ?: "", "请假", context.getColor(R.color.red_color), builder = nextSpan
        )
        val finallySpanColor = CommUtil.builderAllSpanColor(
            item.msg ?: "", "正常", context.getColor(R.color.green_color), builder = nextSpan2
        )
        holder.dataBinding?.attendanceSignStatisTv?.text = finallySpanColor
        // Reset to visible on each bind because the else branch hides it, and a recycled row would
        // otherwise stay hidden.
        holder.dataBinding?.studentTypeTv?.visibility = View.VISIBLE
        // 2 and 5 get green badges, 4 red and 3 orange. For example, userType 1 or any other value
        // falls to else and hides the badge.
        when (item.userType) {
            2 -> {
                ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.studentTypeTv!!, "实习生", ColorStatusUtil.greenColor)
            }

            5 -> {
                ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.studentTypeTv!!, "见习生", ColorStatusUtil.greenColor)
            }

            4 -> {
                ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.studentTypeTv!!, "住培学员", ColorStatusUtil.redColor)
            }

            3 -> {
                ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.studentTypeTv!!, "研究生", ColorStatusUtil.orangeColor)
            }

            else -> {
                holder.dataBinding?.studentTypeTv?.visibility = View.GONE
            }
        }
    }

}
