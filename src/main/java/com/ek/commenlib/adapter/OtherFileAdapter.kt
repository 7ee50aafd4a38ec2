/*
 * Lists NoticeBean attachments, showing only each file's full name.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemOtherFileBinding
import com.ek.commenlib.model.NoticeBean

class OtherFileAdapter :
    BaseQuickAdapter<NoticeBean, BaseDataBindingHolder<ItemOtherFileBinding>>(R.layout.item_other_file) {
    override fun convert(holder: BaseDataBindingHolder<ItemOtherFileBinding>, item: NoticeBean) {
        // Name and format are joined with no separator, so fileName "report" and fileFormat ".pdf"
        // give "report.pdf"; a null part prints as the text null.
        holder.dataBinding?.nameFileTv?.text = "%s%s".format(item.fileName, item.fileFormat)
    }

}
