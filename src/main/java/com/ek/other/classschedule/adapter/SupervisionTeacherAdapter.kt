/*
 * Binds each SupervisionBean to one row of the item_supervision_teacher layout. BaseQuickAdapter
 * calls convert for every bound position, and convert loads the round avatar, then fills the name,
 * job number, job title and evaluation fields.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.classschedule.model.SupervisionBean
import com.ek.other.databinding.ItemSupervisionTeacherBinding

class SupervisionTeacherAdapter :
    BaseQuickAdapter<SupervisionBean, BaseDataBindingHolder<ItemSupervisionTeacherBinding>>(R.layout.item_supervision_teacher) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSupervisionTeacherBinding>,
        item: SupervisionBean,
    ) {

        Glide.with(context).load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding!!.avatarTeacherIv)

        holder.dataBinding?.teacherNameTv?.text = item.teacherName ?: ""

        // An empty or null jobNo leaves the field blank. Otherwise the value is wrapped in
        // parentheses, so a jobNo of "1024" shows as "(1024)".
        holder.dataBinding?.teacherJobNumTv?.text =
            if (TextUtils.isEmpty(item.jobNo)) "" else String.format(
                "(%s)", item.jobNo
            )

        holder.dataBinding?.teacherJobTitleTv?.text = item.jobTitleName ?: ""

        // When superBehaviorName is null or empty, a fixed placeholder text is shown, so the
        // status field is never left blank.
        holder.dataBinding?.evaluateStatusTv?.text =
            if (TextUtils.isEmpty(item.superBehaviorName)) "未记录" else item.superBehaviorName

    }
}
