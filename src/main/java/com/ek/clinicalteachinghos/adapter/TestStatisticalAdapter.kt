/*
 * Fills each row of the exam statistics person list from a Person record. The whole record goes
 * into the item_test_person data binding, and Glide draws the avatar as a circle, falling back to
 * the default icon if loading fails. The sex text, exam count and status text are set in code
 * rather than by the binding.
 */
package com.ek.clinicalteachinghos.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTestPersonBinding
import com.ek.databaselib.model.Person

/**
 * Description: 考核统计个人信息adapter
 */
class TestStatisticalAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemTestPersonBinding>>(
        R.layout.item_test_person,
        null
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemTestPersonBinding>, item: Person) {
        holder.dataBinding?.person = item
        Glide.with(context).load(item.icon).circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding!!.avatarTestPerIv)
        // A sex value of "2" shows "女"; any other value, including null, shows "男".
        holder.dataBinding?.sexTestPerTv?.text = if (item.sex == "2") "女" else "男"
        holder.dataBinding?.testNumTestPerTv?.text = "已考次数：1"

        // Status 1 selects the status view and shows "已考"; every other value deselects it and
        // shows "待考". Both branches are needed because recycled holders keep their previous state.
        if (item.status == 1) {
            holder.dataBinding?.statusTestPerTv?.isSelected = true
            holder.dataBinding?.statusTestPerTv?.text = "已考"

        } else {
            holder.dataBinding?.statusTestPerTv?.isSelected = false
            holder.dataBinding?.statusTestPerTv?.text = "待考"
        }
    }
}
