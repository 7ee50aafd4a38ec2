/*
 * Binds each EvaluateOptionBean to a topic row that shows excelName, with the text view's selected
 * state mirroring isChecked.
 */
package com.ek.commonbusiness.base.evaluate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemMultiSelectTopicBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

/**
 * 重点关注指标数据适配器
 */
class KeyIndicatorAdapter :
    BaseQuickAdapter<EvaluateOptionBean, BaseDataBindingHolder<ItemMultiSelectTopicBinding>>(R.layout.item_multi_select_topic) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMultiSelectTopicBinding>,
        item: EvaluateOptionBean
    ) {
        holder.dataBinding?.multiSelectTopicTv?.text = item.excelName
        // Nothing here toggles isChecked, so callers update the bean and rebind to change the
        // highlight.
        holder.dataBinding?.multiSelectTopicTv?.isSelected = item.isChecked
    }
}
