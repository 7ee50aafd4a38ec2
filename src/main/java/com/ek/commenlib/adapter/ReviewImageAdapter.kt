/*
 * Binds MenuData items to image thumbnails with an optional delete icon. An item whose id is -1 is
 * the upload slot: it shows a fixed local image and never a delete icon. Every other item loads
 * item.name through Glide. A tap on a delete icon sends that row's current position to the
 * registered listener. isShowDel comes from the constructor in init and can be changed later, but
 * convert reads it only when a row binds, so a change shows after rows rebind.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ReviewImageItemBinding
import com.ek.lcsxs.modellib.model.MenuData
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片列表适配器
 */
class ReviewImageAdapter(isShowDel: Boolean = true) :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<ReviewImageItemBinding>>(R.layout.review_image_item) {


    private var onImageDeleteListener: OnImageDeleteListener? = null

    fun setOnImageDeleteListener(onImageDeleteListener: OnImageDeleteListener?) {
        this.onImageDeleteListener = onImageDeleteListener
    }

    /**
     * Kotlin would name this property's setter setShowDel, which clashes with the explicit
     * setShowDel below, so the setter is renamed on the JVM.
     */
    var isShowDel: Boolean = true
        @JvmName("updateShowDel") set(value) {
            field = value
        }

    // 调用方也用 setShowDel() 设置
    fun setShowDel(showDel: Boolean) {
        isShowDel = showDel
    }

    init {
        this.isShowDel = isShowDel
    }

    var selectedData: ArrayList<LocalMedia> = arrayListOf()
        /**
         * The setter is renamed for the same reason, to avoid a clash with the explicit
         * setSelectedData function.
         */
        @JvmName("updateSelectedData") set

    // 调用方也用 setSelectedData() 设置
    fun setSelectedData(selectedData: ArrayList<LocalMedia>) {
        this.selectedData = selectedData
    }

    override fun convert(
        holder: BaseDataBindingHolder<ReviewImageItemBinding>,
        item: MenuData
    ) {
        // The delete icon appears only when deletion is enabled and the row is not the upload
        // slot.
        if (isShowDel && item.id != -1){
            holder.dataBinding?.deleteIconReviewImage?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.deleteIconReviewImage?.visibility = View.GONE
        }
        if (item.id == -1) {
            // 替换默认上传文件的图片
            holder.dataBinding?.reviewImage?.setImageResource(R.mipmap.defalut_upload_image_icon)
        } else {
            // If the load fails, the vector upload image is shown instead.
            Glide.with(context)
                .load(item.name)
                .centerCrop()
                .error(R.drawable.upload_image_vector)
                .into(holder.dataBinding!!.reviewImage)
        }

        holder.dataBinding?.deleteIconReviewImage?.setOnClickListener {
            // The position is read when the click happens, not when the row binds, so it is still
            // correct after rows above it are removed.
            onImageDeleteListener?.onImageDelete(holder.layoutPosition)
        }
    }

    interface OnImageDeleteListener {
        fun onImageDelete(position: Int)
    }

}
