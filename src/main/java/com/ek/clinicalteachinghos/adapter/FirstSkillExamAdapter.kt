/*
 * Shows each skill or theory exam option as one text label whose selected state follows isChecked.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemFirstSkillExamBinding
import com.ek.lcsxs.modellib.model.teachActivity.FirstSkillExamContentBean

/**
 * description:(考试结果)技能和理论考试适配器
 */
class FirstSkillExamAdapter:BaseQuickAdapter<FirstSkillExamContentBean, BaseDataBindingHolder<ItemFirstSkillExamBinding>>(R.layout.item_first_skill_exam){
    override fun convert(
        holder: BaseDataBindingHolder<ItemFirstSkillExamBinding>,
        item: FirstSkillExamContentBean
    ) {
        holder.dataBinding?.firstSkillExamNameTv?.text = item.value
        // Selection is reapplied on every bind, so after isChecked changes the caller must notify
        // the adapter for the row to update.
        holder.dataBinding?.firstSkillExamNameTv?.isSelected = item.isChecked
    }

}
