/*
 * Lists performance projects with paging through LoadMoreModule. Each row loads an image with
 * Glide from item.remark and fills in the project name, a plus-prefixed value, a setting | type
 * description and the report time. Null text fields mostly become empty strings, and the divider
 * is dropped on the last row.
 */
package com.ek.other.performance.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.other.R
import com.ek.other.databinding.ItemPerformanceMyProjectBinding

//我的绩效项目适配器

class PerformanceMyProjectAdapter :
    BaseQuickAdapter<PerformanceProjectBean, BaseDataBindingHolder<ItemPerformanceMyProjectBinding>>(
        R.layout.item_performance_my_project
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPerformanceMyProjectBinding>,
        item: PerformanceProjectBean
    ) {
        // The placeholder shows while loading, and big_placeholder_icon is used as the error image
        // when the load fails.
        Glide.with(context)
            .load(item.remark)
            .placeholder(R.mipmap.big_placeholder_icon)
            .error(R.mipmap.big_placeholder_icon)
            .into(holder.dataBinding?.perTypeIv!!)
        holder.dataBinding?.apply {
            perProjectNameTv?.text = item.projectName ?: ""
            // A null contentValue shows as +0, and a value of 3 shows as +3.
            perValueTv?.text = String.format("+%s", item.contentValue ?: 0)
            // Only typeName has an empty default here. settingName is formatted as it stands, for
            // example "A | B".
            perProjectDescTv?.text = String.format("%s | %s", item.settingName, item.typeName ?: "")
            perProjectDateTv?.text = item.reportTime ?: ""
            // Uses the same last-row rule as the level list: the position equal to itemCount - 1
            // gets an INVISIBLE divider.
            line?.visibility = if (holder.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }

    }

}
