package com.ek.other.classschedule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.StudentInfoBean
import com.ek.other.R
import com.ek.other.databinding.ItemClassMeetingStuBinding

/**
 * edit is read on every bind, so after changing it the list must be rebound to show or hide the
 * check marks.
 */
class ClassMeetingStuAdapter(
    var edit: Boolean = false// 是否可编辑
) :
    BaseQuickAdapter<StudentInfoBean, BaseDataBindingHolder<ItemClassMeetingStuBinding>>(R.layout.item_class_meeting_stu),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemClassMeetingStuBinding>,
        item: StudentInfoBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        // Null fields are shown as empty text.
        dataBinding.classMeetingStuNameTv.text = item.userName ?: ""
        dataBinding.classMeetingStuNumTv.text = item.stuNumber ?: ""
        dataBinding.classMeetingStuPhoneTv.text = item.mobile ?: ""
        dataBinding.classMeetingCheckTv.isSelected = item.isCheck
        // The check state is set above even when the view is hidden, so it is already correct when
        // edit mode turns on.
        dataBinding.classMeetingCheckTv.visibility = if (edit) View.VISIBLE else View.GONE
    }
}
