/*
 * Holds one appraisal item: setting type, name, remark, logo, submit status and approval flag, all
 * nullable.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

/**
 * 结业鉴定的一项
 */
class GraduationAppraiseOptionModel {
    var educationSettingType: Int? = null //1,2:病种 3:...
    var name: String? = null
    var remark: String? = null
    var logo: String? = null
    var submitStatus: Int? = null //0:待提交 1:已提交
    var isApproval: Int? = null
}
