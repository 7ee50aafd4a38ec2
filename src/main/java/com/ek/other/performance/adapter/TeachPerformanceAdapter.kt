/*
 * Binds each performance record into one row: its type as the title, its class hours with a
 * leading plus sign, its content and its creation time. Because the adapter implements
 * LoadMoreModule, the list can fetch and append further pages of records.
 */
package com.ek.other.performance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemTeachPerformanceBinding
import com.ek.other.performance.model.PerformanceBean

class TeachPerformanceAdapter :
    BaseQuickAdapter<PerformanceBean, BaseDataBindingHolder<ItemTeachPerformanceBinding>>(R.layout.item_teach_performance),
    LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachPerformanceBinding>,
        item: PerformanceBean
    ) {
        holder.dataBinding?.titleTeachPerformanceTv?.text = item.type
        // A classHour of 2 shows as "+2 课时".
        holder.dataBinding?.hoursTeachPerformanceTv?.text = "+${item.classHour} 课时"
        holder.dataBinding?.descTeachPerformanceTv?.text = item.content
        holder.dataBinding?.dateTeachPerformanceTv?.text = item.creatTime
    }

}
