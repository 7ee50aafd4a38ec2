/*
 * Lists KeShiBean items in select_depat_layout; convert only hands the bean to the binding's
 * depart variable, so what each row shows is decided by the layout's binding expressions.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SelectDepatLayoutBinding
import com.ek.databaselib.model.KeShiBean

class SelectDepartmentAdapter :
    BaseQuickAdapter<KeShiBean, BaseDataBindingHolder<SelectDepatLayoutBinding>>(R.layout.select_depat_layout) {
    override fun convert(holder: BaseDataBindingHolder<SelectDepatLayoutBinding>, item: KeShiBean) {
        holder.dataBinding?.depart = item
    }
}
