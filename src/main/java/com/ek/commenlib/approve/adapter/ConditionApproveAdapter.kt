/*
 * Renders each conditional approval flow as a card with its title, a coloured condition sentence
 * and a nested list of its process steps. convert passes one SpannableStringBuilder through
 * getDurationStr, getSubmitPerson and getLeaveType in that order. Each later helper inspects the
 * text already written to decide whether to add a joining word, so the call order matters.
 * More-button taps go to an ApproveBtnClickListener with the row position, and the class mixes in
 * DraggableModule for reordering.
 */
package com.ek.commenlib.approve.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.ConditionProcessItemBean
import com.ek.commenlib.approve.model.GroupItemBean
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ItemConditionApproveBinding
import com.ek.commenlib.utils.DataFormatUtils

class ConditionApproveAdapter : BaseQuickAdapter<ConditionProcessItemBean, BaseDataBindingHolder<ItemConditionApproveBinding>>(
    R.layout.item_condition_approve), DraggableModule {

    private var listener: ApproveBtnClickListener? = null
    fun setListener(listener: ApproveBtnClickListener?) { this.listener = listener }
    /**
     * Gray marks connective words and black marks condition details within the sentence.
     */
    private val grayColor = "#999999"
    private val blackColor = "#333333"

    override fun convert(holder: BaseDataBindingHolder<ItemConditionApproveBinding>, item: ConditionProcessItemBean) {
        holder.dataBinding?.titleConditionApproveTv?.text = item.flowName
        val sb = SpannableStringBuilder()
        // Only the first element of conditionList is read. An empty list falls back to a plain
        // prompt instead of a sentence.
        if (item.conditionList.isNotEmpty()) {
            sb.append("如果 ")
            sb.setSpan(ForegroundColorSpan(Color.parseColor(grayColor)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            getDurationStr(item.conditionList.first().groups, sb)
            getSubmitPerson(item.conditionList.first().groups, sb)
            getLeaveType(item.conditionList.first().groups, sb)
            sb.append(" 进入此流程")
            sb.setSpan(ForegroundColorSpan(Color.parseColor(grayColor)), sb.indexOf("进入此流程"), sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.dataBinding?.settingConditionApproveTv?.text = sb
        }else{
            holder.dataBinding?.settingConditionApproveTv?.text = "设置条件"
        }
        itemProcess(holder, item.children)
        holder.dataBinding?.moreConditionApproveIv?.setOnClickListener {
            listener?.onMoreClick(holder.layoutPosition)
        }
    }

    private fun getLeaveType(groups: ArrayList<GroupItemBean>, sb: SpannableStringBuilder) {
        if (!groups.any { it.conditionType == RoleUtils.leave_type_str }) return

        // No flag is passed between helpers, so a duration or submitter clause is detected from
        // its marker text in the buffer. If either marker is present, a gray joiner is added
        // first.
        if (sb.contains("时长") || sb.contains("提交人")) {
            sb.append(" 并且 ")
            // The joiner " 并且 " is four characters; the span covers its last three, the word and
            // its trailing space.
            sb.setSpan(ForegroundColorSpan(Color.parseColor(grayColor)), sb.length - 3, sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        val bean = groups.first { it.conditionType == RoleUtils.leave_type_str }
        sb.append(" 请假类型：")
        sb.append(DataFormatUtils.stringListToString(ArrayList(bean.assignedUser.map { it.leaveStr!! })))
        sb.setSpan(ForegroundColorSpan(Color.parseColor(blackColor)), sb.indexOf("请假类型"), sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    private fun getSubmitPerson(groups: ArrayList<GroupItemBean>, sb: SpannableStringBuilder) {
        if (!groups.any { it.conditionType == RoleUtils.submit_person_role }) return

        if (sb.contains("时长")) {
            sb.append(" 并且 ")
            sb.setSpan(ForegroundColorSpan(Color.parseColor(grayColor)), sb.length - 3, sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        sb.append(" 提交人：")
        val bean = groups.first { it.conditionType == RoleUtils.submit_person_role }
        // Role-type assignments list role names and anything else lists user names. A null name in
        // either list throws on the !! assertion.
        if (bean.assignedType == RoleUtils.select_role_code) {
            sb.append(DataFormatUtils.stringListToString(ArrayList(bean.assignedUser.map { it.roleName!! })))
        } else {
            sb.append(DataFormatUtils.stringListToString(ArrayList(bean.assignedUser.map { it.userName!! })))
        }

        sb.setSpan(ForegroundColorSpan(Color.parseColor(blackColor)), sb.indexOf("提交人"), sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    private fun getDurationStr(groups: ArrayList<GroupItemBean>, sb: SpannableStringBuilder) {
        if (!groups.any { it.conditionType == RoleUtils.leave_time_str }) return
        val bean = groups.first { it.conditionType == RoleUtils.leave_time_str }
        // Example: relation BETWEEN, minValue printing as 1, beforeRelation lessThanOrEqual, any
        // other afterRelation and maxValue 3 give "1 ≤ 时长 < 3" right after the opening word.
        if (bean.relation == RoleUtils.BETWEEN) {
            sb.append(bean.minValue.toString())
            if (bean.beforeRelation == RoleUtils.lessThanOrEqual) {
                sb.append(" ≤ ")
            } else {
                sb.append(" < ")
            }
            sb.append("时长")
            if (bean.afterRelation == RoleUtils.lessThanOrEqual) {
                sb.append(" ≤ ")
            } else {
                sb.append(" < ")
            }
            sb.append(bean.maxValue.toString())
        } else {
            sb.append(" 时长：")
            sb.append(bean.remark)
            sb.append(" ")
            sb.append(bean.minValue.toString())
        }
        // Black starts at index 2, the space after the opening word, and runs to the end. Because
        // the flag is inclusive at the end, text appended later also falls inside this span.
        sb.setSpan(ForegroundColorSpan(Color.parseColor(blackColor)), 2, sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    private fun itemProcess(holder: BaseDataBindingHolder<ItemConditionApproveBinding>, children: ArrayList<ApproveProcessItemBean>) {
        // A new layout manager and ItemConditionAdapter are made on every bind, so a recycled
        // holder never keeps the previous item's nested list.
        holder.dataBinding?.recyclerItemCondition?.layoutManager = LinearLayoutManager(context)
        val adapter = ItemConditionAdapter()
        holder.dataBinding?.recyclerItemCondition?.adapter = adapter

        adapter.setList(children)


    }

}
