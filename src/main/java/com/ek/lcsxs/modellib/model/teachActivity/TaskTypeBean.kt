/*
 * Recursive holder: activityUsersTypes is a list of further TaskTypeBean records, each with its
 * own type, name, department and time.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 学生参加的一次教学活动；接口返回的外层只带 activityUsersTypes
 */
class TaskTypeBean {
    var type: Int? = null //1、2、3 三种活动身份
    var taskTapeName: String? = null
    var deptName: String? = null
    var taskTime: String? = null
    var activityUsersTypes: ArrayList<TaskTypeBean>? = null
}
