/*
 * Binds MenuData entries to single text rows that show the name and mark the row selected when
 * isCheck is true.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ConditionOnlyTextLayoutBinding
import com.ek.lcsxs.modellib.model.MenuData

class ConditionOnlyTextAdapter : BaseQuickAdapter<MenuData, BaseDataBindingHolder<ConditionOnlyTextLayoutBinding>>(R.layout.condition_only_text_layout){
    override fun convert(
        holder: BaseDataBindingHolder<ConditionOnlyTextLayoutBinding>,
        item: MenuData
    ) {
        holder.dataBinding?.nameConditionOnlyTv?.text = item.name
        // Set on every bind, so a reused row shows this item's flag.
        holder.dataBinding?.nameConditionOnlyTv?.isSelected = item.isCheck
    }
}
