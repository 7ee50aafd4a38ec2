/*
 * Binds RoleBean rows in select_role_layout for picking roles; each row's checkbox is shown only
 * when the adapter is built with multipleSelect set to true.
 */
package com.ek.clinicalteachinghos.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SelectRoleLayoutBinding
import com.ek.commenlib.model.RoleBean

class SelectRoleAdapter(
    val multipleSelect: Boolean
) :
    BaseQuickAdapter<RoleBean, BaseDataBindingHolder<SelectRoleLayoutBinding>>(R.layout.select_role_layout) {
    override fun convert(holder: BaseDataBindingHolder<SelectRoleLayoutBinding>, item: RoleBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.checkboxRoleTv?.isVisible = multipleSelect
        // The checked look comes only from item.isCheck at bind time, so a change to that flag
        // shows once the row is bound again.
        holder.dataBinding?.checkboxRoleTv?.isSelected = item.isCheck
    }
}
