/*
 * Binds PerformanceProjectBean rows that show a project name, a description built from type and
 * time, and the gained class hours. LoadMoreModule adds paging to the adapter.
 */
package com.ek.other.performance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.other.R
import com.ek.other.databinding.ItemPerformanceProjectBinding

//绩效项目适配器

class PerformanceProjectAdapter :
    BaseQuickAdapter<PerformanceProjectBean, BaseDataBindingHolder<ItemPerformanceProjectBinding>>(
        R.layout.item_performance_project
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPerformanceProjectBinding>,
        item: PerformanceProjectBean
    ) {
        holder.dataBinding?.apply {
            perProjectNameTv?.text = item.projectName ?: ""
            // Null parts become empty text. For example, typeName X with a null getTime gives "X |
            // 获得".
            perProjectDescTv?.text = String.format("%s | %s获得", item.typeName ?: "", item.getTime ?: "")
            // A null contentValue is shown as +0课时, and 2 is shown as +2课时.
            perAddTv?.text = String.format("+%s课时", item.contentValue ?: 0)
        }
    }

}
