/*
 * Binds each MultiInfoBean to an item_info_notice row. The picture, title and remark come from the
 * nested info.content, and the time comes from info itself.
 */
package com.ek.clinicalinternship.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemInfoNoticeBinding
import com.ek.clinicalinternship.model.MultiInfoBean

/**
 * Description: 通知页面adapter
 */
class MyExamInfoListAdapter :
    BaseQuickAdapter<MultiInfoBean, BaseDataBindingHolder<ItemInfoNoticeBinding>>(R.layout.item_info_notice) {

    override fun convert(holder: BaseDataBindingHolder<ItemInfoNoticeBinding>, item: MultiInfoBean) {

        // Glide loads the picture asynchronously and center-crops it into the view. The !! throws
        // a NullPointerException if the holder has no binding.
        Glide.with(context).load(item.info?.content?.imageUrl)
            .centerCrop()
            .into(holder.dataBinding?.taskTypeImage!!)
        holder.dataBinding?.dateTimeTeachInfoTv?.text = item.info?.time
        holder.dataBinding?.noticeTitle?.text = item.info?.content?.message
        holder.dataBinding?.contentTeachInfoTv?.text = item.info?.content?.remark
    }
}
