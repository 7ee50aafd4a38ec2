/*
 * Binds InfoTypeEntity items into item_info rows. Each row shows a circle-cropped icon, the type
 * name, the time and the content text. A status label is shown or hidden according to sign.
 */
package com.ek.clinicalinternship.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemInfoBinding
import com.ek.commenlib.model.InfoTypeEntity

class InfoAdapter2 : BaseQuickAdapter<InfoTypeEntity, BaseDataBindingHolder<ItemInfoBinding>>(R.layout.item_info) {
    override fun convert(holder: BaseDataBindingHolder<ItemInfoBinding>, item: InfoTypeEntity) {
        Glide.with(context).load(item.icon).circleCrop().into(holder.dataBinding?.taskIconInfoIv!!)
        // Only sign 1 hides the label, and any other value, including 0, shows it. Both branches
        // set visibility, so a recycled row never keeps the previous item's state.
        if(item.sign == 1){
            holder.dataBinding?.statusInfoTv?.visibility = View.GONE
        }else{
            holder.dataBinding?.statusInfoTv?.visibility = View.VISIBLE
        }
        holder.dataBinding?.typeInfoTv?.text = item.typeName
        holder.dataBinding?.dateTimeInfoTv?.text = item.time
        holder.dataBinding?.descTimeInfoTv?.text = item.content
    }
}
