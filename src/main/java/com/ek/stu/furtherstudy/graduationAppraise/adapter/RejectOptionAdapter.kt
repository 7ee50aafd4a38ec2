/*
 * Shows a list of strings, one per item_reject_option row, by setting each string as the text of
 * that row's name TextView. A row whose binding is null is left unchanged.
 */
package com.ek.stu.furtherstudy.graduationAppraise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemRejectOptionBinding

/**
 * 退回项
 */
class RejectOptionAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemRejectOptionBinding>>(R.layout.item_reject_option) {
    override fun convert(holder: BaseDataBindingHolder<ItemRejectOptionBinding>, item: String) {
        holder.dataBinding?.nameRejectOptionTv?.text = item
    }
}
