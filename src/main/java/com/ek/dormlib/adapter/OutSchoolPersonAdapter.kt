/*
 * Binds StudentInfoBean rows with avatar, name, phone, major, type, start time and living address.
 * It implements LoadMoreModule so the adapter's load-more support can page in further rows.
 */
package com.ek.dormlib.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemOutSchoolPerBinding

class OutSchoolPersonAdapter :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemOutSchoolPerBinding>>(R.layout.item_out_school_per),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOutSchoolPerBinding>,
        item: StudentInfoBean
    ) {
        // The default avatar shows only as the error image when loading fails; the !! throws if
        // the row has no binding.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarOutSchoolIv!!)
        // Fields are assigned as they are, with no prefix or fallback, so a null value leaves its
        // view empty.
        holder.dataBinding?.nameOutSchoolTv?.text = item.userName
        holder.dataBinding?.phoneOutSchoolTv?.text = item.mobile
        holder.dataBinding?.schoolOutSchoolTv?.text = item.major
        holder.dataBinding?.typeOutSchoolTv?.text = item.userTypeName
        holder.dataBinding?.dateOutSchoolTv?.text = item.startTime
        holder.dataBinding?.addressOutSchoolTv?.text = item.liveAddress
    }
}
