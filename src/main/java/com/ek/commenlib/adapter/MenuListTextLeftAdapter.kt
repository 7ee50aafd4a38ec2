/*
 * Binds MenuData into left-aligned menu rows, showing the name and trying to use the item's id as
 * an icon resource.
 */
package com.ek.commenlib.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.MenuLeftItemBinding
import com.ek.lcsxs.modellib.model.MenuData

class MenuListTextLeftAdapter :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<MenuLeftItemBinding>>(R.layout.menu_left_item) {
    override fun convert(holder: BaseDataBindingHolder<MenuLeftItemBinding>, item: MenuData) {
        holder.dataBinding?.nameMenuTv?.text = item.name
        // The name is set first, so if setting the icon throws, the exception is only logged and
        // the row still shows its text.
        try {
            holder.dataBinding?.iconMenuLeftItemIv?.setImageResource(item.id)
        } catch (e: Exception) {
            Log.d("MenuListTextLeftAdapter", "convert: item.Id 不是图片 ")
        }

    }
}
