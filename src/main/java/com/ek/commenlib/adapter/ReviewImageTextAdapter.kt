/*
 * Shows each ImageBean as one text line made of its file name and format, joined by a dot and
 * coloured in the main colour.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ReviewImageTextItemBinding
import com.ek.lcsxs.modellib.model.ImageBean
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片列表适配器
 */
class ReviewImageTextAdapter :
    BaseQuickAdapter<ImageBean, BaseDataBindingHolder<ReviewImageTextItemBinding>>(R.layout.review_image_text_item) {



    var selectedData: ArrayList<LocalMedia> = arrayListOf()

    override fun convert(
        holder: BaseDataBindingHolder<ReviewImageTextItemBinding>,
        item: ImageBean
    ) {
        // A null part becomes empty: fileName "scan" with a null fileFormat gives "scan.", and
        // both null gives ".".
        holder.dataBinding?.imageNameTv?.text = String.format("%s.%s", item.fileName ?: "", item.fileFormat ?: "")

        holder.dataBinding?.imageNameTv?.setTextColor(context.getColor(R.color.main_color))
    }


}
