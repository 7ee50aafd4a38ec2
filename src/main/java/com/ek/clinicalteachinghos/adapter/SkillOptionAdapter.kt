/*
 * Binds each ExamContentBean to a skill-option row through data binding and marks the title
 * selected when the item is checked.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillOptionBinding
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean

/**
 * 技能考核
 */
class SkillOptionAdapter :
    BaseQuickAdapter<ExamContentBean, BaseDataBindingHolder<ItemSkillOptionBinding>>(R.layout.item_skill_option) {

    override fun convert(holder: BaseDataBindingHolder<ItemSkillOptionBinding>, item: ExamContentBean) {
        holder.dataBinding?.item = item

        holder.dataBinding?.apply {
            // isSelected mirrors isChecked on every bind, so a recycled row never keeps the
            // previous item's highlight.
            titleSkillOptionTv.isSelected = item.isChecked
        }
    }
}
