/*
 * Binds Person items as student rows with a circular avatar, a status tag, name, phone, school and
 * major, and a time text. A status of 3 gives a green tag; every other status gives a red one. The
 * school and major text leaves out empty parts.
 */
package com.ek.clinicalteachinghos.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachingStuBinding
import com.ek.databaselib.model.Person

class TeachingStuAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTeachingStuBinding>>(R.layout.item_teaching_stu),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemTeachingStuBinding>, item: Person) {

        //头像
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarteachingStuIv!!)

        //状态3为已出科，其余为轮转中
        var color = 0
        var bgColor = 0
        var status = ""
        // Each branch picks the label, its text color and a matching background color together.
        when (item.status) {
            3 -> {
                status = "已出科"
                color = context.resources.getColor(R.color.green_color, null)
                bgColor = context.resources.getColor(R.color.green_color_33, null)
            }
            else -> {
                status = "轮转中"
                color = context.resources.getColor(R.color.red_color, null)
                bgColor = context.resources.getColor(R.color.red_color_33, null)
            }
        }
        holder.dataBinding?.rotationteachingStuTv?.text = status
        holder.dataBinding?.rotationteachingStuTv?.setTextColor(color)
        holder.dataBinding?.rotationteachingStuTv?.setBackgroundColor(bgColor)
        //名字
        holder.dataBinding?.nameteachingStuTv?.text = item.userName
        //手机号
        holder.dataBinding?.phoneteachingStuTv?.text = item.mobile
        //学校和专业
        holder.dataBinding?.schoolteachingStuTv?.text =
            listOf(item.stuSchoolName, item.major).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        //时间
        holder.dataBinding?.dateteachingStuTv?.text = item.time
    }
}
