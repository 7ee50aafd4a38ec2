/*
 * Fills each RewardBean row of the part-time list with a time range and its content text. It has
 * no paging or click handling.
 */
package com.ek.personmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemPartTimeJobBinding
import com.ek.personmanager.model.RewardBean

/**
 * @description:兼职实习Adapter
 */
class PartTimeJobAdapter :
    BaseQuickAdapter<RewardBean, BaseDataBindingHolder<ItemPartTimeJobBinding>>(
        R.layout.item_part_time_job, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPartTimeJobBinding>,
        item: RewardBean
    ) {
        // The literal separator joins the two time strings, so start "X" and end "Y" show as "X 至
        // Y". A null string prints as "null".
        holder.dataBinding?.timePartTiemJobTv?.text =
            String.format("%s 至 %s", item.startTimeStr, item.endTimeStr)
        holder.dataBinding?.contentPartTimeTv?.text = item.content
    }
}
