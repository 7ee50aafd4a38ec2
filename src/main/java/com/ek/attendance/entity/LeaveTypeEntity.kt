/*
 * Leave type holder; isFile and isPlace stay private and are read only through same-named
 * functions returning the nullable Int.
 */
package com.ek.attendance.entity

/**
 * 请假类型；isFile 1 需要上传证明，isPlace 1 需要填写外出地点
 */
class LeaveTypeEntity {
    var id: Long? = null
    var value: String? = null
    var remark: String? = null
    private var isFile: Int? = null
    private var isPlace: Int? = null

    fun isFile() = isFile
    fun isPlace() = isPlace
}
