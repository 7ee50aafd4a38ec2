/*
 * Binds MenuData entries to rows showing the name, the selected state and a background color
 * picked by id; the base adapter calls convert for each row it binds.
 */
package com.ek.commenlib.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemIconTextConditionBinding
import com.ek.lcsxs.modellib.model.MenuData

class ConditionIconTextAdapter : BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemIconTextConditionBinding>>(R.layout.item_icon_text_condition) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIconTextConditionBinding>,
        item: MenuData
    ) {
        // Selection is reset from isCheck on every bind.
        holder.dataBinding?.textIconTextConTv?.isSelected = item.isCheck
        holder.dataBinding?.textIconTextConTv?.text = item.name
        // Id 0 clears the color to transparent, ids 1 to 3 each set a fixed hex color, and other
        // ids set nothing here.
        when(item.id){
            0 ->{
                holder.dataBinding?.colorIconTextConIv?.setBackgroundColor(Color.TRANSPARENT)
            }
            1 ->{
                holder.dataBinding?.colorIconTextConIv?.setBackgroundColor(Color.parseColor("#5b8dff"))
            }
            2 ->{
                holder.dataBinding?.colorIconTextConIv?.setBackgroundColor(Color.parseColor("#fb9c6b"))
            }
            3 ->{
                holder.dataBinding?.colorIconTextConIv?.setBackgroundColor(Color.parseColor("#00cc99"))
            }
        }

    }
}
