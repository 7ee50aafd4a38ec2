/*
 * Shows one row per fill-in-the-blank answer, numbering it by position and locking or unlocking
 * its answer field.
 */
package com.ek.examination.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.examination.R
import com.ek.examination.databinding.ItemFillBlankBinding
import com.ek.examination.model.TopicOptionBean

class FillBlankTopicAdapter(private val enableEdit: Boolean = false) : BaseQuickAdapter<TopicOptionBean, BaseDataBindingHolder<ItemFillBlankBinding>>(R.layout.item_fill_blank){
    override fun convert(
        holder: BaseDataBindingHolder<ItemFillBlankBinding>,
        item: TopicOptionBean
    ) {
        holder.dataBinding?.item = item
        // layoutPosition also counts any header rows.
        holder.dataBinding?.orderFillBlankTv?.text = "${holder.layoutPosition}、"
        // enableEdit defaults to false, so blanks are read-only unless built with true.
        holder.dataBinding?.answerFillBlankEt?.isEnabled = enableEdit
    }
}
