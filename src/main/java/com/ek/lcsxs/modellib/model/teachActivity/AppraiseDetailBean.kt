/*
 * Groups the full detail of one appraisal: task, user, department and hospital ids, one
 * AppraiseBean list per record form, and attendance entries as AbnormalAttendanceBean.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class AppraiseDetailBean {
    var id : String? = null
    var deptId : Int? = null
    var taskId : Int? = null
    var userId : Int? = null
    var hospitalId : Int? = null

    var createTime : String? = null

    /**
     * Every list defaults to null, so readers must check each one before iterating.
     */
    var diseaseList : ArrayList<AppraiseBean>? = null ; // 教学查房
    var summaryofDeparture :  String? = null ; // 教学查房
    var skillOperationList : ArrayList<AppraiseBean>? = null ;// 手术
    var appraisalForcingRecordsList : ArrayList<AppraiseBean>? = null ;// 抢救
    var operativeNoteList : ArrayList<AppraiseBean>? = null ;// 大手术
    var appraisalCaserecordsRequets : ArrayList<AppraiseBean>? = null ;// 病例
    var skillsTrainingList : ArrayList<AppraiseBean>? = null ;// 技能训练表
    var appraisalAbnormalAttendances : ArrayList<AbnormalAttendanceBean>? = null ;// 考勤

}
