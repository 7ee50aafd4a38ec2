/*
 * Renders room choices as selectable cells. The item's isChecked flag drives the cell's selected
 * state and the colors of both texts, and the second text shows the remaining bed count after a
 * fixed prefix.
 */
package com.ek.dormlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentTypeBean
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemDormAllotRoomNumBinding

class DormRoomNumAdapter :
    BaseQuickAdapter<StudentTypeBean, BaseDataBindingHolder<ItemDormAllotRoomNumBinding>>(R.layout.item_dorm_allot_room_num) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDormAllotRoomNumBinding>,
        item: StudentTypeBean
    ) {
        // The checked state is read only from the item, so a change shows only after the row is
        // rebound.
        holder.dataBinding?.dormNumCl?.isSelected = item.isChecked
        holder.dataBinding?.dormNumTv?.setTextColor(
            context.getColor(
                if (item.isChecked) R.color.main_color else R.color.black
            )
        )
        holder.dataBinding?.checkDormTv?.setTextColor(
            context.getColor(
                if (item.isChecked) R.color.main_color else R.color.black_33_color
            )
        )
        holder.dataBinding?.dormNumTv?.text = item.name ?: ""
        // %s formats any value, so a bedNumberRemaining of 3 gives "空3" and a null gives "空null".
        holder.dataBinding?.checkDormTv?.text = String.format("空%s", item.bedNumberRemaining)
    }
}
