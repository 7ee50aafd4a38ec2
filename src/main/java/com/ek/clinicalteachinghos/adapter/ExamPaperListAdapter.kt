/*
 * Renders each ExamPaperBean as a card of labelled text fields: name, category, type, assembly
 * mode, creator, use count and creation time. LoadMoreModule adds paged loading.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemExamPaperBinding
import com.ek.commenlib.model.ExamPaperBean

/**
 * description:考试试卷列表适配器
 */
class ExamPaperListAdapter:BaseQuickAdapter<ExamPaperBean, BaseDataBindingHolder<ItemExamPaperBinding>>(R.layout.item_exam_paper),LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemExamPaperBinding>,
        item: ExamPaperBean
    ) {
        holder.dataBinding?.titlePaperItemTv?.text = item.taskName
        holder.dataBinding?.categoryPaperItemTv?.text = "试卷分类：${item.departmentName}"
        // A taskType of 1 shows the second-level label. Any other value, including 0 or unexpected
        // codes, falls through to the third-level label.
        holder.dataBinding?.typePaperItemTv?.text = "试卷类型：${
            when(item.taskType){
                1->{"二级"}
                else->{"三级"}
        }}"
        holder.dataBinding?.funcPaperItemTv?.text = "组卷方式：${item.taskModeName}"
        holder.dataBinding?.namePaperItemTv?.text = "创建人：${item.createUser}"
        holder.dataBinding?.numPaperItemTv?.text = "使用次数：${item.usesNumber}"
        holder.dataBinding?.timePaperItemTv?.text = "创建时间：${item.createTime}"
    }


}
