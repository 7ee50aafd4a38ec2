/*
 * Binds one row per student in a rotation: avatar, name with an optional student number, identity
 * tag, school and major, rotation period, and a status label with a coloured dot. Every field
 * comes straight from the OutInDeptPerson. Each write is skipped when the holder has no binding.
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachingStu2Binding
import com.ek.commonlib.extendUtils.setAvatarEK
import com.ek.commonlib.extendUtils.setStatusTextEK
import com.ek.commonlib.extendUtils.setTextEK
import com.ek.lcsxs.modellib.model.outInDept.OutInDeptPerson

class TeachingStuAdapter2 :
    BaseQuickAdapter<OutInDeptPerson, BaseDataBindingHolder<ItemTeachingStu2Binding>>(R.layout.item_teaching_stu2),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachingStu2Binding>,
        item: OutInDeptPerson
    ) {
        holder.dataBinding?.avatarTeachingStuIV?.let {
            it.setAvatarEK(item.icon)
        }
        // A null stuNumber shows the bare name; otherwise the name and the bracketed number are
        // passed to setTextEK with a two-space separator.
        if (item.stuNumber == null) {
            holder.dataBinding?.nameTeachingStuTV?.text = item.userName
        } else {
            holder.dataBinding?.nameTeachingStuTV?.setTextEK(
                "  ",
                item.userName,
                "(${item.stuNumber})"
            )
        }
        holder.dataBinding?.identifyTeachingStuTV?.setStatusTextEK(
            item.userTypeName.orEmpty(),
            2
        )
        holder.dataBinding?.schoolTeachingStuTV?.setTextEK(" | ", item.stuSchoolName, item.stuMajor)
        holder.dataBinding?.dateTeachingStuTV?.text = item.rotationTime
        // Only status 2 (orange dot, in rotation) and status 3 (green dot, left department) are
        // handled. For any other value, null included, this method sets neither the text nor the
        // dot.
        when (item.rotationStatus) {
            2 -> {
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.orange_point_shape)
                // The relative start slot places the dot before the text: on the left in
                // left-to-right layouts and on the right in right-to-left ones.
                holder.dataBinding?.rotationTeachingStuTV?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                holder.dataBinding?.rotationTeachingStuTV?.text = "轮转中"
            }
            3 -> {
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.green_point_shape)
                holder.dataBinding?.rotationTeachingStuTV?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                holder.dataBinding?.rotationTeachingStuTV?.text = "已出科"
            }
        }

    }
}
