/*
 * Holds one department rotation with its time span and status. Its teachers are kept as
 * TeacherRotationBean entries in teachInfoList, which starts empty and is non-nullable.
 */
package com.ek.lcsxs.modellib.model.multiTeacher

import java.util.ArrayList

/**
 * 教老查看学生轮转列表
 */
class TeachTeacherListBean {
    var deptId : Int? = null
    var deptName :String? = null
    var rotationEndTime :String? = null
    var rotationStartTime :String? = null
    var rotationStatus :Int? = null
    var rotationTime :String? = null
    var teachInfoList : ArrayList<TeacherRotationBean> = arrayListOf()
}
