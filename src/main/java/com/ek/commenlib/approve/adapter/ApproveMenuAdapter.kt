/*
 * Binds each approval menu entry to a card with its name, icon, update time, admin and an on/off
 * switch. Switch and copy taps go to one listener as adapter positions, not as items.
 */
package com.ek.commenlib.approve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.inter.TemplateBtnListener
import com.ek.commenlib.approve.model.ApproveMenuBean
import com.ek.commenlib.databinding.ItemApproveSetBinding
import com.ek.commenlib.utils.AvatarUtils

class ApproveMenuAdapter : BaseQuickAdapter<ApproveMenuBean, BaseDataBindingHolder<ItemApproveSetBinding>>(R.layout.item_approve_set) {

    /**
     * Stays null until setListener is called; taps before then do nothing because every call goes
     * through a safe call.
     */
    private var listener: TemplateBtnListener? = null
    fun setListener(listener: TemplateBtnListener?) { this.listener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemApproveSetBinding>, item: ApproveMenuBean) {

        holder.dataBinding?.nameApproveMenuTv?.text = item.approvalName

        AvatarUtils.showRoundIcon(context, item.iconUrl, holder.dataBinding?.iconApproveSetMenuIv!!)
        holder.dataBinding?.dateApproveMenuTv?.text = String.format("更新时间：%s", item.updateTime)
        // The switch shows as selected only when status equals 1; any other value, including 0,
        // leaves it unselected.
        holder.dataBinding?.switchApproveMenu?.isSelected = item.status == 1
        holder.dataBinding?.adminApproveMenuTv?.text = String.format("流程管理员：%s", item.approvalAdmin)

        holder.dataBinding?.switchApproveMenu?.setOnClickListener {
            // layoutPosition is read when the tap happens, so the listener gets the row's current
            // position. The boolean is the state captured at bind time, not a toggled one.
            listener?.switchChange(holder.layoutPosition,item.status == 1)
        }

        holder.dataBinding?.copyTemplateTv?.setOnClickListener {
            listener?.copyClick(holder.layoutPosition)
        }


    }

}
