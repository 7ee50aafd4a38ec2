/*
 * Shows each HospitalData as a one-line row with its name, and mixes in the library's load-more
 * module so the list can fetch and append more hospitals when scrolled to the end.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemLeftTextBinding
import com.ek.commenlib.model.HospitalData

class LeftTextStyleAdapter :
    BaseQuickAdapter<HospitalData, BaseDataBindingHolder<ItemLeftTextBinding>>(R.layout.item_left_text),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemLeftTextBinding>, item: HospitalData) {
        holder.dataBinding?.hosNameItemTv?.text = item.name
    }

}
