/*
 * Holds the fields of one exam task, from name, status and timing to scoring settings and student
 * submission counts, as plain mutable properties.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * It has only a no-argument constructor and does not implement Parcelable, so it can't be put into
 * an Intent or Bundle the way the other beans here can. Every property starts as null until it is
 * set.
 */
class ExamTaskBean {
    var id: Int? = null
    var taskName: String? = null
    var status: Int? = null
    var startTime: String? = null
    var type: Int? = null
    var subjectId: Int? = null
    var remark: String? = null
    var isPublish: Int? = null
    var endTime: String? = null
    var createTime: String? = null
    var deptName: String? = null
    var delFlag: Int? = null
    var createUser: Int? = null
    var hosId: Int? = null
    var deptId: Int? = null
    var createType: Int? = null
    var questionType: Int? = null
    var copyTaskId: Int? = null
    var end: String? = null
    var totalScore: Double? = null
    var isFace: Int? = null
    var passingScore: Int? = null
    var diration: String? = null
    var createUserName: String? = null
    var start: String? = null
    var isCheating: Int? = null
    var isShow: Int? = null
    var submitNumber: Int? = null
    var noSubmitNumber: Int? = null
    var countStudentSubmit: Int? = null
    var countStudentTotal: Int? = null


}
