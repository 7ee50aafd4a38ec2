/*
 * Sets up each row of the course to-do list. The address, content and student-info text views
 * inside the nested courseInfoToDo layout each show a single line and cut off long text with a
 * trailing ellipsis.
 */
package com.ek.clinicalinternship.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemToDoDormBinding
import com.ek.clinicalinternship.model.MultiInfoBean

/**
 * Description: 课程待办列表
 */
class ToDoneCourseAdapter :
    BaseQuickAdapter<MultiInfoBean, BaseDataBindingHolder<ItemToDoDormBinding>>(R.layout.item_to_do_dorm) {

    override fun convert(holder: BaseDataBindingHolder<ItemToDoDormBinding>, item: MultiInfoBean) {

        // Single-line mode is set before the END ellipsize below, so long text is cut to one line
        // ending in an ellipsis instead of wrapping.
        holder.dataBinding?.courseInfoToDo?.addressCourseTv?.isSingleLine = true
        holder.dataBinding?.courseInfoToDo?.contentCourseTv?.isSingleLine = true
        holder.dataBinding?.courseInfoToDo?.stuInfoCourseTv?.isSingleLine = true
        holder.dataBinding?.courseInfoToDo?.contentCourseTv?.ellipsize = TextUtils.TruncateAt.END
        holder.dataBinding?.courseInfoToDo?.addressCourseTv?.ellipsize = TextUtils.TruncateAt.END
        holder.dataBinding?.courseInfoToDo?.stuInfoCourseTv?.ellipsize = TextUtils.TruncateAt.END
    }
}
