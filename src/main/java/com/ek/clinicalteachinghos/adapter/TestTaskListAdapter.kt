/*
 * Binds each ExamTaskBean to the `item` variable of the item_test_task binding, so the layout's
 * binding expressions render the task. The adapter starts with no data until a list is set.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTestTaskBinding
import com.ek.lcsxs.modellib.model.teachActivity.ExamTaskBean

/**
 * Description: 考核任务列表adapter
 */
class TestTaskListAdapter : BaseQuickAdapter<ExamTaskBean, BaseDataBindingHolder<ItemTestTaskBinding>>(R.layout.item_test_task,null) {
    override fun convert(holder: BaseDataBindingHolder<ItemTestTaskBinding>, item: ExamTaskBean) {
        holder.dataBinding?.item = item
    }
}
