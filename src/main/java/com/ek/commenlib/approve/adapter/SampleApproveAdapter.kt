/*
 * Binds each step of an approval flow to one list row, and the rows can be dragged to reorder
 * them. For each row, convert hides the connector line above the first row and sets the step name.
 * It then picks a type icon from flowType and fills the assignee area through
 * setApprovePersonIcon. That area depends on assignedType and on how many users are assigned.
 * Every assignee branch ends in showPersonIcon, which keeps the icon's visibility and the text
 * size in step. Taps on the add button go to the registered listener along with the row's
 * position.
 */
package com.ek.commenlib.approve.adapter

import android.util.TypedValue
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ItemSampleApproveBinding
import com.ek.commenlib.utils.DataFormatUtils

class SampleApproveAdapter : BaseQuickAdapter<ApproveProcessItemBean, BaseDataBindingHolder<ItemSampleApproveBinding>>(R.layout.item_sample_approve),
    DraggableModule {

    /**
     * Optional callback for the add button; while it is null, taps do nothing.
     */
    private var listener: ApproveBtnClickListener? = null
    fun setListener(listener: ApproveBtnClickListener?) { this.listener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemSampleApproveBinding>, item: ApproveProcessItemBean) {
        // Only the row at position 0 drops its top connector, since no step sits above it.
        holder.dataBinding?.topLineSample?.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE

        holder.dataBinding?.typeSampleApproveTv?.text = item.flowName
        // When flowType matches none of the three roles, no type icon is set for this row.
        if (item.flowType == RoleUtils.approve_person_role) {
            holder.dataBinding?.typeIconSampleApproveIv?.setImageResource(R.drawable.approve_vector)
        } else if (item.flowType == RoleUtils.handel_person_role) {
            holder.dataBinding?.typeIconSampleApproveIv?.setImageResource(R.drawable.handle_person_vector)
        } else if (item.flowType == RoleUtils.copy_person_role) {
            holder.dataBinding?.typeIconSampleApproveIv?.setImageResource(R.drawable.copy_person_vector)
        }
        setApprovePersonIcon(holder, item)

        // The position is read when the tap happens, not when the row is bound, so the listener
        // gets the row's current index even after a drag.
        holder.dataBinding?.addBtnSampleIv?.setOnClickListener {
            listener?.addClick(holder.layoutPosition)
        }

    }

    private fun setApprovePersonIcon(holder: BaseDataBindingHolder<ItemSampleApproveBinding>, item: ApproveProcessItemBean) {
        // For assignedType "select person", the number of assigned users decides the display:
        // none, one, or several.
        if (item.assignedType == RoleUtils.select_person_code) {//选人
            when (item.assignedUser.size) {
                0 -> {
                    holder.dataBinding?.personSampleApproveTv?.text = "未设置"
                    showPersonIcon(holder, false)
                }
                1 -> {
                    // A single user shows a circle-cropped avatar, with the default avatar when
                    // loading fails, and the user's name.
                    Glide.with(context).load(item.assignedUser.first().icon).circleCrop().error(R.mipmap.default_avatar_icon).into(holder.dataBinding?.personIconSampleIv!!)
                    holder.dataBinding?.personSampleApproveTv?.text = item.assignedUser.first().userName
                    showPersonIcon(holder, true)
                }
                else -> {
                    // Several users show the group icon and assignedName by default. Approve steps
                    // replace that text based on mode, so three users in and-mode read "3人会签".
                    holder.dataBinding?.personIconSampleIv?.setImageResource(R.drawable.multi_person_vector)
                    holder.dataBinding?.personSampleApproveTv?.text = item.assignedName
                    // 显示为 "人数 + 人 + 会签/或签"
                    if (item.flowType == RoleUtils.approve_person_role && item.mode == RoleUtils.andApproveStr) {
                        holder.dataBinding?.personSampleApproveTv?.text = String.format("%s人%s", item.assignedUser.size, "会签")
                    } else if (item.flowType == RoleUtils.approve_person_role && item.mode == RoleUtils.orApproveStr) {
                        holder.dataBinding?.personSampleApproveTv?.text = String.format("%s人%s", item.assignedUser.size, "或签")
                    } else if (item.flowType == RoleUtils.approve_person_role && item.mode == RoleUtils.orderApproveStr) {
                        // Ordered approval, copy and handle steps all show the users' names joined
                        // by DataFormatUtils instead of a count.
                        val userNames = item.assignedUser.map { it.userName!! } as ArrayList<String>
                        val strResult = DataFormatUtils.stringListToString(userNames)
                        holder.dataBinding?.personSampleApproveTv?.text = strResult
                    } else if (item.flowType == RoleUtils.copy_person_role) {
                        val userNames = item.assignedUser.map { it.userName!! } as ArrayList<String>
                        holder.dataBinding?.personSampleApproveTv?.text = DataFormatUtils.stringListToString(userNames)
                    } else if (item.flowType == RoleUtils.handel_person_role) {
                        val userNames = item.assignedUser.map { it.userName!! } as ArrayList<String>
                        holder.dataBinding?.personSampleApproveTv?.text = DataFormatUtils.stringListToString(userNames)
                    }
                    showPersonIcon(holder, true)
                }
            }
        } else if (item.assignedType == RoleUtils.select_role_code) {//选择角色
            // Role selection always sets the role icon, but the icon is shown only when at least
            // one user is assigned.
            holder.dataBinding?.personIconSampleIv?.setImageResource(R.drawable.role_defalut_vector)
            if (item.assignedUser.isEmpty()) {
                showPersonIcon(holder, false)
                holder.dataBinding?.personSampleApproveTv?.text = "未设置"
            } else {
                showPersonIcon(holder, true)
                holder.dataBinding?.personSampleApproveTv?.text = item.assignedName
            }
        } else if (item.assignedType == RoleUtils.contact_person_code) {//紧急联系人  静态显示字段
            // Emergency contact steps show a fixed label and icon, whatever the assigned users
            // are.
            holder.dataBinding?.personIconSampleIv?.setImageResource(R.drawable.contact_defalut_vector)
            holder.dataBinding?.personSampleApproveTv?.text = "紧急联系人"
            showPersonIcon(holder, true)
        } else {
            // Any other assignedType is treated as not set and shows no icon.
            holder.dataBinding?.personSampleApproveTv?.text = "未设置"
            showPersonIcon(holder, false)
        }
    }

    /**
     * The text is 11sp when it sits beside the icon and 13sp when it stands alone.
     */
    private fun showPersonIcon(holder: BaseDataBindingHolder<ItemSampleApproveBinding>, show: Boolean) {
        holder.dataBinding?.personIconSampleIv?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) holder.dataBinding?.personSampleApproveTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
        else holder.dataBinding?.personSampleApproveTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
    }
}
