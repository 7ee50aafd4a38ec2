/*
 * Immutable record of one activity's role and participant counts, with every field required and
 * non-null.
 */
package com.ek.commenlib.model

data class ExaminerNumBean(
    val activityId: Int,
    val activityType: Int,
    val author: Int,//出卷人
    val delFlag: Int,
    val hospitalId: Int,
    val id: Int,
    val invigilator: Int,//监督者
    val reviewer: Int,//复核人
    val participator: Int,//参与人
    val participatorLimit: Int
)
