/*
 * Binds teaching-task records for a paged list. The whole bean goes to the layout's item variable,
 * and the code sets a status text from submitStatus. LoadMoreModule adds the adapter's load-more
 * support.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.LectureTeachRecordItemBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean

class LectureTeachRecordAdapter : BaseQuickAdapter<TeachingTaskBean, BaseDataBindingHolder<LectureTeachRecordItemBinding>>(R.layout.lecture_teach_record_item), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<LectureTeachRecordItemBinding>, item: TeachingTaskBean) {
        holder.dataBinding?.item = item
        // Only 0 reads "未提交" (not submitted), and any other value reads "已提交" (submitted).
        holder.dataBinding?.statusLectureRecord?.text = if (item.submitStatus == 0) "未提交" else "已提交"
    }

}
