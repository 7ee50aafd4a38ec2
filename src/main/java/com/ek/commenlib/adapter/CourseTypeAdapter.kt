/*
 * Binds each MenuData entry to a row that shows only its name; this adapter sets no selection
 * state and no click handling of its own.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemCenterText1Binding
import com.ek.lcsxs.modellib.model.MenuData

class CourseTypeAdapter : BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemCenterText1Binding>>(R.layout.item_center_text1){
    override fun convert(holder: BaseDataBindingHolder<ItemCenterText1Binding>, item: MenuData) {
        holder.dataBinding?.contentItemCenterStyle1?.text = item.name
    }
}
