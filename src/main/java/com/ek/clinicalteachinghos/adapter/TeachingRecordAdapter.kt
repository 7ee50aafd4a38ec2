/*
 * Binds TeachingTaskBean items to teach_record_item rows through the layout's record variable. The
 * status text is then set in code from submitStatus.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachRecordItemBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean

class TeachingRecordAdapter :
    BaseQuickAdapter<TeachingTaskBean, BaseDataBindingHolder<TeachRecordItemBinding>>(R.layout.teach_record_item),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<TeachRecordItemBinding>,
        item: TeachingTaskBean
    ) {
        holder.dataBinding?.apply {
            // Hands the whole item to the layout so its binding expressions fill the fields.
            record = item
        }
        holder.dataBinding?.statusTeaRecordTv?.text =
            when (item.submitStatus) {
                // 0 means not submitted; every other value shows as submitted.
                0 -> "未提交"
                else -> "已提交"
            }
    }
}
