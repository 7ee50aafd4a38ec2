/*
 * Binds WorkbenchEntity items into item_channel rows, showing the name and an icon. The icon comes
 * from a local drawable or from a remote URL loaded by Glide, depending on typeByApp.
 */
package com.ek.clinicalinternship.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemChannelBinding
import com.ek.commenlib.model.WorkbenchEntity

class HomeChannelAdapter : BaseQuickAdapter<WorkbenchEntity, BaseDataBindingHolder<ItemChannelBinding>>(R.layout.item_channel) {
    override fun convert(holder: BaseDataBindingHolder<ItemChannelBinding>, item: WorkbenchEntity) {
        holder.dataBinding?.menuName?.text = item.name
        val intRange = 0..1
        // typeByApp 0 or 1 uses iconByLocal, which is forced non-null and so must be set. For
        // example, typeByApp 2 loads meta.icon and shows pingjia_keshi_icon if the load fails.
        if(item.typeByApp in intRange){
            holder.dataBinding?.menuIcon?.setImageResource(item.iconByLocal!!)
        }else{
            Glide.with(context).load(item.meta?.icon).error(R.mipmap.pingjia_keshi_icon).into(holder.dataBinding?.menuIcon!!)
        }
    }
}
