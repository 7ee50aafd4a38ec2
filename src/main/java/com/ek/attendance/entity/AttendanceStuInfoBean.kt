/*
 * Holds a dated attendance summary with department and attendance names, a roll-call flag and
 * status, and a list of per-clock Record details.
 */
package com.ek.attendance.entity

class AttendanceStuInfoBean {
    var recordList: ArrayList<Record> = ArrayList()
    var dateStr: String? = null
    var deptName: String? = null
    var attendanceName: String? = null
    var isTeachAttendance :Int? = null
    /**
     * 是否点名了
     */
    var teachAttendanceStatus:Int? = null

    /**
     * Record is an inner class, so every instance holds a reference to an enclosing
     * AttendanceStuInfoBean and can only be created through one.
     */
    inner class Record {
        var actClockDate: String? = null
        var clockAddress: String? = null
        var attendanceStatus: Int? = null
        var status: Int? = null
        var doneType: Int? = null
        var doneReason: String? = null
        var doneUrl: String? = null
        var repairDate: String? = null
    }
}
