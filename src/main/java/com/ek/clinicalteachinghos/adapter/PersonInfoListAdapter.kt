/*
 * Binds each Person to a data-binding row layout by assigning it as the binding's item variable,
 * so the field display is defined in the layout rather than here.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.PersonInfoItemBinding
import com.ek.databaselib.model.Person

class PersonInfoListAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<PersonInfoItemBinding>>(R.layout.person_info_item) {
    override fun convert(holder: BaseDataBindingHolder<PersonInfoItemBinding>, item: Person) {
        holder.dataBinding?.let {
            it.item = item
        }
    }
}
