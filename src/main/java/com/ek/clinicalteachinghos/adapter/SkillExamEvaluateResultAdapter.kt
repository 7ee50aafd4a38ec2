/*
 * Shows SkillUserBean items in item_skill_evaluate_result by assigning each bean to the binding's
 * item variable; every field the row displays comes from the layout's binding expressions, and
 * none is set in code.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillEvaluateResultBinding
import com.ek.lcsxs.modellib.model.teachActivity.SkillUserBean

class SkillExamEvaluateResultAdapter :
    BaseQuickAdapter<SkillUserBean, BaseDataBindingHolder<ItemSkillEvaluateResultBinding>>(
        R.layout.item_skill_evaluate_result
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSkillEvaluateResultBinding>, item: SkillUserBean
    ) {
        holder.dataBinding?.item = item
    }
}
