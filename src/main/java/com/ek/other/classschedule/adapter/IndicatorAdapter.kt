/*
 * Fills each row of a process indicator list with a numbered tab label, the item's detailValue as
 * its name and its totalScore followed by 分.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemProcessIndicatorBinding
import com.ek.other.model.ProcessIndicatorItemData

class IndicatorAdapter :
    BaseQuickAdapter<ProcessIndicatorItemData, BaseDataBindingHolder<ItemProcessIndicatorBinding>>(
        R.layout.item_process_indicator
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProcessIndicatorBinding>,
        item: ProcessIndicatorItemData
    ) {
        // The number comes from the holder's layoutPosition, so it is zero-based: the first row
        // reads 指标0, and the number follows list position rather than any field of the item.
        holder.dataBinding?.tabProcessIndicatorTv?.text = String.format("指标%s",holder.layoutPosition)
        holder.dataBinding?.nameProcessIndicatorTv?.text = item.detailValue

        holder.dataBinding?.scoreProcessIndicatorTv?.text = String.format("%s分",item.totalScore)
    }
}
