/*
 * Binds ImageBean file records to list rows that show a type icon, name, format, size, uploader
 * and upload time, with paging support from LoadMoreModule. The two constructor flags turn a
 * delete button and a selection marker on or off for every row. Delete clicks reach the lambda set
 * through setOnDeleteListener, along with the row's layout position.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemFileInfoListBinding
import com.ek.lcsxs.modellib.model.ImageBean

/**
 * 文件信息列表适配器
 */
class FileInfoListAdapter(
    var isShowDelete: Boolean = false,
    var isShowSelected: Boolean = false
) : BaseQuickAdapter<ImageBean, BaseDataBindingHolder<ItemFileInfoListBinding>>(R.layout.item_file_info_list),
    LoadMoreModule {

    private var deleteFileListener: ((Int) -> Unit)? = null
    private var selectedFileListener: ((Int) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemFileInfoListBinding>,
        item: ImageBean
    ) {

        // 根据文件后缀名赋值文件图标图片资源
        when (item.fileFormat) {
            "doc", "docx" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.word_icon)
            }

            "pdf" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.pdf_icon)
            }

            "ppt" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.ppt_icon)
            }

            "xls", "xlsx" -> {
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.excel_icon)
            }

            else -> {
                // Any other format, including null, gets the unknown-file icon; matching is exact
                // and case-sensitive, so "PDF" also lands here.
                holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.unkown_file_icon)
            }
        }

        // Null fields become empty text, so a recycled row never keeps the previous item's values.
        holder.dataBinding?.fileNameTv?.text = item.fileName ?: ""
        holder.dataBinding?.fileFormatTv?.text = item.fileFormat ?: ""
        holder.dataBinding?.fileSizeTv?.text = item.fileSize ?: ""
        holder.dataBinding?.fileUserNameTv?.text = item.userName ?: ""
        // A null createTime still shows the upload suffix on its own.
        holder.dataBinding?.fileTimeTv?.text = "${item.createTime ?: ""}上传"
        // The button shows only when deletion is enabled and the file's userId equals the
        // logged-in user's; two null ids also compare equal here.
        holder.dataBinding?.deleteFileIv?.visibility = if (isShowDelete && item.userId == BaseApp.userBean?.userId) View.VISIBLE else View.GONE
        holder.dataBinding?.deleteFileIv?.setOnClickListener {
            // layoutPosition is read at click time, so it gives the row's current place rather
            // than its place when it was bound.
            deleteFileListener?.invoke(holder.layoutPosition)
        }
        holder.dataBinding?.fileCheckTv?.visibility = if (!isShowSelected) View.GONE else View.VISIBLE
        holder.dataBinding?.fileCheckTv?.isSelected = item.isChecked
    }

    /**
     * 删除文件监听
     */
    fun setOnDeleteListener(deleteFileListener: (Int) -> Unit){
        this.deleteFileListener = deleteFileListener
    }
}
