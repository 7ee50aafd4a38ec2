/*
 * Binds each filter-menu option row by showing its name and copying the option's isChecked flag
 * into the text view's selected state.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemHealthMenuBinding
import com.ek.lcsxs.modellib.model.teachActivity.MedicalWritingOption

/**
 * 筛选项
 */
class HealthCheckUpMenuAdapter : BaseQuickAdapter<MedicalWritingOption, BaseDataBindingHolder<ItemHealthMenuBinding>>(R.layout.item_health_menu) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthMenuBinding>, item: MedicalWritingOption) {
        holder.dataBinding?.menuNameHealthTv?.text = item.name
        // Setting isSelected on every bind, true or false, stops a recycled view from keeping the
        // previous item's checked look.
        holder.dataBinding?.menuNameHealthTv?.isSelected = item.isChecked
    }


}
