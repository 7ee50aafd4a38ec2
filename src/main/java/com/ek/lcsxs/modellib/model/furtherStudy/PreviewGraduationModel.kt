/*
 * Groups a graduation preview's identity and approval state with nested sub-records; every
 * property is nullable and starts null.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class PreviewGraduationModel {
    var userName:String?=null
    var userId:Int?=null
    var unitName:String?=null
    var educationRelation:String?=null//师承关系
    var approvalResult:Int?=null
    var rejectReason:String?=null
    var isQualified:Int?=null
    var attendanceInfo:AttendanceInfo?=null
    /**
     * Shares its type with diseaseRecord below.
     */
    var surgeryRecord:DiseaseResultModel?=null
    var diseaseRecord:DiseaseResultModel?=null
    var summaryInfo:AppraiseSummaryModel?=null
}
