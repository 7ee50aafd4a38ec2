/*
 * One attendance record: lists of absence and lateness start times, with notes.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class AbnormalAttendanceBean {
    var absenteeismlStartTime : ArrayList<String>? = null
    var belateStartTime : ArrayList<String>? = null
    var notes : String? = null
}
