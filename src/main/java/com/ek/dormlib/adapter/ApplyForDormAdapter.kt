/*
 * Binds each StudentTypeBean to a one-text row in a list, showing its name and marking the row as
 * selected from the bean's checked flag.
 */
package com.ek.dormlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentTypeBean
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemApplyDromBinding

/**
 * 提交申请的适配器
 * */
class ApplyForDormAdapter : BaseQuickAdapter<StudentTypeBean, BaseDataBindingHolder<ItemApplyDromBinding>>(R.layout.item_apply_drom)  {

    override fun convert(holder: BaseDataBindingHolder<ItemApplyDromBinding>, item: StudentTypeBean) {
        holder.dataBinding?.hospitalApplyDormItemTv?.text = item.name
        // The selected state comes only from isChecked, so the list must be rebound after the flag
        // changes for the row to update.
        holder.dataBinding?.hospitalApplyDormItemTv?.isSelected = item.isChecked
    }
}
