/*
 * Shows the images of a notice's detail screen, one per MenuData row. Each row's name field is
 * passed to Glide as the image source and loaded into the row's image view, with a placeholder
 * shown until it arrives. Building the request from the detail activity ties these loads to that
 * activity's lifecycle.
 */
package com.ek.other.notice.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.databinding.ItemNewsImageBinding
import com.ek.other.notice.activity.NoticeDetailActivity

class NewsImageAdapter(val activity: NoticeDetailActivity) :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<ItemNewsImageBinding>>(
        R.layout.item_news_image
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemNewsImageBinding>, item: MenuData) {
        Glide.with(activity)
            .load(item.name)
            .placeholder(R.mipmap.big_placeholder_icon)
            .into(holder.dataBinding?.newsDetailIv!!)
    }
}
