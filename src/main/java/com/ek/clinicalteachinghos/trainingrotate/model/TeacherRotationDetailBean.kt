/*
 * Plain holder for one teaching teacher's row; every field is nullable and starts as null.
 */
package com.ek.clinicalteachinghos.trainingrotate.model

/**
 * 科室带教老师（regular/taskRotationUser/getTeachList 的一行）
 */
class TeacherRotationDetailBean {
    /**
     * 带教时间
     */
    var dateStr: String? = null
    var jobNo: String? = null
    var jobTitleName: String? = null
    var mobile: String? = null
    var icon: String? = null
    var teachId: String? = null
    var teachName: String? = null

    /**
     * 是否正在带教
     */
    var isTeaching: Int? = null
}
