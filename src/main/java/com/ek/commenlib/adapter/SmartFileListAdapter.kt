/*
 * Binds LocalMedia files into rows showing a type icon, a display name, an optional delete button
 * and, in mType 1 for SmartLocalMedia items, an info group with format, size, uploader and upload
 * time. isShowDelete is a constructor property whose setter has the JVM name updateShowDelete,
 * which keeps it apart from setShowDelete; both write the same flag. Tapping delete passes the row
 * position to the registered listener. All settings are read only when a row is bound.
 */
package com.ek.commenlib.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemFileInfoListBinding
import com.ek.commenlib.utils.FileUtils
import com.ek.lcsxs.modellib.model.SmartLocalMedia
import com.luck.picture.lib.entity.LocalMedia

/** 文件列表列表Adapter */
class SmartFileListAdapter(@set:JvmName("updateShowDelete") var isShowDelete: Boolean = false) :
  BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemFileInfoListBinding>>(
    R.layout.item_file_info_list
  ) {
  private var deleteFileListener: ((Int) -> Unit)? = null

  /**
   * Only the value 1 shows the info group; every other value hides it.
   */
  private var mType = 0

  fun setMType(mType: Int) {
      this.mType = mType
  }

  // 调用方也用 setShowDelete() 设置
  fun setShowDelete(showDelete: Boolean) {
    isShowDelete = showDelete
  }

  fun setDeleteFileListener(listener: (Int) -> Unit) {
    deleteFileListener = listener
  }

  override fun convert(
    holder: BaseDataBindingHolder<ItemFileInfoListBinding>,
    item: LocalMedia,
  ) {
    holder.dataBinding?.deleteFileIv?.visibility = if (isShowDelete) View.VISIBLE else View.GONE
    // The listener is attached before the empty-path check, so rows without a path can still be
    // deleted.
    holder.dataBinding?.deleteFileIv?.setOnClickListener {
      deleteFileListener?.invoke(holder.layoutPosition)
    }
    // Rows whose item has no available path are cleared and keep only the delete button.
    if(TextUtils.isEmpty(item.availablePath)){
      holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.unkown_file_icon)
      holder.dataBinding?.fileNameTv?.text = ""
      holder.dataBinding?.fileInfoGroup?.visibility = View.GONE
      return
    }
    // A non-empty fileName wins; otherwise FileUtils.getFileName derives the name from
    // availablePath.
    val filename = if (!item.fileName.isNullOrEmpty()) {
        item.fileName
      } else {
        FileUtils.getFileName(item.availablePath)
      }
    val fileType = FileUtils.getFileFormat(item.availablePath)
    // The extension is compared as an exact string, so only these forms pick a specific icon; any
    // other value, null included, gets the unknown-file icon.
    when(fileType) {
      "doc","docx"->{
        holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.word_icon)
      }
      "xls","xlsx"->{
        holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.excel_icon)
      }
      "ppt","pptx"->{
        holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.ppt_icon)
      }
      "pdf"->{
        holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.pdf_icon)
      }
      else->{
        holder.dataBinding?.fileIconIv?.setImageResource(R.mipmap.unkown_file_icon)
      }
    }
    // The format is appended to the name, so a filename of "report" with type "pdf" shows
    // "report.pdf"; a null or empty type leaves the name unchanged.
    holder.dataBinding?.fileNameTv?.text =
      if (fileType.isNullOrEmpty()) "${filename}" else "${filename}.${fileType}"

    // The is-check smart-casts item, giving access to customData, userName and createTime; a plain
    // LocalMedia in mType 1 has its group hidden.
    if (mType == 1 && item is SmartLocalMedia) {
      holder.dataBinding?.fileInfoGroup?.visibility = View.VISIBLE
      //文件格式
      holder.dataBinding?.fileFormatTv?.text = fileType ?: ""
      //文件大小
      holder.dataBinding?.fileSizeTv?.text = item.customData ?: ""
      //上传用户
      holder.dataBinding?.fileUserNameTv?.text =
        item.userName ?: ""
      //上传时间
      val strDate = if(TextUtils.isEmpty(item.createTime)){""}else{item.createTime+"上传"}
        // The upload suffix is added only when createTime is non-empty; otherwise the text is
        // cleared.
        holder.dataBinding?.fileTimeTv?.text = strDate
    } else {
      holder.dataBinding?.fileInfoGroup?.visibility = View.GONE
    }
  }
}
