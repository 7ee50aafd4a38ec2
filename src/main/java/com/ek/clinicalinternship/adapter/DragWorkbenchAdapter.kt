/*
 * Lists DictionaryEntity items in item_channel rows. Mixing in the library's DraggableModule gives
 * the adapter drag support. convert writes no item fields into the row.
 */
package com.ek.clinicalinternship.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemChannelBinding
import com.ek.databaselib.model.DictionaryEntity

class DragWorkbenchAdapter : BaseQuickAdapter<DictionaryEntity, BaseDataBindingHolder<ItemChannelBinding>>(R.layout.item_channel),
    DraggableModule {
    override fun convert(holder: BaseDataBindingHolder<ItemChannelBinding>, item: DictionaryEntity) {
    }
}
