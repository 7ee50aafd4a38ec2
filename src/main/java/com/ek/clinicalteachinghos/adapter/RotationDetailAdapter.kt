/*
 * Binds each StudentInfoBean into an item_teacher_distribute row showing the student's avatar,
 * name, phone, school and major, department, time and teaching teacher, plus a rotation-status
 * badge coloured by item.status. Every view is set inside convert, so each bind fully overwrites
 * whatever a recycled row showed before.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding
import com.ek.commenlib.model.StudentInfoBean

class RotationDetailAdapter :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemTeacherDistributeBinding>>(R.layout.item_teacher_distribute) {
    override fun convert(holder: BaseDataBindingHolder<ItemTeacherDistributeBinding>, item: StudentInfoBean) {
        // These three visibilities are set on every bind because the layout is shared with other
        // lists: here the status badge is always shown and the assessment-reason group and action
        // button are always hidden.
        holder.dataBinding?.rotationTeacherDistributeTv?.isVisible = true
        holder.dataBinding?.assessReasonGroup?.isVisible = false
        holder.dataBinding?.btnTeacherDistributeTv?.isVisible = false
        // Loads item.icon cropped to a circle; if loading fails, the default avatar is shown
        // instead.
        Glide.with(context).load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarTeacherDistributeIv!!)
        holder.dataBinding?.nameTeacherDistributeTv?.text = item.userName
        holder.dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        // Null or empty parts are dropped before joining, so school "A" with a null major shows
        // "A", both present show "A | B", and neither gives empty text.
        holder.dataBinding?.schoolTeacherDistributeTv?.text =
            listOf(item.stuSchool, item.major).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        holder.dataBinding?.deptTeacherDistributeTv?.text = item.deptName
        holder.dataBinding?.dateTeacherDistributeTv?.text = item.time

        //获取带教老师
        if (TextUtils.isEmpty(item.teachName)) {
            holder.dataBinding?.teacherTeacherDistributeTv?.text = "暂无带教"
        } else {
            holder.dataBinding?.teacherTeacherDistributeTv?.text = item.teachName
        }

        var textColor = 0
        var bgColor = 0
        var stateText = ""
        // Status 1 maps to grey "pending entry", 2 to red "rotating", and any other value falls
        // through to green "left department"; the background uses the matching translucent colour.
        when (item.status) {
            1 -> {
                textColor = context.resources.getColor(R.color.gray_77_color, null)
                bgColor = context.resources.getColor(R.color.black_33_color_33, null)
                stateText = "待入科"
            }
            2 -> {
                textColor = context.resources.getColor(R.color.red_color, null)
                bgColor = context.resources.getColor(R.color.red_color_33, null)
                stateText = "轮转中"
            }
            else -> {
                textColor = context.resources.getColor(R.color.green_color, null)
                bgColor = context.resources.getColor(R.color.green_color_33, null)
                stateText = "已出科"
            }
        }
        holder.dataBinding?.rotationTeacherDistributeTv?.setTextColor(textColor)
        holder.dataBinding?.rotationTeacherDistributeTv?.setBackgroundColor(bgColor)
        holder.dataBinding?.rotationTeacherDistributeTv?.text = stateText
    }
}
