/*
 * Shows a pageable notice list. Each row binds the whole NoticeBean to the layout, then sets the
 * content text to a copy of item.content with its HTML tags removed. Implementing LoadMoreModule
 * gives the adapter the load-more module that the fragment listens to.
 */
package com.ek.other.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.utils.CommUtil
import com.ek.other.R
import com.ek.other.databinding.ItemNoticeListBinding

class NoticeListAdapter :
    BaseQuickAdapter<NoticeBean, BaseDataBindingHolder<ItemNoticeListBinding>>(R.layout.item_notice_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemNoticeListBinding>, item: NoticeBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.contentNoticeTv?.text = CommUtil.delHTMLTag(item.content)
    }

}
