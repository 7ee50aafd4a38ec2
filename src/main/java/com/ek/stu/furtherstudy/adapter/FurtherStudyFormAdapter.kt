/*
 * Shows each downloadable form as a row with its file name and remark, and stores a download
 * callback that a caller registers.
 */
package com.ek.stu.furtherstudy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyFormBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemDownloadFormBinding

class FurtherStudyFormAdapter : BaseQuickAdapter<FurStudyFormBean, BaseDataBindingHolder<ItemDownloadFormBinding>>(R.layout.item_download_form) {
    /**
     * Null until setDownloadClickListener is called; it holds a function that takes one form bean.
     */
    private var downloadClickListener: ((FurStudyFormBean) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDownloadFormBinding>, item: FurStudyFormBean) {
        holder.dataBinding?.formTitleTv?.text = item.fileName.orEmpty()
        holder.dataBinding?.formDesTv?.text = item.remark.orEmpty()
    }

    /**
     * Replaces any earlier listener, so only the last one set is kept.
     */
    fun setDownloadClickListener(listener: (FurStudyFormBean) -> Unit) {
        downloadClickListener = listener
    }
}
