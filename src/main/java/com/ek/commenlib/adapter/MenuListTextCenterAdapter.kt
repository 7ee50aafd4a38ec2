/*
 * Binds MenuData into centred menu items: the whole item goes to the layout's item variable, and
 * its id is used directly as the drawable resource for the icon.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.MenuCenterItemBinding
import com.ek.lcsxs.modellib.model.MenuData

class MenuListTextCenterAdapter :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<MenuCenterItemBinding>>(R.layout.menu_center_item) {
    override fun convert(holder: BaseDataBindingHolder<MenuCenterItemBinding>, item: MenuData) {
        holder.dataBinding?.item = item
        holder.dataBinding?.menuCenterIv?.setImageResource(item.id)
    }
}
