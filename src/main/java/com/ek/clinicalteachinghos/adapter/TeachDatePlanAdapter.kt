/*
 * Renders TeachingTimePlan entries as a vertical timeline. Each row's connector lines depend on
 * its position in the adapter's data list. Entries with isComplete == 1 get a selected dot and a
 * visible check icon.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachDatePlanBinding
import com.ek.lcsxs.modellib.model.teachActivity.TeachingPlanBean

class TeachDatePlanAdapter :
    BaseQuickAdapter<TeachingPlanBean.TeachingTimePlan, BaseDataBindingHolder<ItemTeachDatePlanBinding>>(
        R.layout.item_teach_date_plan
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemTeachDatePlanBinding>, item: TeachingPlanBean.TeachingTimePlan) {
        item.apply {
            // With 3 items, position 0 hides the top line and position 2 hides the bottom line.
            // With a single item, both lines are hidden.
            val pos = holder.layoutPosition
            //第一个隐藏上竖线
            holder.dataBinding?.verticalTopLineDatePlanView?.visibility=if (pos == 0)  View.INVISIBLE else View.VISIBLE
            //最后一个隐藏下竖线
            holder.dataBinding?.verticalBottomLineDatePlanView?.visibility =     if (pos != data.size - 1) View.VISIBLE else View.INVISIBLE
            //点选中状态
            holder.dataBinding?.pointDatePlanTv?.isSelected = isComplete ==  1
            // Any isComplete value other than 1, including null, hides the icon.
            holder.dataBinding?.rightIconDatePlanIv?.visibility =if (isComplete != 1) View.GONE else View.VISIBLE
            holder.dataBinding?.dateDatePlanTv?.text  =time
            holder.dataBinding?.contentDatePlanTv?.text =  activityName
        }
    }
}
