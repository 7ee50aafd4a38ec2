/*
 * Lists courses that conflict with a schedule. Each row shows the name, a time line and the
 * conflict type, which is taken from the remarks field.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.databinding.ItemSampleCourseInfoBinding

class CourseConflictAdapter :
    BaseQuickAdapter<ClassScheduleBean, BaseDataBindingHolder<ItemSampleCourseInfoBinding>>(R.layout.item_sample_course_info) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSampleCourseInfoBinding>,
        item: ClassScheduleBean
    ) {
        holder.dataBinding?.titleSampleCourse?.text = item.courseName
        // Kotlin string templates print null fields as "null", for example "null 周一 08:00".
        holder.dataBinding?.timeSampleCourseTv?.text = "${item.time} ${item.dayOfWeek} ${item.upTime}"
        holder.dataBinding?.typeSampleCourseTv?.text = String.format("冲突类型：%s", item.remarks)
    }
}
