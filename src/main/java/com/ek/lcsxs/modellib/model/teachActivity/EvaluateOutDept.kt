/*
 * Immutable value record for one out-of-department evaluation entry: rotation and activity dates,
 * the teacher and student scores with their status codes, and hospital, department and user
 * details. Being a data class, it gets equals, hashCode, copy and toString from all of these
 * fields.
 */
package com.ek.lcsxs.modellib.model.teachActivity

data class EvaluateOutDept(
    val className: String,
    val createTime: String,
    val delFlag: Int,
    val deptId: Int,
    val deptName: String,
    val endDate: String,
    val endTime: String,
    val hosDisName: String,
    val evaluateComment: String,
    val evaluateId: String,
    /**
     * 学生评价分数
     */
    val evaluateStudentScore: Double,
    val evaluateStudentStatus: Int,
    /**
     * 老师评价分数
     */
    val evaluateTeachScore: Double,
    val evaluateTeachStatus: Int,
    val evaluateTeacherId: String,
    val hospitalId: Int,
    val icon: String,
    val id: Int,
    val status: Int,
    @JvmField
    val isEvaluate: Int,
    val jobNum: String,
    val jobTitleName: String,
    val mobile: String,
    val score: Double,
    val startDate: String,
    val endRotationTime: String,
    val startRotationTime: String,
    val startTime: String,
    val teachId: Int,
    val teachName: String,
    val time: String,
    val type: Int,
    val week: Int,
    val userId: Int,
    val evaluateUnifyStatus: Int,
    val userName: String,
    val year: Int
) {
    fun isEvaluate(): Int = isEvaluate
}
