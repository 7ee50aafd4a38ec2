/*
 * Score and comment for one student on one homework part.
 */
package com.ek.other.classschedule.model

class ReadHomeworkBean {
    var assignmentWorkPartId: Int? = null  //作业部分ID
    var userId: Long? = null    //学生ID
    var scores: String? = null    //分数
    var comments: String? = null   //评语
}
