/*
 * Shows ThreeNode topics for multi-selection: each row displays the node's excelName and reflects
 * its isChecked flag through the text view's selected state.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemMultiSelectTopicBinding
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode

class MultiSelectTopicAdapter :
    BaseQuickAdapter<ThreeNode, BaseDataBindingHolder<ItemMultiSelectTopicBinding>>(R.layout.item_multi_select_topic) {
    override fun convert(holder: BaseDataBindingHolder<ItemMultiSelectTopicBinding>, item: ThreeNode) {
        holder.dataBinding?.multiSelectTopicTv?.text = item.excelName

        // Set on every bind so a recycled row never keeps the previous item's selection; toggling
        // requires changing isChecked and rebinding.
        holder.dataBinding?.multiSelectTopicTv?.isSelected = item.isChecked
    }

}
