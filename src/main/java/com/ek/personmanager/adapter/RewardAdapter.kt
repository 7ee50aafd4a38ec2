/*
 * Shows a reward or penalty entry with its title and time. Glide loads an optional image, and the
 * image view is hidden when there is no URL.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemRewardBinding
import com.ek.personmanager.model.RewardBean

/**
 * @description:奖惩信息列表适配器
 */
class RewardAdapter :
    BaseQuickAdapter<RewardBean, BaseDataBindingHolder<ItemRewardBinding>>(
        R.layout.item_reward, null
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemRewardBinding>, item: RewardBean) {
        //标题
        holder.dataBinding?.titleRewardTv?.text = item.awardTitle
        //时间
        holder.dataBinding?.dateRewardTv?.text = item.awardTimeStr
        //图片为空则隐藏
        holder.dataBinding?.rewardImageIv?.visibility = if (item.url.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The same check guards loading, so Glide is called only when the view is visible.
        if (!item.url.isNullOrEmpty()) {
            // centerCrop scales the image to fill the view and crops the overflow. Glide binds the
            // request to the adapter's context.
            Glide.with(context).load(item.url)
                .centerCrop()
                .into(holder.dataBinding?.rewardImageIv!!)
        }
    }
}
