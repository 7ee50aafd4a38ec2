/*
 * Binds ImageBean file entries into rows that show an icon chosen from the file extension, the
 * full file name and an optional delete button. Delete clicks go to deleteFileListener with the
 * row's current position. The listener is looked up at click time, so it can be set after the list
 * is shown.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemFileListBinding
import com.ek.lcsxs.modellib.model.ImageBean

class FileListAdapter(var isShowDelete: Boolean = false) :
    BaseQuickAdapter<ImageBean, BaseDataBindingHolder<ItemFileListBinding>>(R.layout.item_file_list) {


    override fun convert(holder: BaseDataBindingHolder<ItemFileListBinding>, item: ImageBean) {
        // Matching is exact and case-sensitive, so "PDF" or "pptx" fall through to the unknown
        // icon.
        when (item.fileFormat) {
            "doc", "docx" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.word_icon)
            }
            "pdf" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.pdf_icon)
            }
            "xls", "xlsx" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.excel_icon)
            }
            "ppt" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.ppt_icon)
            }
            else -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.unkown_file_icon)
            }
        }

        // Example: name "report" with format "pdf" gives "report.pdf"; a null name gives ".pdf";
        // an empty or null format adds no dot.
        holder.dataBinding?.fileNameTv?.text = (item.fileName ?: "") +
            if (item.fileFormat.isNullOrEmpty()) "" else "." + item.fileFormat
        // This is read at bind time, so a change to isShowDelete shows only after the rows are
        // rebound.
        holder.dataBinding?.deleteFileIv?.visibility = if (isShowDelete) View.VISIBLE else View.GONE
        holder.dataBinding?.deleteFileIv?.setOnClickListener {
            deleteFileListener?.onDelete(holder.layoutPosition)
        }
    }

    var deleteFileListener: DeleteFileListener? = null

    interface DeleteFileListener {
        fun onDelete(position: Int)
    }
}
