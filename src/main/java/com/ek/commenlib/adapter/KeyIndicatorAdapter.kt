/*
 * Shows each KeyIndicatorsItem as one text row whose selected state mirrors the item's isCheck
 * flag. A change to isCheck shows only after that row is rebound.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemMultiSelectTopicBinding
import com.ek.commenlib.model.KeyIndicatorsItem

class KeyIndicatorAdapter : BaseQuickAdapter<KeyIndicatorsItem, BaseDataBindingHolder<ItemMultiSelectTopicBinding>>(
    R.layout.item_multi_select_topic) {

    override fun convert(holder: BaseDataBindingHolder<ItemMultiSelectTopicBinding>, item: KeyIndicatorsItem) {
        holder.dataBinding?.multiSelectTopicTv?.text = item.content
        holder.dataBinding?.multiSelectTopicTv?.isSelected = item.isCheck
    }
}
