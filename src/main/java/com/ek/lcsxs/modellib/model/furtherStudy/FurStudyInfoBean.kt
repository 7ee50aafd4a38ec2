/*
 * Mutable holder for an application form. Every field is nullable and starts as null, and the
 * coded Int fields take the values noted beside them.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 进修申请信息（进修延期也用）
 */
class FurStudyInfoBean {
    var department: String? = null //原单位
    var deptId: Int? = null
    var deptName: String? = null //进修科室
    var person: String? = null //科室联系人
    var telephone: String? = null
    var isExist: Int? = null //是否已沟通，1：否，2：是
    var dateCommunication: String? = null
    var isOpen: Int? = null //0:未开启，1.有批次，2.无批次
    var batch: String? = null
    var month: Int? = null //进修月数
    var days: Int? = null //延长天数
    var startTime: String? = null
    var endTime: String? = null
    var type: Int? = null
    var dormStatus: Int? = null //1：显示是否需要宿舍
    var dorm: Int? = null //1：需要宿舍
}
