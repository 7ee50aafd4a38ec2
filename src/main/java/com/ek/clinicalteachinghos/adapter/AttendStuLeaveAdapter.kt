/*
 * Binds AttendStuLeaveBean records to leave rows. Glide loads a circular avatar with a default
 * fallback. Text views show the user name, mobile, leave type name, a formatted time range and a
 * duration in hours.
 */
package com.ek.clinicalteachinghos.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemAttendStuLeaveBinding
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean

class AttendStuLeaveAdapter :
    BaseQuickAdapter<AttendStuLeaveBean, BaseDataBindingHolder<ItemAttendStuLeaveBinding>>(R.layout.item_attend_stu_leave) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAttendStuLeaveBinding>,
        item: AttendStuLeaveBean
    ) {
        // The !! throws a NullPointerException when the binding is absent, while the ?. calls
        // below just skip their view.
        Glide.with(context).load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarAttendStuLeaveIv!!)
        holder.dataBinding?.nameAttendStuLeaveTv?.text = item.sysUserName
        holder.dataBinding?.phoneAttendStuLeaveTv?.text = item.mobile
        holder.dataBinding?.statusAttendStuLeaveTv?.text = item.leaveTypeDictName
        // Both times are inserted as their string forms, so start 08:00 and end 12:00 give
        // 请假时间：08:00 ~ 12:00. A null value prints as null.
        holder.dataBinding?.dateAttendStuLeaveTv?.text =
            "请假时间：%s ~ %s".format(item.startLeaveTime, item.endLeaveTime)
        // hours is formatted with %s and appears as its string form followed by h, so 4.5 gives
        // 请假时长：4.5 h.
        holder.dataBinding?.durationAttendStuLeaveTv?.text = "请假时长：%s h".format(item.hours)
    }
}
