/*
 * Shows each PerformanceProjectBean as a selectable level row with a name, remarks, a check
 * indicator and a divider. Null name or remarks become empty text.
 */
package com.ek.other.performance.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.performance.PerformanceProjectBean
import com.ek.other.R
import com.ek.other.databinding.ItemPerformanceLevelBinding

//绩效等级适配器
class PerformanceLevelAdapter :
    BaseQuickAdapter<PerformanceProjectBean, BaseDataBindingHolder<ItemPerformanceLevelBinding>>(
        R.layout.item_performance_level
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPerformanceLevelBinding>,
        item: PerformanceProjectBean
    ) {
        holder.dataBinding?.apply {
            perLevelTitleTv?.text = item.typeName ?: ""
            perLevelDesTv?.text = item.typeLevelRemarks ?: ""
            // Selection is only read from item.isChecked here. A changed selection shows only
            // after the bean is updated and this row is bound again.
            perCheckTv?.isSelected = item.isChecked
            // The divider is hidden on the last row but still takes space. For example, with 3
            // items, position 2 equals 3-1 and becomes INVISIBLE.
            line?.visibility = if (holder.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
    }

}
