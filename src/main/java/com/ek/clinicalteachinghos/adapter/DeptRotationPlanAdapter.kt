/*
 * Draws a timeline of department rotation groups. Each row shows the group's time, cycle in weeks,
 * group name, member names and a status icon. Top and bottom connector lines are shown or hidden,
 * and selected or not, by the row's place in the list. The first row hides its top line, and only
 * the last row marks its bottom line selected.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemRotationPlanBinding
import com.ek.lcsxs.modellib.model.teachActivity.RotationGroupBean

/**
 *
 *    desc   : 科室轮转计划
 */
class DeptRotationPlanAdapter :
    BaseQuickAdapter<RotationGroupBean, BaseDataBindingHolder<ItemRotationPlanBinding>>(
        R.layout.item_rotation_plan
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRotationPlanBinding>,
        item: RotationGroupBean
    ) {
        holder.dataBinding?.dateRotationPlanTv?.text = item.time
        // Values are inserted with %s, so a null cycle, groupName or names is printed as the text
        // null.
        holder.dataBinding?.weekRotationPlanTv?.text = String.format("周数：%s周", item.cycle)
        holder.dataBinding?.groupRotationPlanTv?.text = String.format("轮转小组：%s", item.groupName)
        holder.dataBinding?.personRotationPlanTv?.text = String.format("轮转人员：%s", item.names)

        // Position 0 is tested first, so a one-item list takes the first branch: the top line is
        // hidden and the bottom line is unselected, and the last-row styling is never applied.
        when (holder.layoutPosition) {
            0 -> {
                holder.dataBinding?.topLineRotationPlan?.visibility = View.GONE
                holder.dataBinding?.bottomLineRotationPlan?.visibility = View.VISIBLE
                holder.dataBinding?.bottomLineRotationPlan?.isSelected = false
            }
            data.size - 1 -> {
                holder.dataBinding?.topLineRotationPlan?.visibility = View.VISIBLE
                holder.dataBinding?.bottomLineRotationPlan?.visibility = View.VISIBLE
                holder.dataBinding?.bottomLineRotationPlan?.isSelected = true
            }
            else -> {
                holder.dataBinding?.topLineRotationPlan?.visibility = View.VISIBLE
                holder.dataBinding?.bottomLineRotationPlan?.visibility = View.VISIBLE
                holder.dataBinding?.bottomLineRotationPlan?.isSelected = false
            }
        }
        // A status other than 1, 2 or 3 sets no image, so a recycled holder keeps the icon of its
        // previous row.
        when (item.status) {
            1 -> holder.dataBinding?.statusRotationPlanIv?.setImageResource(R.mipmap.waite_in_dept)
            2 -> holder.dataBinding?.statusRotationPlanIv?.setImageResource(R.mipmap.rotation_dept)
            3 -> holder.dataBinding?.statusRotationPlanIv?.setImageResource(R.mipmap.out_dept)
        }
    }
}
