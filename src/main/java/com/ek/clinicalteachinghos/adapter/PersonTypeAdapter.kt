/*
 * Shows a list of MenuData entries, writing each entry's name into the row's single text view; the
 * adapter handles no clicks or selection state of its own.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemPersonTypeBinding
import com.ek.lcsxs.modellib.model.MenuData

class PersonTypeAdapter :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemPersonTypeBinding>>(
        R.layout.item_person_type
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonTypeBinding>,
        item: MenuData
    ) {
        holder.dataBinding?.typePersonItemTv?.text = item.name
    }

}
