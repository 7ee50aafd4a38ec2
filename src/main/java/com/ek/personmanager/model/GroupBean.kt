/*
 * Mutable holder whose fields are all nullable vars starting at null, so any property not yet
 * assigned reads as null.
 */
package com.ek.personmanager.model

class GroupBean {
    var id: Int?=null
    var hospitalId: Int?=null
    var groupName: String?=null
    var isRotation: Int?=null
    var groupLeader: Int?=null
    var createTime: String?=null
    var groupStuNumber: Int?=null
    var delFlag: Int?=null
    var groupLeaderStr: String?=null
    var groupStu: String?=null
}
