/*
 * Fills each evaluation row from a DailySupDetailBean with the organization name and the score.
 */
package com.ek.other.supervisor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.other.R
import com.ek.other.databinding.ItemSupEvaluateTeacherBinding

class SupTeacherAdapter() : BaseQuickAdapter<DailySupDetailBean, BaseDataBindingHolder<ItemSupEvaluateTeacherBinding>>(R.layout.item_sup_evaluate_teacher) {
    override fun convert(holder: BaseDataBindingHolder<ItemSupEvaluateTeacherBinding>, item: DailySupDetailBean) {
        holder.dataBinding?.supervisorTeachTv?.text = item.organizationName
        // %s prints evaluateScore in its string form followed by 分, so a score of 85 shows as 85分.
        holder.dataBinding?.supervisorScoreTv?.text = String.format("%s分", item.evaluateScore)
    }
}
