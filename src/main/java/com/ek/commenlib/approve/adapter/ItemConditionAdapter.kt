/*
 * Renders each ApproveProcessItemBean as one step in a vertical flow. Connector lines link
 * neighbouring steps, an icon marks the step's flowType, and a text line sums up who handles the
 * step according to assignedType. Every choice is made from the item and its position in data, so
 * a row's look changes only when that row is rebound.
 */
package com.ek.commenlib.approve.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ItemConditionInnerBinding
import com.ek.commenlib.utils.DataFormatUtils

class ItemConditionAdapter :
    BaseQuickAdapter<ApproveProcessItemBean, BaseDataBindingHolder<ItemConditionInnerBinding>>(R.layout.item_condition_inner) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemConditionInnerBinding>, item: ApproveProcessItemBean
    ) {

        /**
         * 小圆点之间的连线
         */
        if (data.size > 1) {
            // Positions are checked in order, so with two items row 0 shows only its bottom line
            // and row 1 only its top line; with three items, rows 0, 1 and 2 show bottom, both and
            // top.
            when (holder.layoutPosition) {
                0 -> {
                    holder.dataBinding?.topLineItemConditionInner?.visibility = View.GONE
                    holder.dataBinding?.bottomLineItemConditionInner?.visibility = View.VISIBLE
                }

                data.size - 1 -> {
                    holder.dataBinding?.topLineItemConditionInner?.visibility = View.VISIBLE
                    holder.dataBinding?.bottomLineItemConditionInner?.visibility = View.GONE
                }

                else -> {
                    holder.dataBinding?.topLineItemConditionInner?.visibility = View.VISIBLE
                    holder.dataBinding?.bottomLineItemConditionInner?.visibility = View.VISIBLE
                }
            }
        } else {
            //只有一个时 隐藏连线
            holder.dataBinding?.topLineItemConditionInner?.visibility = View.GONE
            holder.dataBinding?.bottomLineItemConditionInner?.visibility = View.GONE
        }


        //控制头像图标
        when (item.flowType) {
            // A flowType that matches none of the three roles leaves whatever icon the view
            // already holds.
            RoleUtils.approve_person_role -> holder.dataBinding?.typeIconConditionInnerIv?.setImageResource(R.drawable.approve_vector)

            RoleUtils.handel_person_role -> holder.dataBinding?.typeIconConditionInnerIv?.setImageResource(R.drawable.handle_person_vector)

            RoleUtils.copy_person_role -> holder.dataBinding?.typeIconConditionInnerIv?.setImageResource(R.drawable.copy_person_vector)
        }


        //控制角色修改
        holder.dataBinding?.typeConditionInnerTv?.text = item.flowName
        //控制处理人修改
        when (item.assignedType) {
            //根据角色
            RoleUtils.select_role_code -> {
                holder.dataBinding?.personConditionInnerTv?.text = if (item.assignedUser.isEmpty()) "未设置" else {
                    // Each assigned entry must have a non-null roleName, or the map throws.
                    val roleArr = item.assignedUser.map { it.roleName!! } as ArrayList<String>
                    DataFormatUtils.stringListToString(roleArr)
                }

            }

            //选择人员
            RoleUtils.select_person_code -> {
                //审批人才显示 多人审批
                if (item.assignedUser.isEmpty()) {
                    // An empty selection in either assignment type falls back to the same
                    // placeholder as an unknown assignedType.
                    holder.dataBinding?.personConditionInnerTv?.text = "未设置"
                } else if (item.assignedUser.size == 1) {
                    holder.dataBinding?.personConditionInnerTv?.text = item.assignedUser.first().userName
                } else {
                    // Any mode other than the or and and constants counts as sequential. For
                    // example, three users under orApproveStr give "3人或签".
                    val modeStr = if (item.mode == RoleUtils.orApproveStr) {
                        "或签"
                    } else if (item.mode == RoleUtils.andApproveStr) {
                        "会签"
                    } else {
                        "依次审批"
                    }

                    holder.dataBinding?.personConditionInnerTv?.text =
                        String.format("%s人%s", item.assignedUser.size, modeStr)
                    // Only approver steps keep the count-and-mode summary; other roles replace it
                    // with the assigned user names, and each of those names must be non-null.
                    if (item.flowType != RoleUtils.approve_person_role) {
                        val approverArr = item.assignedUser.map { it.userName!! } as ArrayList<String>
                        holder.dataBinding?.personConditionInnerTv?.text =
                            DataFormatUtils.stringListToString(approverArr)
                    }
                }
            }

            //紧急联系人
            RoleUtils.contact_person_code -> holder.dataBinding?.personConditionInnerTv?.text = "紧急联系人"
            else ->
                holder.dataBinding?.personConditionInnerTv?.text = "未设置"
        }
    }

}
