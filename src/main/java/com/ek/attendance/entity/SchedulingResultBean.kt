/*
 * Holds a scheduling response of students and user-type codes; both lists start empty, never null.
 */
package com.ek.attendance.entity

class SchedulingResultBean {
    var studentList : ArrayList<AttendanceStuBean> = ArrayList()

    var userTypeList : ArrayList<Int> = ArrayList()

}
