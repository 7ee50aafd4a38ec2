/*
 * Plain holder for one teaching-approval record; every field is nullable, defaults to null, and
 * has no logic.
 */
package com.ek.lcsxs.modellib.model.teachActivity

//带教审批 返回bean
class TeachActApproveBean {
    var teachHeadline: String? = null
    var taskId: Int? = null
    var approvalTime: String? = null
    var teachName: String? = null  //带教的名字
    var taskType: Int? = null
    var component: String? = null
    var address: String? = null
    var teachPositionName: String? = null  //岗位
}
