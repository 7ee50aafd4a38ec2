/*
 * Binds each reject-reason option into a row: its value becomes the title text and its check flag
 * the title's selected state.
 */
package com.ek.dormlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemRejectReasonBinding
import com.ek.dormlib.model.RepairDormTypeBean

class RejectReasonAdapter :
    BaseQuickAdapter<RepairDormTypeBean, BaseDataBindingHolder<ItemRejectReasonBinding>>(R.layout.item_reject_reason) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRejectReasonBinding>,
        item: RepairDormTypeBean
    ) {
        holder.dataBinding?.titleRejectReasonTv?.text = item.value
        // Selected state follows the item's flag, so a change shows only after the row is bound
        // again.
        holder.dataBinding?.titleRejectReasonTv?.isSelected = item.isCheck
    }
}
