/*
 * Profile fields of the evaluated teacher plus a nullable Double total score.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 被评价的老师及其总分
 */
class EvaluatedTeacherBean {
    var userName: String? = null
    var icon: String? = null
    var roleName: String? = null
    var jobTitleName: String? = null
    var jobNo: String? = null
    var totalSource: Double? = null
}
