/*
 * Binds each online check post record to a row. The row shows a round avatar, name, sex icon,
 * mobile, user type and info, inspection time and teacher. One status icon is chosen from
 * submitStatus first and from approvalResult only when submitStatus is neither 1 nor 3. Null text
 * fields show an empty string or "-".
 */
package com.ek.attendance.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemOnlineCheckPostBinding
import com.ek.attendance.entity.CheckPostBean

class OnlineCheckPostAdapter : BaseQuickAdapter<CheckPostBean, BaseDataBindingHolder<ItemOnlineCheckPostBinding>>(R.layout.item_online_check_post), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemOnlineCheckPostBinding>,
        item: CheckPostBean
    ) {
        // Glide loads the icon URL, crops it to a circle, and falls back to the default avatar
        // when the load fails.
        Glide.with(context)
            .load(item.icon)
            .error(R.mipmap.default_avatar_icon)
            .circleCrop()
            .into(holder.dataBinding?.avatarIv!!)
        holder.dataBinding?.nameTv?.text = item.userName ?: ""
        // Only a sex value of exactly 1 picks the male icon. Null, 0, 2 or any other value shows
        // the female icon.
        holder.dataBinding?.sexTypeIv?.setImageResource(
            if (item.sex != null && item.sex == 1) {
                R.drawable.sex_male_vector
            } else {
                R.drawable.sex_female_vector
            }
        )
        holder.dataBinding?.mobileTv?.text = item.mobile ?: ""
        // Each missing part turns into an empty string, so a null userTypeName with userInfo "A"
        // shows " | A".
        holder.dataBinding?.classTv?.text =  java.lang.String.format("%s | %s", item.userTypeName ?: "", item.userInfo ?: "")
        // A fixed label comes before the inspection time, and a null time shows "-".
        holder.dataBinding?.startTimeTv?.text = java.lang.String.format("查岗时间：%s", item.inspectTime ?: "-")
        holder.dataBinding?.teacherTv?.text = if (TextUtils.isEmpty(item.inspectTeacherName)) "-" else item.inspectTeacherName
        // 1保存待提交 3已过期
        when (item.submitStatus ?: 0) {
            1 -> holder.dataBinding?.statusIv?.setImageResource(R.drawable.wait_submit_vector)
            3 -> holder.dataBinding?.statusIv?.setImageResource(R.drawable.expired_vector)
            else -> {
                // 1 means approving and 3 means not passed (AttendanceConstant.CHECK_POST_*). Null or
                // any other value shows the passed icon.
                when (item.approvalResult ?: 0) {
                    1 -> holder.dataBinding?.statusIv?.setImageResource(R.drawable.approving_vector)
                    3 -> holder.dataBinding?.statusIv?.setImageResource(R.drawable.unpass_approve_vector)
                    else -> holder.dataBinding?.statusIv?.setImageResource(R.drawable.pass_approve_vector)
                }
            }
        }
    }
}
