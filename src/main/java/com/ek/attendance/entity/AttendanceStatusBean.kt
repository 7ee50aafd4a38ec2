/*
 * Holds a status code with its color id and display name; the class is open so others can extend
 * it.
 */
package com.ek.attendance.entity

open class AttendanceStatusBean {
    var status: Int? = null
    var colorId: Int? = null
    var name: String? = null
}
