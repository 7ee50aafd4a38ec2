/*
 * Renders DictBean options as radio-style rows: the indicator's selected state follows isChecked
 * and the label shows content. Changing the choice means updating isChecked on the items and
 * rebinding them.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemRadioBinding
import com.ek.lcsxs.modellib.model.base.DictBean

class RadioAdapter :
    BaseQuickAdapter<DictBean, BaseDataBindingHolder<ItemRadioBinding>>(R.layout.item_radio) {
    override fun convert(holder: BaseDataBindingHolder<ItemRadioBinding>, item: DictBean) {
        holder.dataBinding?.radioStyleIv?.isSelected = item.isChecked
        holder.dataBinding?.textRadioStyleTv?.text = item.content
    }

}
