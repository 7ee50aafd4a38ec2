/*
 * Shows each ConditionOptions as a label and value pair, putting value in the type text view and
 * content in the value text view; it adds no listeners and keeps no state.
 */
package com.ek.commenlib.approve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.model.ConditionOptions
import com.ek.commenlib.databinding.ItemProcessConditionBinding

class ProcessConditionAdapter :
    BaseQuickAdapter<ConditionOptions, BaseDataBindingHolder<ItemProcessConditionBinding>>(R.layout.item_process_condition) {
    override fun convert(holder: BaseDataBindingHolder<ItemProcessConditionBinding>, item: ConditionOptions) {
        holder.dataBinding?.typeProcessConditionTv?.text = item.value
        holder.dataBinding?.valueProcessConditionTv?.text = item.content
    }
}
