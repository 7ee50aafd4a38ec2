/*
 * Describes one teacher in a rotation. Its string fields default to empty strings instead of null,
 * and isTeaching defaults to 0.
 */
package com.ek.lcsxs.modellib.model.multiTeacher

/**
 * 教学老师相关信息
 */
class TeacherRotationBean {
    var deptTime :String? = ""
    var jobNo :String? = ""
    var jobTitleName :String? = ""
    var mobile :String? = ""
    var teachIcon :String? = ""
    var teachId :String? = ""
    var teachName :String? = ""
    var isTeaching :Int? = 0
}
