/*
 * Binds each TeacherPositionBean into an item_teach_position row that shows the move from the
 * current job title to the new one, with its creation time. The numeric status chooses the text
 * and background colours of the status badge and its label, and it decides whether the refusal
 * reason line is visible.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemTeachPositionBinding
import com.ek.personmanager.model.TeacherPositionBean

class TeachPositionListAdapter : BaseQuickAdapter<TeacherPositionBean, BaseDataBindingHolder<ItemTeachPositionBinding>>(
    R.layout.item_teach_position, null) {
    override fun convert(holder: BaseDataBindingHolder<ItemTeachPositionBinding>, item: TeacherPositionBean) {
        holder.dataBinding?.dateTeaPositionTv?.text = item.creatTime
        holder.dataBinding?.oldTeaPositionTv?.text = item.currentJobTitleName
        holder.dataBinding?.newTeaPositionTv?.text = item.newJobTitleName
        // These defaults are always overwritten, because the when below has an else branch.
        var textColor = 0
        var bgColor = 0
        var text = ""
        // 0: under review, 1: approved, anything else: rejected
        when (item.status) {
            0 -> {
                // Colours are read through the adapter's context; the null argument means no theme
                // is applied.
                textColor = context.resources.getColor(R.color.orange_color, null)
                bgColor = context.resources.getColor(R.color.yellow_bg, null)
                text = "审批中"
            }

            1 -> {
                textColor = context.resources.getColor(R.color.green_color, null)
                bgColor = context.resources.getColor(R.color.green_color_33, null)
                text = "已通过"
            }

            else -> {
                textColor = context.resources.getColor(R.color.red_attend_color, null)
                bgColor = context.resources.getColor(R.color.red_color_33, null)
                text = "已拒绝"
            }
        }

        holder.dataBinding?.statusTeaPositionTv?.setTextColor(textColor)
        holder.dataBinding?.statusTeaPositionTv?.setBackgroundColor(bgColor)
        holder.dataBinding?.statusTeaPositionTv?.text = text

        // Only status 2 shows the reason line, so a status other than 0, 1 or 2 gets the rejected
        // badge without a reason.
        if (item.status == 2) {
            holder.dataBinding?.reasonTeaPositionTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.reasonTeaPositionTv?.visibility = View.GONE
        }
        // The reason text is set even while the line is hidden, so a recycled row never keeps an
        // earlier item's reason.
        holder.dataBinding?.reasonTeaPositionTv?.text = String.format("拒绝原因：%s", item.reason)

    }

}
