/*
 * Binds each task row in a list: loads the item's logo with Glide, fills title, status text and
 * description, then picks a student or teacher branch from the logged-in user in BaseApp. The
 * branches decide which of four views show: the status text, the result label noNeedApproveStrTv,
 * the toFillAppraiseOptionBtn button and the right arrow. Every branch sets the visibility of all
 * four, which matters because row holders are reused and would otherwise keep the previous item's
 * state. The choices read approveStatus, isApprove, isShow and apprarsalType.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemAppraiseOptionBinding
import com.ek.commenlib.BaseApp
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class AppraiseOptionAdapter : BaseQuickAdapter<AppraiseOptionBean, BaseDataBindingHolder<ItemAppraiseOptionBinding>>(R.layout.item_appraise_option) {

    override fun convert(holder: BaseDataBindingHolder<ItemAppraiseOptionBinding>, item: AppraiseOptionBean) {
        //任务块icon标志
        Glide.with(context).load(item.logo).centerInside().into(holder.dataBinding!!.iconAppraiseOptionIv)
        //标题
        holder.dataBinding?.titleAppraiseOptionTv?.text = item.taskName
        //状态 1--待提交 2---待审核 3--通过
        val status = when (item.approveStatus) {
            // Any approveStatus other than 1, 2 or 3, including 0 or null, falls to else and gets
            // the same text as 4; the role branches later only change this view's visibility,
            // never its text.
            1 -> "待提交"
            2 -> "待审核"
            3 -> "已通过"
            4 -> "未通过"
            else -> "未通过"
        }
        holder.dataBinding?.statusAppraiseOptionTv?.text = status
        //标题描述
        holder.dataBinding?.descAppraiseOptionTv?.text = item.describes

        val user = BaseApp.userBean
        // A null user or any userType other than 4 takes the teacher branch; for example userType
        // 4 goes to studentStatus and userType 2 to teacherStatus.
        if (user != null && user.userType == 4) {
            //学生
            studentStatus(item, holder)
        } else {
            //老师
            teacherStatus(item, holder)
        }
    }

    /**
     * 老师 任务块
     */
    private fun teacherStatus(item: AppraiseOptionBean, holder: BaseDataBindingHolder<ItemAppraiseOptionBinding>) {
        val type = item.apprarsalType
        // Types 8 and 10 ignore approveStatus and isApprove: both labels are hidden and the plain
        // arrow shows. studentStatus repeats the same check, so the two must change together.
        if (type == 8 || type == 10) {
            holder.dataBinding?.statusAppraiseOptionTv?.visibility = View.GONE
            holder.dataBinding?.noNeedApproveStrTv?.visibility = View.GONE
            showArrorHiddenBtn(holder)
        } else {
            holder.dataBinding?.statusAppraiseOptionTv?.visibility = View.VISIBLE
            // Any isApprove other than 2, including null, is treated as needing approval.
            if (item.isApprove != 2) {
                //需要审核
                needApproveTask(item, holder)
            } else {
                //无需审批
                unApproveTask(holder, item)
            }
        }
    }

    /**
     * 老师 无需审批的 任务块
     * @param holder BaseDataBindingHolder<ItemAppraiseOptionBinding>
     */
    private fun unApproveTask(holder: BaseDataBindingHolder<ItemAppraiseOptionBinding>, item: AppraiseOptionBean) {
        showArrorHiddenBtn(holder)
        // Only status 1 hides the label; every other value, including null, shows the unselected
        // 无需审批 text.
        if (item.approveStatus != 1) {
            holder.dataBinding?.noNeedApproveStrTv?.isSelected = false
            holder.dataBinding?.noNeedApproveStrTv?.text = "无需审批"
            holder.dataBinding?.noNeedApproveStrTv?.visibility = View.VISIBLE
        } else {
            //状态为1   待填写
            holder.dataBinding?.noNeedApproveStrTv?.visibility = View.GONE
        }
    }

    /**
     * 老师 审批 任务块
     * @param item AppraiseOptionBean
     * @param holder BaseDataBindingHolder<ItemAppraiseOptionBinding>
     */
    private fun needApproveTask(item: AppraiseOptionBean, holder: BaseDataBindingHolder<ItemAppraiseOptionBinding>) {
        // The 去审核 button shows only when isShow is 1 and approveStatus is 2; every other
        // combination shows the arrow with the button kept invisible.
        if (item.isShow != 1) {
            //不显示去审核
            holder.dataBinding?.toFillAppraiseOptionBtn?.visibility = View.INVISIBLE
            holder.dataBinding?.rightArrowAppraiseOption?.visibility = View.VISIBLE
        } else {
            //显示去审核
            if (item.approveStatus == 2) {
                holder.dataBinding?.rightArrowAppraiseOption?.visibility = View.GONE
                holder.dataBinding?.toFillAppraiseOptionBtn?.visibility = View.VISIBLE
                holder.dataBinding?.toFillAppraiseOptionBtn?.text = "去审核"
            } else {
                holder.dataBinding?.toFillAppraiseOptionBtn?.visibility = View.INVISIBLE
                holder.dataBinding?.rightArrowAppraiseOption?.visibility = View.VISIBLE
            }
        }
        //审批结果
        if (item.approveStatus in 3..4) {
            holder.dataBinding?.noNeedApproveStrTv?.visibility = View.VISIBLE
            holder.dataBinding?.noNeedApproveStrTv?.isSelected = true
            holder.dataBinding?.noNeedApproveStrTv?.text = "已审核"
        } else {
            holder.dataBinding?.noNeedApproveStrTv?.visibility = View.GONE
        }

    }

    /**
     * 学生 任务块
     * @param item AppraiseOptionBean
     * @param holder BaseDataBindingHolder<ItemAppraiseOptionBinding>
     */
    private fun studentStatus(item: AppraiseOptionBean, holder: BaseDataBindingHolder<ItemAppraiseOptionBinding>) {
        val type = item.apprarsalType
        if (type == 8 || type == 10) {
            holder.dataBinding?.statusAppraiseOptionTv?.visibility = View.GONE
            holder.dataBinding?.noNeedApproveStrTv?.visibility = View.GONE
            showArrorHiddenBtn(holder)
        } else {
            holder.dataBinding?.statusAppraiseOptionTv?.visibility = View.VISIBLE
            //审批结果或者状态
            // Any status outside 2..4, including 1, 0 or null, counts as still to be filled and
            // shows the fill button instead of the arrow.
            if (item.approveStatus in 2..4) {
                if (item.isApprove != 2) {
                    // == 1 (表示需要审批的） ，2 表示无需审批
                    holder.dataBinding?.noNeedApproveStrTv?.visibility = View.GONE
                    // With approval needed, status 2 leaves the label hidden; for example
                    // approveStatus 3 with isApprove 1 shows the selected 已审核 label next to the
                    // arrow.
                    if (item.approveStatus in 3..4) {
                        holder.dataBinding?.noNeedApproveStrTv?.visibility = View.VISIBLE
                        holder.dataBinding?.noNeedApproveStrTv?.isSelected = true
                        holder.dataBinding?.noNeedApproveStrTv?.text = "已审核"
                    }
                } else {
                    // When no approval is needed, every status from 2 to 4 shows 无需审批, including
                    // 4.
                    holder.dataBinding?.noNeedApproveStrTv?.visibility = View.VISIBLE
                    holder.dataBinding?.noNeedApproveStrTv?.isSelected = false
                    holder.dataBinding?.noNeedApproveStrTv?.text = "无需审批"
                }
                showArrorHiddenBtn(holder)
            } else {
                //等于1 待填写
                holder.dataBinding?.noNeedApproveStrTv?.visibility = View.GONE
                // This is the only student path that shows the fill button, and here the arrow is
                // removed from the layout.
                holder.dataBinding?.toFillAppraiseOptionBtn?.visibility = View.VISIBLE
                holder.dataBinding?.rightArrowAppraiseOption?.visibility = View.GONE
            }

        }
    }

    /**
     * 显示正常的箭头按钮  隐藏去评估
     * @param holder BaseDataBindingHolder<ItemAppraiseOptionBinding>
     */
    private fun showArrorHiddenBtn(holder: BaseDataBindingHolder<ItemAppraiseOptionBinding>) {
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        holder.dataBinding?.toFillAppraiseOptionBtn?.visibility = View.INVISIBLE
        holder.dataBinding?.rightArrowAppraiseOption?.visibility = View.VISIBLE
    }
}
