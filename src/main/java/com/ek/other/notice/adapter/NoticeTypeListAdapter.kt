/*
 * Shows a plain list of notice type titles, writing each string straight into the row's title text
 * view. The safe calls do nothing when a holder has no binding.
 */
package com.ek.other.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemNoticeTypeBinding

class NoticeTypeListAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemNoticeTypeBinding>>(R.layout.item_notice_type) {

    override fun convert(holder: BaseDataBindingHolder<ItemNoticeTypeBinding>, item: String) {
        holder.dataBinding?.titleNoticeTypeTv?.text = item
    }
}
