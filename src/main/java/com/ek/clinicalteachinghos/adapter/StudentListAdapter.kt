/*
 * Shows a list of Person rows through a data-bound layout, and LoadMoreModule adds load-more
 * paging when the user reaches the end of the list.
 */
package com.ek.clinicalteachinghos.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.StudentListItemBinding
import com.ek.databaselib.model.Person

class StudentListAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<StudentListItemBinding>>(R.layout.student_list_item),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<StudentListItemBinding>,
        item: Person
    ) {
        holder.dataBinding?.stu = item
        // The info group is hidden only when userType is 2. Both branches set visibility, so a
        // reused holder never keeps the previous row's state.
        if (item.userType != 2) {
            holder.dataBinding?.stuInfoGroupStuItem?.isVisible = true
        } else {
            holder.dataBinding?.stuInfoGroupStuItem?.isVisible = false
        }
    }
}
