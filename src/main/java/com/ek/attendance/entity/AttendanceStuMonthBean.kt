/*
 * Holds one day's attendance name, status code and color id; it is Serializable for Java
 * serialization.
 */
package com.ek.attendance.entity

import java.io.Serializable

class AttendanceStuMonthBean : Serializable {
    var attendanceDate: String? = null
    var attendanceName: String? = null
    var attendanceStatus: Int? = null
    var colorId: Int? = null
}
