/*
 * Root of the performance report data, holding names, string time ranges, status codes and the
 * performance types in performanceReportTypes, each carrying its own projects.
 */
package com.ek.lcsxs.modellib.model.performance

/**
 * 教学绩效与任务设置Root Bean
 */
class PerformanceReportBean {
    // 教学绩效管理名称
    var reportName: String? = null
    // 备注
    var remark: String? = null
    var reportTimeStatus: Int? = null
    // 教学年度的绩效时间(开始)
    var projectStartTimeStr: String? = null
    // 教学年度的绩效时间(结束)
    var projectEndTimeStr: String? = null
    /**
     * Stored independently of reportApproval; nothing here derives one from the other.
     */
    var reportApprovalStr: String? = null

    // 报备开始时间
    var reportStartTimeStr: String? = null
    var createId: Int? = null
    // 报备结束时间
    var reportEndTimeStr: String? = null
    // 用户状态
    var userStatus: Int? = null
    var taskId: Int? = null
    /**
     * The only Long here and null until set.
     */
    var remainTime: Long? = null

    // 分类类型
    var performanceReportTypes: ArrayList<PerformanceTypeBean> = ArrayList()

    // 教学年度绩效ID
    var id: Int? = null
    var hospitalId: Int? = null
    var createName: String? = null

    var reportApproval: Int? = null
}
