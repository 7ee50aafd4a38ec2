/*
 * Binds each StudentTypeBean in the list to an item_zhi_wu row by showing only its name in
 * nameOnlyText; no other fields or click handling are set here.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemZhiWuBinding
import com.ek.commenlib.model.StudentTypeBean

class UserTypeAdapter :
    BaseQuickAdapter<StudentTypeBean, BaseDataBindingHolder<ItemZhiWuBinding>>(R.layout.item_zhi_wu) {


    override fun convert(holder: BaseDataBindingHolder<ItemZhiWuBinding>, item: StudentTypeBean) {
        holder.dataBinding?.nameOnlyText?.text = item.name
    }
}
