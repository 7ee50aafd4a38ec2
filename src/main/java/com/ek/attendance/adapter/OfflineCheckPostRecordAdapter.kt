/*
 * Shows each offline check record as a row with its time and a nested vertical list of its
 * taskOffRecordResultList entries, which OfflineCheckRecordTypeAdapter draws.
 */
package com.ek.attendance.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemOfflineCheckPostRecordBinding
import com.ek.attendance.entity.OfflineCheckRecordBean

class OfflineCheckPostRecordAdapter :
    BaseQuickAdapter<OfflineCheckRecordBean, BaseDataBindingHolder<ItemOfflineCheckPostRecordBinding>>(
        R.layout.item_offline_check_post_record
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOfflineCheckPostRecordBinding>,
        item: OfflineCheckRecordBean
    ) {
        holder.dataBinding?.timeTv?.text = item.time
        holder.dataBinding?.recyclerOfflineType?.layoutManager = LinearLayoutManager(context)
        // The inner adapter and layout manager are built again on every bind. A recycled row
        // therefore starts empty, and setList then fills it with only the current record's
        // entries.
        val adapter = OfflineCheckRecordTypeAdapter()
        holder.dataBinding?.recyclerOfflineType?.adapter = adapter
        adapter.setList(item.taskOffRecordResultList)
    }
}
