/*
 * One schedule cell: a week and time with its nullable course list.
 */
package com.ek.other.classschedule.model

import com.ek.commenlib.model.course.ClassScheduleBean

class CourseTableItem {
    var week: String? = null
    var time: String? = null
    var teachCourseList: ArrayList<ClassScheduleBean>? = null
}
