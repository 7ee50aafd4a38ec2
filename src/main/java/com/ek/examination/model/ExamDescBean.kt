package com.ek.examination.model

/**
 * Exam description shown before the exam starts, with the student's switch count and the
 * anti-cheat settings.
 */
class ExamDescBean {
    var taskName: String? = null
    var userName: String? = null
    var schoolName: String? = null
    var deptName: String? = null
    var totalNum: Int? = null
    var totalScore: Int? = null
    var passingScore: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var diration: String? = null
    var remark: String? = null
    var cheatingNum: Int? = null
    var studentCheatingNum: Int? = null
    private var isCheating: Int? = null
    private var isStart: Int? = null

    /** 1: anti-cheat on */
    fun isCheating() = isCheating

    /** 1: answering already started */
    fun isStart() = isStart
}
