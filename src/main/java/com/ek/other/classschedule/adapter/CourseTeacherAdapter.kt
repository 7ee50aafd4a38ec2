/*
 * Binds each Person to a selectable button that shows its teachName and is selected when isChecked
 * is set. Changing isChecked does not update the button until the row is bound again.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.databaselib.model.Person
import com.ek.other.R
import com.ek.other.databinding.ItemCourseEvaluateTeachBinding

class CourseTeacherAdapter : BaseQuickAdapter<Person, BaseDataBindingHolder<ItemCourseEvaluateTeachBinding>>(
    R.layout.item_course_evaluate_teach) {

    override fun convert(holder: BaseDataBindingHolder<ItemCourseEvaluateTeachBinding>, item: Person) {
        holder.dataBinding?.sectionBtn?.text = item.teachName ?: ""
        holder.dataBinding?.sectionBtn?.isSelected = item.isChecked
    }

}
