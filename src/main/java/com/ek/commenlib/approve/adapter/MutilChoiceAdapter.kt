/*
 * Lists ConditionOptions as selectable items. The text comes from value and the view's selected
 * state mirrors isChecked, so a change to isChecked shows only once that row is rebound.
 */
package com.ek.commenlib.approve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.model.ConditionOptions
import com.ek.commenlib.databinding.ItemMultiSelectTopicBinding

class MutilChoiceAdapter :
    BaseQuickAdapter<ConditionOptions, BaseDataBindingHolder<ItemMultiSelectTopicBinding>>(R.layout.item_multi_select_topic) {
    override fun convert(holder: BaseDataBindingHolder<ItemMultiSelectTopicBinding>, item: ConditionOptions) {
        holder.dataBinding?.multiSelectTopicTv?.text = item.value
        holder.dataBinding?.multiSelectTopicTv?.isSelected = item.isChecked
    }
}
