/*
 * Binds picked media (LocalMedia) into image cells, where an entry whose id is -1 is the
 * add-picture placeholder and shows a fixed icon instead of a loaded image. Real entries are
 * loaded from availablePath by Glide with center crop. They get a play badge when
 * PhotoSelectUtil.isVideo2 accepts them, and a delete icon while isShowDel is true. Tapping delete
 * reports the row position through deleteBlock, and the caller removes the item.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ReviewImageItemBinding
import com.ek.commenlib.utils.PhotoSelectUtil
import com.luck.picture.lib.entity.LocalMedia

/**
 * The JvmName gives the generated setter, which would otherwise be setShowDel(Boolean), a new name
 * so it does not clash with the explicit setShowDel below.
 */
class SmartImageAdapter(@set:JvmName("updateShowDel") var isShowDel: Boolean = true):BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ReviewImageItemBinding>>(R.layout.review_image_item){
    // 调用方也用 setShowDel() 设置
    fun setShowDel(showDel: Boolean) {
        isShowDel = showDel
    }

    override fun convert(
        holder: BaseDataBindingHolder<ReviewImageItemBinding>,
        item: LocalMedia
    ) {
        // The placeholder (id -1) never shows a delete icon, even when deletion is enabled.
        if (isShowDel && item.id != -1L){
            holder.dataBinding?.deleteIconReviewImage?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.deleteIconReviewImage?.visibility = View.GONE
        }
        // 添加最后一个加号小图标
        if (item.id == -1L){
            holder.dataBinding?.reviewImage?.setImageResource(R.mipmap.defalut_upload_image_icon)
        }else{
            // 处理列表其他item
            Glide.with(context).load(item.availablePath).centerCrop().error(R.drawable.upload_image_vector).into(holder.dataBinding!!.reviewImage)
        }
        holder.dataBinding?.playIconIv?.visibility = if (PhotoSelectUtil.isVideo2(item)){ View.VISIBLE } else { View.GONE }
        holder.dataBinding?.deleteIconReviewImage?.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it matches the
            // current position. If deleteBlock is null, the tap does nothing.
            deleteBlock?.invoke(holder.layoutPosition)
        }
    }

    var deleteBlock: ((Int)->Unit)? = null
        /**
         * Renamed for the same reason as isShowDel's setter, to avoid a JVM signature clash with
         * setDeleteBlock.
         */
        @JvmName("updateDeleteBlock") set

    // 调用方也用 setDeleteBlock {} 设置
    fun setDeleteBlock(block: ((Int) -> Unit)?) {
        deleteBlock = block
    }
}
