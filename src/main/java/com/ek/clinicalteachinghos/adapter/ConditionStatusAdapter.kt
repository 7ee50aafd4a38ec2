/*
 * Binds each MenuData item to the condi_status_layout data-binding layout by setting its menu
 * variable. The adapter does nothing else, so what a row shows is decided entirely by that layout.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.CondiStatusLayoutBinding
import com.ek.lcsxs.modellib.model.MenuData

class ConditionStatusAdapter : BaseQuickAdapter<MenuData, BaseDataBindingHolder<CondiStatusLayoutBinding>>(R.layout.condi_status_layout){
    override fun convert(holder: BaseDataBindingHolder<CondiStatusLayoutBinding>, item: MenuData) {
        holder.dataBinding?.menu = item
    }
}
