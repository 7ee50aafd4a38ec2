/*
 * A generic envelope that pairs a department name and a student count with a typed payload.
 */
package com.ek.attendance.entity

class LeaveReturnResult<T> {

    var deptName: String? = null
    var stuCount: Int? = null
    var result: T? = null
}
