/*
 * Pairs a course list with its section times; both stay null until assigned.
 */
package com.ek.other.classschedule.model

class CourseTableBean {
    var course_list: ArrayList<CourseTableItem>? = null
    var section_time: ArrayList<CourseSectionBean>? = null
}
