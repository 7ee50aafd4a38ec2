/*
 * Binds each exam summary row in a paged list. The whole bean goes to the row's data binding, and
 * the status code alone picks the label's background and text: 1, 2 and 3 get orange, green and
 * red, and anything else shows gray.
 */
package com.ek.examination.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.examination.R
import com.ek.examination.databinding.ItemExamListBinding
import com.ek.examination.model.ExamListBean

/**
 * Mixing in LoadMoreModule gives the adapter the library's load-more support, so later pages of
 * exams can be appended.
 */
class ExamListAdapter : BaseQuickAdapter<ExamListBean, BaseDataBindingHolder<ItemExamListBinding>>(R.layout.item_exam_list),LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemExamListBinding>,
        item: ExamListBean
    ) {
        holder.dataBinding?.item = item
        // Any status besides 1, 2 or 3, such as 0 or 4, falls to the else branch and reads as
        // closed.
        when(item.status){
            1 ->{
                //待开始
                holder.dataBinding?.statusExamListTv?.setBackgroundResource(R.drawable.orange_shape)
                holder.dataBinding?.statusExamListTv?.text = "待开始"
            }
            2 ->{
                //考试中
                holder.dataBinding?.statusExamListTv?.setBackgroundResource(R.drawable.green_shape)
                holder.dataBinding?.statusExamListTv?.text = "考试中"
            }
            3 ->{
                //已结束
                holder.dataBinding?.statusExamListTv?.setBackgroundResource(R.drawable.red_shape)
                holder.dataBinding?.statusExamListTv?.text = "已结束"
            }
            else ->{
                //已关闭
                holder.dataBinding?.statusExamListTv?.setBackgroundResource(R.drawable.gray_shape)
                holder.dataBinding?.statusExamListTv?.text = "已关闭"
            }
        }
    }
}
