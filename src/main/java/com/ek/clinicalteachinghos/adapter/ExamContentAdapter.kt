/*
 * Binds each exam-content option to its row through the layout's data-binding variable item.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemExamContentBinding
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean

/**
 * description:组卷内容选择适配器
 */
class ExamContentAdapter:BaseQuickAdapter<ExamContentBean, BaseDataBindingHolder<ItemExamContentBinding>>(R.layout.item_exam_content){

    override fun convert(
        holder: BaseDataBindingHolder<ItemExamContentBinding>,
        item: ExamContentBean
    ) {
        holder.dataBinding?.item = item
        // The selected state mirrors isChecked on every bind, so a recycled row never keeps
        // another item's check.
        holder.dataBinding?.checkboxExamTv?.isSelected = item.isChecked
    }
}
