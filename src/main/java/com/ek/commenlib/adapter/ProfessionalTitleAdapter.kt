/*
 * Shows JiaoYanShiBean entries as single text rows containing only the item's name; nothing else
 * of the bean is bound.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemZhiWuBinding
import com.ek.commenlib.model.JiaoYanShiBean

class ProfessionalTitleAdapter :
    BaseQuickAdapter<JiaoYanShiBean, BaseDataBindingHolder<ItemZhiWuBinding>>(R.layout.item_zhi_wu) {
    override fun convert(holder: BaseDataBindingHolder<ItemZhiWuBinding>, item: JiaoYanShiBean) {
        holder.dataBinding?.nameOnlyText?.text = item.name
    }

}
