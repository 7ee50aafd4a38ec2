/*
 * Binds each DormBean into an item_dorm row through the binding's item variable, then sets the sex
 * label in code.
 */
package com.ek.dormlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemDormBinding
import com.ek.dormlib.model.DormBean

class DormListAdapter :
    BaseQuickAdapter<DormBean, BaseDataBindingHolder<ItemDormBinding>>(R.layout.item_dorm), LoadMoreModule{

    override fun convert(holder: BaseDataBindingHolder<ItemDormBinding>, item: DormBean) {
        holder.dataBinding?.setItem(item)

        // Only sexType 1 gives the male label; every other value, including unexpected ones, gives
        // the female label.
        holder.dataBinding?.sexDormTv?.text = when (item.sexType) {
            1 -> "性别：男"
            else -> "性别：女"
        }

    }
}
