package com.ek.examination.model

/**
 * One row of the exam list. status: 1 not started, 2 open, 3 finished, other closed.
 */
class ExamListBean {
    var taskId: Int? = null
    var taskName: String? = null
    var deptName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var diration: String? = null
    var status: Int? = null
    var isPass: Int? = null
    var isPubic: Int? = null
}
