/*
 * Mutable form holding a theory exam task. Every field is nullable, so unset values stay null.
 * subjectIds and examStudents carry lists of selected ids, and examStudents also admits null
 * elements.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 理论考核任务（新增/编辑提交的内容）
 */
class TheoryTestTaskBean {
    var examTaskId: Int? = null
    var teachHeadline: String? = null //标题
    var type: Int? = null //1:科室 2:学科
    var deptId: Int? = null
    var subjectIds: ArrayList<Int>? = null
    var examId: Int? = null //考试任务
    var isOffline: Int? = null //1:线上 2:线下
    var startTime: String? = null
    var endTime: String? = null
    var address: String? = null
    var examStudents: ArrayList<Int?>? = null
    var teachId: Int? = null
    var teachName: String? = null
    var remarks: String? = null
}
