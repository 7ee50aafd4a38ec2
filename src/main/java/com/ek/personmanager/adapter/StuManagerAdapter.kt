/*
 * Fills each MenuData row of the student-management menu with an icon, a title and a description.
 */
package com.ek.personmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemStuManagerBinding

/**
 * @description:学员管理Adapter
 */
class StuManagerAdapter :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemStuManagerBinding>>(
        R.layout.item_stu_manager, null
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemStuManagerBinding>, item: MenuData) {
        // item.id is converted to Int and used directly as an image resource id, so it must hold a
        // valid drawable id.
        holder.dataBinding?.menuIconStuManagerIv?.setImageResource(item.id.toInt())
        holder.dataBinding?.titleStuManagerTv?.text = item.name
        holder.dataBinding?.descStuManagerTv?.text = item.desc
    }
}
