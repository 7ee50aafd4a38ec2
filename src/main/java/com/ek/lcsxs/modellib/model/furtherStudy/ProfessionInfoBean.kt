/*
 * Mutable holder for qualification and practising-certificate details, tied to a task through
 * taskId. Every field is nullable and starts as null, and which fields get filled depends on type.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 进修人员的专业信息（资格证、执业证），按进修类型填写不同的项
 */
class ProfessionInfoBean {
    var taskId: Int? = null
    var type: Int? = null
    var myMajor: String? = null //所学专业
    var majorNumber: String? = null //资格证书编码
    var major: String? = null //资格专业
    var certificateTime: String? = null //取得时间
    var mechanism: String? = null //发证机构
    var level: String? = null
    var practiceNumber: String? = null //执业证书编码
    var location: String? = null //注册地点
    var registerType: String? = null
    var registerRange: String? = null
    var registerTime: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var isRegister: Int? = null //是否需要注册在本院
}
