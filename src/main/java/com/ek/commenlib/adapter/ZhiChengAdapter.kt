/*
 * Binds JiaoYanShiBean items into item_zhi_wu rows, where the constructor's typeTitle picks which
 * bean field is displayed in the single text view.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemZhiWuBinding
import com.ek.commenlib.model.JiaoYanShiBean

class ZhiChengAdapter(val typeTitle: String?) :
    BaseQuickAdapter<JiaoYanShiBean, BaseDataBindingHolder<ItemZhiWuBinding>>(R.layout.item_zhi_wu) {


    override fun convert(holder: BaseDataBindingHolder<ItemZhiWuBinding>, item: JiaoYanShiBean) {
        // This is an exact string match: only that title shows item.value, and any other title,
        // including null, shows item.name.
        if ("选择职称" == typeTitle) {
            holder.dataBinding?.nameOnlyText?.text = item.value
        } else {
            holder.dataBinding?.nameOnlyText?.text = item.name
        }

    }
}
