/*
 * Holds one person's graduation appraisal as plain mutable properties; every one is nullable and
 * starts null, so a partly filled record is valid, and no logic links the fields.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

import java.util.ArrayList

class GraduationAppraiseModel {
    var userName:String?=null
    var avatar:String?=null
    var dateStr:String?=null
    var userId:Int?=null
    var unitName:String?=null
    var educationRelation:String?=null//师承关系
    /**
     * Kept as java.util.ArrayList, where null (absent) differs from an empty list.
     */
    var resultList:ArrayList<GraduationAppraiseOptionModel>?=null
    var deptId:Int?=null
    var deptName:String?=null
    var approvalResult:Int?=null
    var rejectReason:String?=null
    var rejectList:ArrayList<String>?=null
    var taskId:Int?=null
    var day:Int?=null
}
