/*
 * Mutable result summary for one task that groups score figures with ExamBean items and
 * TopicNumBean entries; all fields start null.
 */
package com.ek.examination.model

class ExamInfoBean {
    var taskId: Int? = null
    var isPass: Int? = null
    var taskName: String? = null
    var time: Long? = null
    var useTime: Long? = null
    var correctRate: String? = null
    var score: Double? = null
    var totalScore: Double? = null
    var isPubic: Int? = null
    var errorExamNum: Int? = null
    var examDetailPoList: ArrayList<ExamBean>? = null
    var taskDetailTypeInfoList: ArrayList<TopicNumBean>? = null
}
