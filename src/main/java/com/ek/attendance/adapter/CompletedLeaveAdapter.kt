/*
 * Shows finished leave requests in a paged list (LoadMoreModule), one LeaveEntity per row. Each
 * row gets its text fields and avatar first. convert then clears the status icon and approveGroup,
 * and picks the icon from result and leaveBackResult. approveGroup is shown only for some
 * outcomes, and only when the user from BaseApp has userType 4. An adapter-wide pageType can then
 * replace the status icon with the leave-back label.
 */
package com.ek.attendance.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemCompletedLeaveBinding
import com.ek.commenlib.BaseApp
import com.ek.lcsxs.modellib.model.leave.LeaveEntity

class CompletedLeaveAdapter : BaseQuickAdapter<LeaveEntity, BaseDataBindingHolder<ItemCompletedLeaveBinding>>
    (R.layout.item_completed_leave), LoadMoreModule {

    /**
     * Null, or any value other than 3, leaves rows as the status switch drew them. A value of 3
     * hides the status icon and shows xiaoJiaLeaveTv on each row bound afterwards.
     */
    var pageType: Int? = null
    /**
     * The JVM rename stops this setter from clashing with the setter Kotlin generates for
     * pageType, so Java callers use pageType(value).
     */
    @JvmName("pageType") fun setPageType(value: Int?) { pageType = value }

    override fun convert(holder: BaseDataBindingHolder<ItemCompletedLeaveBinding>, item: LeaveEntity) {
        // INVISIBLE rather than GONE keeps this view's space in the layout, so the views next to
        // it stay in place.
        holder.dataBinding?.stuTypeLeaveTv?.visibility = View.INVISIBLE
        holder.dataBinding?.titleLeaveTv?.text = item.sysUserName
        holder.dataBinding?.typeLeaveTv?.text = item.leaveTypeDictName
        // Null parts become empty strings, so a null schoolName with stuMajor "Math" gives "
        // Math", with a leading space.
        val finalStr = String.format("%s %s", item.schoolName ?: "", item.stuMajor ?: "")
        holder.dataBinding?.classLeaveTv?.text = finalStr
        holder.dataBinding?.startTimeLeaveTv?.text = String.format("开始时间：%s", item.startLeaveTime)
        holder.dataBinding?.endTimeLeaveTv?.text = String.format("结束时间：%s", item.endLeaveTime)
        // Values pass through %s, so days 2 gives the prefix followed by "2 天", and a null value
        // would print "null".
        holder.dataBinding?.daysLeaveTv?.text = String.format("请假时长：%s 天", item.days)
        holder.dataBinding?.createTimeLeaveTv?.text = item.createTime
        holder.dataBinding?.approvePersonLeaveTv?.text = String.format("审批人：%s", item.firstCheckUserName)
        holder.dataBinding?.approveTimeLeaveTv?.text = String.format("审批时间：%s", item.firstCheckTime)
        // 图片加载
        Glide.with(context)
            .load(item.icon)
            .error(R.mipmap.default_avatar_icon)
            .circleCrop()
            .into(holder.dataBinding?.avatarLeaveIv!!)


        // Only result 1, 2 and 3 are handled. Other values, and leaveBackResult values not listed
        // under 3, set neither the status icon nor approveGroup, so those rows show no status icon
        // and a hidden approveGroup.
        holder.dataBinding?.statusLeaveIv?.setImageDrawable(null)
        // Holders are recycled, so these are reset first. Otherwise a row reused from a result-2
        // item could keep its visible approveGroup.
        showApproveContainer(holder, false)
        when (item.result) {
            1 -> { // 待审批
                holder.dataBinding?.statusLeaveIv?.setImageResource(R.drawable.approving_vector)
                showApproveContainer(holder, false)
            }
            2 -> {
                // Only leaveBackResult 6 marks an approved leave as awaiting leave-back; any other
                // value shows the passed icon.
                when (item.leaveBackResult) {
                    6 -> { // 待销假
                        holder.dataBinding?.statusLeaveIv?.setImageResource(R.drawable.dai_xiao_jia_vector)
                    }
                    else -> {
                        holder.dataBinding?.statusLeaveIv?.setImageResource(R.drawable.pass_approve_vector)
                    }
                }
                val userBean = BaseApp.getUserBean()
                val isTeacher = userBean?.userType?.equals(4)
                // approveGroup shows only when the user bean's userType equals 4. A null bean
                // makes isTeacher null, and any other type makes it false; both hide the group.
                showApproveContainer(
                    holder, if (userBean == null || isTeacher != true) {
                        false
                    } else {
                        true
                    }
                )
            }
            3 -> {
                when (item.leaveBackResult) {
                    // Values 3 and 4 share the destroy icon and the same userType 4 rule for
                    // approveGroup.
                    3, 4 -> {
                        holder.dataBinding?.statusLeaveIv?.setImageResource(R.drawable.destroy_vector)
                        val userBean = BaseApp.getUserBean()
                        val isTeacher = userBean?.userType?.equals(4)
                        showApproveContainer(
                            holder, if (userBean == null || isTeacher != true) {
                                false
                            } else {
                                true
                            }
                        )
                    }
                    // Value 5 shows the che_xiao icon and hides approveGroup for every user.
                    5 -> {
                        holder.dataBinding?.statusLeaveIv?.setImageResource(R.drawable.che_xiao_vector)
                        showApproveContainer(holder, false)
                    }
                    2 -> { // 审批拒绝
                        holder.dataBinding?.statusLeaveIv?.setImageResource(R.drawable.unpass_approve_vector)
                        val userBean = BaseApp.getUserBean()
                        val isTeacher = userBean?.userType?.equals(4)
                        showApproveContainer(
                            holder, if (userBean == null || isTeacher != true) {
                                false
                            } else {
                                true
                            }
                        )
                    }
                }
            }
        }

        // This runs after the status switch, so pageType 3 overrides whichever icon was chosen
        // above.
        pageType?.let { pageT ->
            when (pageT) {
                3 -> { // 隐藏状态标识，显示销假标签
                    holder.dataBinding?.statusLeaveIv?.visibility = View.GONE
                    holder.dataBinding?.xiaoJiaLeaveTv?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden group frees its space in the row.
     */
    private fun showApproveContainer(holder: BaseDataBindingHolder<ItemCompletedLeaveBinding>, isShow: Boolean) {
        holder.dataBinding?.approveGroup?.visibility = if (isShow == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
