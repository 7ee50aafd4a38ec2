/*
 * Binds each CollegeEntity in a scope list to one text view, which shows the role user name when
 * the constructor flag isHospital is true and the college name otherwise.
 */
package com.ek.other.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.CollegeEntity
import com.ek.other.R
import com.ek.other.databinding.ItemHospScopeBinding

class HospAdapter(val isHospital: Boolean) :
    BaseQuickAdapter<CollegeEntity, BaseDataBindingHolder<ItemHospScopeBinding>>(
        R.layout.item_hosp_scope
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHospScopeBinding>, item: CollegeEntity) {
        if (isHospital) {
            holder.dataBinding?.nameHospScopeTv?.text = item.roleUserName
        } else {
            holder.dataBinding?.nameHospScopeTv?.text = item.collegeName
        }
        // The row's selected state follows item.isChecked and is set again on every bind, so
        // recycled rows never keep a stale selection.
        holder.dataBinding?.nameHospScopeTv?.isSelected = item.isChecked
    }

}
