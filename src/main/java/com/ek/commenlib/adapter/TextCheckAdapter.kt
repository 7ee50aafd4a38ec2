/*
 * Lists dictionary entries as text next to a check indicator whose selected state mirrors each
 * entry's isChecked. isShowChecked hides the indicator for the whole list.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemCheckedTextBinding
import com.ek.lcsxs.modellib.model.base.DictBean

class TextCheckAdapter(val isShowChecked: Boolean = true) : BaseQuickAdapter<DictBean, BaseDataBindingHolder<ItemCheckedTextBinding>>(R.layout.item_checked_text) {

    override fun convert(holder: BaseDataBindingHolder<ItemCheckedTextBinding>, item: DictBean) {
        holder.dataBinding?.checkView?.visibility = if (isShowChecked){
            View.VISIBLE
        }else{
            View.GONE
        }
        // The selected state is read only from the item, so toggling a row means changing
        // isChecked and rebinding that row.
        holder.dataBinding?.checkView?.isSelected = item.isChecked
        // A null name shows as empty text, so a recycled row does not keep the previous name.
        holder.dataBinding?.checkTitleTv?.text = item.name?:""
    }
}
