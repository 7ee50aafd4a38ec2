/*
 * Serves as one picker row whose name is the shown text. bedNumberRemaining defaults to 0 and
 * isChecked to false instead of null.
 */
package com.ek.commenlib.model

/**
 * 通用选择项（学生类型、院区、院系、楼名、楼层、房间、床位）。回调按来源把
 * deptName、buildingName、buildingLevel、roomNumber、bedName 复制到 name 以便显示。
 */
class StudentTypeBean {
    var id: Int? = null
    var code: Int? = null
    var name: String? = null
    var msg: String? = null
    var deptName: String? = null
    var buildingName: String? = null
    var buildingLevel: String? = null
    var roomNumber: String? = null
    var bedName: String? = null

    /** 房间的性别类型：1 男，2 女 */
    var sexType: Int? = null

    /** 房间剩余床位数 */
    var bedNumberRemaining: Int = 0
    var isChecked = false
}
