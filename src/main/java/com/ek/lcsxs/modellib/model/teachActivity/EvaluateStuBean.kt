/*
 * One evaluation record: evaluator details, a score and a time. The boxed Double totalSource stays
 * null when no score is present instead of reading 0.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 一条评教结果（评价人及其评分）
 */
class EvaluateStuBean {
    var evaluateId: String? = null
    var userName: String? = null //评价人
    var icon: String? = null
    var mobile: String? = null
    var schoolName: String? = null
    var stuMajor: String? = null
    var userTypeName: String? = null
    var jobTitleName: String? = null
    var totalSource: Double? = null //评分
    var evaluateTime: String? = null
    var remark: String? = null
}
