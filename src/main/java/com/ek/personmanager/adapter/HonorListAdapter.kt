/*
 * Shows a list of honor strings, one per row, placing each string directly in the row's title text
 * view.
 */
package com.ek.personmanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemHonorBinding

class HonorListAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemHonorBinding>>(R.layout.item_honor) {

    override fun convert(holder: BaseDataBindingHolder<ItemHonorBinding>, item: String) {
        holder.dataBinding?.titleHonorTv?.text = item
    }
}
