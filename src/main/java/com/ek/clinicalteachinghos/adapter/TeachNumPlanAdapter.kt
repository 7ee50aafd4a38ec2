/*
 * Shows each TeachingNumPlan entry as an icon that Glide loads from activityLogo and center-crops,
 * with activityName as the title and activityNum as the content.
 */
package com.ek.clinicalteachinghos.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachNumPlanBinding
import com.ek.lcsxs.modellib.model.teachActivity.TeachingPlanBean

class TeachNumPlanAdapter :
    BaseQuickAdapter<TeachingPlanBean.TeachingNumPlan, BaseDataBindingHolder<ItemTeachNumPlanBinding>>(
        R.layout.item_teach_num_plan
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemTeachNumPlanBinding>, item: TeachingPlanBean.TeachingNumPlan) {
        item.apply {
            // Glide is tied to the adapter's context, and the !! throws if the holder has no data
            // binding.
            Glide.with(context)
                .load(item.activityLogo)
                .centerCrop()
                .into(holder.dataBinding?.iconNumPlan!!)
            holder.dataBinding?.titleNumPlan?.text = activityName
            holder.dataBinding?.contentNumPlan?.text = activityNum
        }
    }
}
