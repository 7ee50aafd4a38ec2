/*
 * Binds each TeachActApproveBean into the shared case_talk_item layout, filling in the title, host
 * teacher, activity time and location, and hiding that layout's task-related controls. The only
 * action left is an approve button, which is shown only while the adapter-wide approvalStatus is
 * 1. Tapping it passes that row's bean to the callback set through setApproveClickListener. Both
 * settings are read each time a row is bound, so rows already on screen keep their old state until
 * they are rebound.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.CaseTalkItemBinding
import com.ek.clinicalteachinghos.interfaces.MoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean

/**
 * Implementing LoadMoreModule lets the library's load-more paging support attach to this adapter.
 */
class TeachActApproveAdapter(var activity: BaseActivity) :
    BaseQuickAdapter<TeachActApproveBean, BaseDataBindingHolder<CaseTalkItemBinding>>(R.layout.case_talk_item),
    LoadMoreModule {
    var listener: MoreListener? = null

    //点击审核按钮
    private var approveClickListener: ((TeachActApproveBean) -> Unit)? = null

    /**
     * Passing null leaves the approve button visible, but tapping it then does nothing.
     */
    fun setApproveClickListener(approveClickListener: ((TeachActApproveBean) -> Unit)?) {
        this.approveClickListener = approveClickListener
    }

    //为1时显示审核按钮
    private var approvalStatus: Int = 1

    /**
     * The default of 1 shows the approve button, and any other value hides it on the next bind.
     */
    fun setApprovalStatus(approvalStatus: Int) {
        this.approvalStatus = approvalStatus
    }
    override fun convert(
        holder: BaseDataBindingHolder<CaseTalkItemBinding>,
        item: TeachActApproveBean
    ) {
        holder.dataBinding?.titleCaseTalkTv?.text = item.teachHeadline
        //老师信息
        holder.dataBinding?.teacherCaseTalkTv?.text = String.format(
            "主持教师：%s  %s",
            item.teachName,
            item.teachPositionName
        )
        //时间
        val dateStr = item.approvalTime
        // A null approvalTime prints the label with an empty value instead of the text "null".
        holder.dataBinding?.activtyDateStuCaseTalkTv?.text =
            String.format("活动时间：%s", dateStr ?: "")
        //地址
        holder.dataBinding?.addressCaseTalkTv?.text =
            String.format("活动地点：%s", item.address)
        // The address text is set before this check, so a null or empty address hides the whole
        // label rather than showing it with an empty value.
        if (TextUtils.isEmpty(item.address)) {
            //不显示地址
            holder.dataBinding?.addressCaseTalkTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.addressCaseTalkTv?.visibility = View.VISIBLE
        }
        /**
         * 任务状态默认不可见
         */
        holder.dataBinding?.taskStatusCaseTalkItem?.visibility=View.GONE
        // Holders are recycled, so every bind hides these controls again, and no row keeps a
        // control left visible by another use of the layout.
        holder.dataBinding?.myTaskCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.colonCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.reportCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.addPatientCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.scanCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.recordCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.dividerCaseItem?.visibility=View.INVISIBLE
        //更多按钮设置不可见
        holder.dataBinding?.moreBtnCaseTalkTv?.visibility = View.GONE

        //审核功能
        holder.dataBinding?.evaluateCaseTalkBtn?.visibility = View.GONE
        // The button was hidden just above, so it appears only on this branch, along with its
        // divider.
        if (approvalStatus == 1) {
            holder.dataBinding?.evaluateCaseTalkBtn?.text = "审核"
            holder.dataBinding?.dividerCaseItem?.setVisibility(View.VISIBLE)
            holder.dataBinding?.evaluateCaseTalkBtn?.visibility = View.VISIBLE
            // The callback is looked up at click time, so a listener set after binding still
            // receives this row's item.
            holder.dataBinding?.evaluateCaseTalkBtn?.setOnClickListener {
                approveClickListener?.invoke(item)
            }
        }
    }
}
