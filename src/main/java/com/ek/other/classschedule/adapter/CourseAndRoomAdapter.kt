/*
 * Shows room rows and course rows in one list, choosing each row's layout by the bean's itemType.
 * Rows with the same type are expected to sit next to each other, because a type header shows only
 * on the first row of each run. Room rows build a readable address from optional parts. Course
 * rows format the teachers, the schedule, a theory or practice badge and the student classes.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.other.R
import com.ek.other.classschedule.model.CourseAndRoomBean
import com.ek.other.classschedule.model.CourseAndRoomBean.Companion.course_type
import com.ek.other.classschedule.model.CourseAndRoomBean.Companion.room_type

/**
 * Passing null starts the adapter with no data. Rows arrive later through the library's data
 * setters.
 */
class CourseAndRoomAdapter : BaseMultiItemQuickAdapter<CourseAndRoomBean, BaseViewHolder>(null) {
    init {
        // Each itemType must be registered here, or its rows have no layout to inflate.
        addItemType(room_type, R.layout.item_teach_room)
        addItemType(course_type, R.layout.item_course_type)
    }

    override fun convert(holder: BaseViewHolder, item: CourseAndRoomBean) {
        val position = holder.layoutPosition
        when (item.itemType) {
            room_type -> {
                val roomItem = item.roomItem
                // The header is hidden when this row's type matches the one before it. For types
                // A, A, B, the header shows at positions 0 and 2 only.
                if (position > 0) {
                    holder.setGone(
                        R.id.typeTeachRoomTv,
                        data[position].type == data[position - 1].type
                    )
                } else {
                    holder.setGone(R.id.typeTeachRoomTv, false)
                }
                // Empty parts are skipped. With building "A", buildingNum "3" and classroomName
                // "301", the text is "A3层301". The "层" suffix is added only when buildingNum is
                // present.
                val address = java.lang.StringBuilder()
                if (!TextUtils.isEmpty(roomItem?.building)) {
                    address.append(roomItem?.building)
                }
                if (!TextUtils.isEmpty(roomItem?.buildingNum)) {
                    address.append(roomItem?.buildingNum)
                    address.append("层")
                }
                if (!TextUtils.isEmpty(roomItem?.classroomName)) {
                    address.append(roomItem?.classroomName)
                }
                holder.setText(R.id.addressTeachRoomTv, address.toString())
                holder.setText(R.id.addressDetailTeachRoomTv, roomItem?.place)
            }
            course_type -> {
                //课程类型
                val courseItem = item.courseItem
                if (position > 0) {
                    holder.setGone(
                        R.id.typeCourseItemTv,
                        data[position].type == data[position - 1].type
                    )
                } else {
                    holder.setGone(R.id.typeCourseItemTv, false)
                }
                // The language label is hidden when courseLanguage is 1 and shown for any other
                // value, including null.
                holder.setGone(R.id.languageCourseTv, courseItem?.courseLanguage == 1)
                holder.setText(R.id.titleCourseTv, courseItem?.courseName)
                // The cast gives null when resultTeacherList is null. Each teacher becomes "name
                // title" before the list is joined.
                val info =
                    courseItem?.resultTeacherList?.map {
                        String.format("%s %s", it.teachName, it.jobTitleName)
                    } as? ArrayList<String>
                holder.setText(
                    R.id.teacherCourseTv,
                    String.format("教师：%s", DataFormatUtils.stringListToString(info))
                )
                holder.setText(
                    R.id.dateCourseTv,
                    String.format("时间： %s  %s %s", courseItem?.time, courseItem?.dayOfWeek, courseItem?.upTime)
                )
                holder.setText(
                    R.id.sectionCourseTv,
                    String.format("节次： %s", courseItem?.section)
                )
                holder.setText(
                    R.id.durationCourseDetailTv,
                    String.format("%s 课时", courseItem?.courseTime)
                )
                holder.setText(R.id.addressCourseTv, courseItem?.place)
                holder.setText(R.id.contentCourseTv, courseItem?.courseContent)
                val typeCourseTv: TextView = holder.getView(R.id.typeCourseTv)
                // Only courseType 1 gets the selected state and "理". Every other value, including
                // null, gets "见".
                if (courseItem?.courseType == 1) {
                    typeCourseTv.isSelected = true
                    holder.setText(R.id.typeCourseTv, "理")
                } else {
                    typeCourseTv.isSelected = false
                    holder.setText(R.id.typeCourseTv, "见")
                }
                // Each class adds one line, "grade major class group". Null fields come out as
                // "null" text.
                val stu = StringBuilder()
                if (item.courseItem?.hosUserClasses?.isNotEmpty() == true) {
                    item.courseItem?.hosUserClasses?.forEach { bean ->
                        stu.append(bean.gradeName)
                        stu.append(" ")
                        stu.append(bean.majorName)
                        stu.append(" ")
                        stu.append(bean.className)
                        stu.append(" ")
                        stu.append(bean.groupName)
                        stu.append("\n")
                    }
                    // Every entry ends in "\n", so this drops the newline after the last line. If
                    // the text is only whitespace, it is left as it is.
                    if (stu.isNotBlank()){
                        stu.deleteCharAt(stu.lastIndexOf("\n"))
                    }
                }
                holder.setText(R.id.stuInfoCourseTv,stu)
            }
        }
    }
}
