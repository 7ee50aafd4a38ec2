/*
 * Shows each MenuData entry as a center-cropped thumbnail that Glide loads, using the item's name
 * string as the image source.
 */
package com.ek.dormlib.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemSmallImageBinding
import com.ek.lcsxs.modellib.model.MenuData

class SmallImageAdapter : BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemSmallImageBinding>>(R.layout.item_small_image) {
    override fun convert(holder: BaseDataBindingHolder<ItemSmallImageBinding>, item: MenuData) {
        // centerCrop scales the image to fill the ImageView and trims whatever overflows.
        Glide.with(context).load(item.name)
                .centerCrop()
                .into(holder.dataBinding?.smallCommentIv!!)
    }
}
