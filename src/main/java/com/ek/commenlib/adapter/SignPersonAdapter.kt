/*
 * Binds each Person into a sign-in statistics row showing a circular Glide avatar with a default
 * placeholder, the name, mobile number, user type, sign-in status and sign-in time. The row's own
 * sign value picks the status text and selected state. One adapter-wide signStatus, set through
 * setSignStatus, decides whether that status label is visible. Paging support comes from
 * LoadMoreModule.
 */
package com.ek.commenlib.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.SignStatisticalItemBinding
import com.ek.databaselib.model.Person

/**
 * 签到人员列表
 */
class SignPersonAdapter :  BaseQuickAdapter<Person, BaseDataBindingHolder<SignStatisticalItemBinding>>(R.layout.sign_statistical_item), LoadMoreModule {


    /**
     * Defaults to 1, so status labels stay visible until setSignStatus(0) is called; null and
     * every value other than 0 also keep them visible. convert reads it only when a row is bound,
     * and the setter does not refresh anything, so rows already on screen keep their old
     * visibility until they are rebound.
     */
    private var signStatus:Int? = 1

    fun setSignStatus(signStatus: Int?) {
        this.signStatus = signStatus
    }


    override fun convert(
        holder: BaseDataBindingHolder<SignStatisticalItemBinding>,
        item: Person
    ) {
        holder.dataBinding?.person = item

        Glide.with(context).load(item?.icon).circleCrop()
            .placeholder(R.mipmap.default_avatar_icon).into(holder.dataBinding!!.avatarSignPerson)

        holder.dataBinding?.nameSignStatisTv?.setText(item?.userName)
        holder.dataBinding?.phoneSignStatisTv?.setText(item?.mobile)
        holder.setText(R.id.identifySignStatisTv,item?.userTypeName)
        // Only sign == 1 counts as signed in; null, 0 and any other value take the unsigned
        // branch. Both branches set isSelected, so a recycled row never keeps the previous
        // person's state.
        if (item?.sign != null && item.sign == 1){
            //已签到
            holder.setText(R.id.statusSignStatisTv,"已签到")
            holder.dataBinding?.statusSignStatisTv?.isSelected = true
        }else{
            //未签到
            holder.setText(R.id.statusSignStatisTv,"未签到")
            holder.dataBinding?.statusSignStatisTv?.isSelected = false
        }
        // INVISIBLE keeps the label's space in the layout, so rows stay aligned whether or not it
        // shows.
        holder.dataBinding?.statusSignStatisTv?.visibility =
            if (signStatus == 0) View.INVISIBLE else View.VISIBLE

        // A null or empty signTime clears the text, so a recycled row cannot show another person's
        // time.
        if (TextUtils.isEmpty(item?.signTime)){
            holder.dataBinding?.dateTimeSignStatisTv?.setText("")
        }else{
            holder.dataBinding?.dateTimeSignStatisTv?.setText(String.format("签到时间：%s",item?.signTime))
        }
    }


}
