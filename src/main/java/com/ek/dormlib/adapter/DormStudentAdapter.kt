/*
 * Fills a student row from a Person: a circle-cropped avatar, name, phone, and labeled college,
 * major and check-in time lines.
 */
package com.ek.dormlib.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.databaselib.model.Person
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemDormStuBinding

class DormStudentAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemDormStuBinding>>(R.layout.item_dorm_stu) {

    override fun convert(holder: BaseDataBindingHolder<ItemDormStuBinding>, item: Person) {
        // The default avatar is set as the error image, so it appears when loading fails, not
        // while the icon loads; a null binding throws at the !!.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarDormIv!!)
        holder.dataBinding?.nameDormStuTv?.text = item.userName
        holder.dataBinding?.phoneDormStuTv?.text = item.mobile
        holder.dataBinding?.schoolDormStuTv?.text = String.format("院校：%s", item.collegeName)
        // An empty or null major blanks the line instead of leaving a bare label, unlike college
        // and check-in time, which always get their prefix.
        if (!TextUtils.isEmpty(item.major)) {
            holder.dataBinding?.professionDormStuTv?.text =
                String.format("专业：%s", item.major)
        } else {
            holder.dataBinding?.professionDormStuTv?.text = ""
        }
        holder.dataBinding?.inDateDormStuTv?.text =
            String.format("入住时间：%s", item.createTime)
    }
}
