/*
 * Binds VisitRecordBean rows for a load-more list: Glide loads a round avatar, then the row shows
 * the visited person's name and phone and the visitor's name, sex, age, relation, ID number and
 * mobile, each in a labeled string.
 */
package com.ek.dormlib.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemVisitBinding
import com.ek.dormlib.model.VisitRecordBean

class VisitRecordAdapter : BaseQuickAdapter<VisitRecordBean, BaseDataBindingHolder<ItemVisitBinding>>(R.layout.item_visit),
    LoadMoreModule {
    
    /**
     * With interviewName "X", sex 1 and interviewAge 20, the visitor line reads "访问人 X 男 | 20";
     * any sex value other than 1 shows "女".
     */
    override fun convert(holder: BaseDataBindingHolder<ItemVisitBinding>, item: VisitRecordBean) {
        // 头像
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .into(holder.dataBinding?.avatarVisitIv!!)
        // 姓名
        holder.dataBinding?.stuNameVisitTv?.text = item.userName
        // 电话
        holder.dataBinding?.stuPhoneVisitTv?.text = item.phone
        // 访问人
        holder.dataBinding?.visitPersonTv?.text =
            String.format("访问人 %s %s | %s", item.interviewName, if (item.sex == 1) "男" else "女", item.interviewAge)
        // 与被访人关系
        holder.dataBinding?.relationVisitTv?.text = String.format("与被访人关系  %s", item.relationName)
        // 访问人身份证号
        holder.dataBinding?.visitIdTv?.text = String.format("身份证号  %s", item.interviewIdCard)
        // 访问人电话
        holder.dataBinding?.visitPhoneTv?.text = String.format("手机号码  %s", item.interviewMobile)
    }
}
