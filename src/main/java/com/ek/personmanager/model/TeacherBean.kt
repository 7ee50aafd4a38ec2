/*
 * Mutable teacher list item: nullable string fields default to null, and isCheck starts false.
 */
package com.ek.personmanager.model

/**
 * 带教老师列表项
 */
class TeacherBean {
    var userName: String? = null
    var jobTitleName: String? = null
    var mobile: String? = null
    var deptName: String? = null
    var hosDisName: String? = null
    var roleName: String? = null
    var isCheck = false
}
