/*
 * Binds notice MultiInfoBean items into item_info_notice rows through data binding. Each row shows
 * a centre-cropped image from info.content.imageUrl, then the time, theme and message. These are
 * the same fields the notice branches of CourseInfoAdapter and DormInfoAdapter write by view id.
 */
package com.ek.clinicalinternship.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemInfoNoticeBinding
import com.ek.clinicalinternship.model.MultiInfoBean

/**
 * 描述:消息公告item适配器
 */
class InfoNoticeAdapter : BaseQuickAdapter<MultiInfoBean, BaseDataBindingHolder<ItemInfoNoticeBinding>>(R.layout.item_info_notice) {
    override fun convert(holder: BaseDataBindingHolder<ItemInfoNoticeBinding>, item: MultiInfoBean) {
        Glide.with(context).load(item.info?.content?.imageUrl).centerCrop().into(holder.dataBinding?.taskTypeImage!!)
        // The let blocks silently skip a missing view. The image view above is forced non-null
        // instead, so a null binding throws before these lines run.
        holder.dataBinding?.dateTimeTeachInfoTv?.let {
            it.text = item.info?.time
        }
        holder.dataBinding?.noticeTitle?.let {
            it.text = item.info?.content?.theme
        }
        holder.dataBinding?.contentTeachInfoTv?.let {
            it.text = item.info?.content?.message
        }
    }
}
