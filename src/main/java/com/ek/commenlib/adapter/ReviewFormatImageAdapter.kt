/*
 * Shows uploaded images and videos from ImageBean entries, where an entry with id -1 stands for
 * the add slot. For each row, convert picks between the upload icon and a Glide load of the url,
 * shows a play badge for videos, and shows a delete icon only on real media while isShowDel is on.
 * Delete taps go to the registered OnImageDeleteListener with the row's position; what happens
 * next is left to that listener.
 */
package com.ek.commenlib.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ReviewImageItemBinding
import com.ek.lcsxs.modellib.model.ImageBean
import com.luck.picture.lib.entity.LocalMedia

/**
 * 适用于多媒体展示的adapter
 */
class ReviewFormatImageAdapter(
    @set:JvmName("updateShowDel") var isShowDel: Boolean = true,
    var mActivity: Context,
    var maxNum: Int = 6,
    val parentPosition: Int? = 0
) : BaseQuickAdapter<ImageBean, BaseDataBindingHolder<ReviewImageItemBinding>>(R.layout.review_image_item) {
    /**
     * The JvmName renames move the property accessors off the getSelectedData/setSelectedData JVM
     * names, which the explicit functions below take.
     */
    var selectedData = arrayListOf<LocalMedia>()
        @JvmName("selectedDataList") get
        @JvmName("updateSelectedData") set

    // 调用方也用 getSelectedData()/setSelectedData() 读写
    fun getSelectedData(): ArrayList<LocalMedia> = selectedData

    fun setSelectedData(selectedData: ArrayList<LocalMedia>) {
        this.selectedData = selectedData
    }
    var maxSecond: Int = 30
    var maxFileSize: Long = 50
    var isVideo = false
    private var onSelectImageListener: OnSelectImageListener? = null

    fun setOnSelectImageListener(onSelectImageListener: OnSelectImageListener?) {
        this.onSelectImageListener = onSelectImageListener
    }
    private var onImageDeleteListener: OnImageDeleteListener? = null

    fun setOnImageDeleteListener(onImageDeleteListener: OnImageDeleteListener?) {
        this.onImageDeleteListener = onImageDeleteListener
    }
    /**
     * Both branches set every view state, because holders are recycled across image, video and
     * placeholder rows.
     */
    // 调用方也用 setShowDel() 设置
    fun setShowDel(showDel: Boolean) {
        // The constructor property's setter is renamed updateShowDel by its JvmName, so this
        // function can own the setShowDel JVM name without a signature clash. It only assigns the
        // flag; rows change after they are rebound.
        isShowDel = showDel
    }

    override fun convert(holder: BaseDataBindingHolder<ReviewImageItemBinding>, item: ImageBean) {
        // id -1 marks the "add" placeholder entry
        if (item.id == -1) {
            holder.dataBinding?.reviewImage?.setImageResource(R.mipmap.defalut_upload_image_icon)
            holder.dataBinding?.playIconIv?.visibility = View.GONE
        } else {
            // Real entries load their url through Glide with the stored context, showing a vector
            // placeholder until the load finishes.
            Glide.with(mActivity).load(item.url).centerCrop()
                .placeholder(R.drawable.upload_image_vector)
                .into(holder.dataBinding?.reviewImage!!)
            holder.dataBinding?.playIconIv?.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        }
        // Add-slot rows never get a delete icon; isShowDel is read only here at bind time.
        if (isShowDel&&item.id != -1) {
            holder.dataBinding?.deleteIconReviewImage?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.deleteIconReviewImage?.visibility = View.GONE
        }
        // Reattached on each bind, and reads the holder's layoutPosition when tapped rather than a
        // bind-time position, so the reported index follows the row's current place.
        holder.dataBinding?.deleteIconReviewImage?.setOnClickListener { view: View ->
            onImageDeleteListener?.onImageDelete(holder.layoutPosition)
        }
    }

    /**
     * A functional interface, so Kotlin callers can pass a lambda; it receives the layout position
     * of the tapped row.
     */
    fun interface OnImageDeleteListener {
        fun onImageDelete(position: Int)
    }

    interface OnSelectImageListener {
        fun onClickListener(position: Int?)
    }
}
