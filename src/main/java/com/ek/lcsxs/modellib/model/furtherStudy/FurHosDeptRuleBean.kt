/*
 * Carries hospital and department names, their URLs, a department id, a department introduction
 * and a message text.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurHosDeptRuleBean {
    var hospitalUrl: String? = null
    var hospitalName: String? = null
    var deptId: Int? = null
    var deptName: String? = null
    var deptUrl: String? = null
    var deptIntroduce: String? = null
    var message: String? = null
}
