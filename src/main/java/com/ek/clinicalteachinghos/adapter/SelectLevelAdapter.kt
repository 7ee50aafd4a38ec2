/*
 * Shows a plain list of strings in level_item_layout, assigning each one to the binding's content
 * variable and leaving its display to the layout's binding expressions.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.LevelItemLayoutBinding

class SelectLevelAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<LevelItemLayoutBinding>>(R.layout.level_item_layout) {
    override fun convert(holder: BaseDataBindingHolder<LevelItemLayoutBinding>, item: String) {
        holder.dataBinding?.content = item
    }
}
