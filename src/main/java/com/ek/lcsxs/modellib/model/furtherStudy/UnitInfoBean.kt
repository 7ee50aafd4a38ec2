/*
 * Employer details for one task, keyed by taskId. Each field is a nullable String or Int that
 * starts as null.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 进修人员的单位信息
 */
class UnitInfoBean {
    var taskId: Int? = null
    var location: String? = null //工作单位
    var title: String? = null //职务
    var jobTitle: String? = null //职称
    var cooperateType: String? = null
    var organizationType: String? = null
    var nature: String? = null
    var level: String? = null
    var managementDeptName: String? = null
    var managementDeptNamePhone: String? = null
    var deptName: String? = null
}
