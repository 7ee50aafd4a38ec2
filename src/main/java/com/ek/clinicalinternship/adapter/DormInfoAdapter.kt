/*
 * Shows dormitory request items and notices in one list. Item types 5 through 9 all share
 * item_dorm_info, and type 10 uses the notice layout. convert first fills the shared dorm fields
 * for non-notice items: time, submitter, phone, dorm, reason and description. A when block then
 * sets the reason heading for each type, or binds the notice views for type 10.
 */
package com.ek.clinicalinternship.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.model.MultiInfoBean

class DormInfoAdapter : BaseMultiItemQuickAdapter<MultiInfoBean, BaseViewHolder>() {
    init {
        // Registering the same layout under several types keeps their holders in separate
        // recycling pools, so each type only reuses views from its own kind.
        addItemType(7, R.layout.item_dorm_info)
        addItemType(6, R.layout.item_dorm_info)
        addItemType(9, R.layout.item_dorm_info)
        addItemType(5, R.layout.item_dorm_info)
        addItemType(8, R.layout.item_dorm_info)
        addItemType(10, R.layout.item_info_notice)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiInfoBean) {
        val content = item.info?.content
        // Type 10 rows use the notice layout, so the dorm view ids are written only for the other
        // types.
        if (item.itemType != 10) {
            holder.setText(R.id.dateTimeBaseRemainTv, item.info?.time)
        }
        if (item.itemType != 10) {
            holder.setText(R.id.submitterDormTv, content?.operateUserName)
            holder.setText(R.id.phoneDormTv, content?.phone)
            holder.setText(R.id.dormDormTv, content?.dormitoryInfo)
            holder.setText(R.id.reasonDormTv, content?.accommodationReason)
            holder.setText(R.id.descDormTv, content?.message)
        }
        // Types 8 and 9 have no branch, so their reason heading keeps the text it was inflated
        // with.
        when (item.itemType) {
            7 -> {
                holder.setText(R.id.reasonTitleDormTv, "调宿原因")
            }
            6 -> {
                holder.setText(R.id.reasonTitleDormTv, "退宿原因")
            }
            5 -> {
                holder.setText(R.id.reasonTitleDormTv, "转宿院区")
                // For type 5 this overwrites the accommodationReason written above with
                // hosDisName, under a different heading.
                holder.setText(R.id.reasonDormTv, content?.hosDisName)
            }
            10 -> {
                val imageView: ImageView = holder.getView(R.id.taskTypeImage)
                Glide.with(context).load(content?.imageUrl).centerCrop().into(imageView)
                holder.setText(R.id.dateTimeTeachInfoTv, item.info?.time)
                holder.setText(R.id.noticeTitle, item.info?.content?.theme)
                holder.setText(R.id.contentTeachInfoTv, item.info?.content?.message)
            }
        }
    }
}
