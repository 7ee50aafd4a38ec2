/*
 * Plain holder, not Parcelable, pairing nullable attendance settings and personIds with a
 * personList that starts empty.
 */
package com.ek.attendance.entity

import com.ek.databaselib.model.Person

class AttendanceMethodBean() {
    var attendanceType: Int? = null
    var deptId: Int? = null
    var deptName: String? = null
    var id: Int? = null
    var personIds: List<Int>? = null
    var typeDetail: Int? = null
    var personList= ArrayList<Person>()
}
