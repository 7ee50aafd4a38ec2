/*
 * Mutable holder of a teacher's profile and teaching counts. Every field is nullable and starts as
 * null, so readers must tell a missing count apart from zero.
 */
package com.ek.lcsxs.modellib.model.person

/**
 * 老师基本信息（带教老师列表也用）
 */
class TeacherInfoBean {
    var teachId: Int? = null
    var teachName: String? = null
    var userName: String? = null
    var phone: String? = null
    var icon: String? = null
    var jobNo: String? = null //工号
    var jobTitleName: String? = null
    var deptName: String? = null
    var currentNum: Int? = null //当前带教人数
    var historyNum: Int? = null //历史带教人数
    var major: String? = null
    var schoolCode: Int? = null
    var schoolName: String? = null
    var educationId: Int? = null
    var education: String? = null
    var birthday: String? = null
    var politicalCountenance: String? = null //政治面貌
    var nativePlace: String? = null //籍贯
    var signature: String? = null //签名图片
}
