/*
 * Holds one homework assignment as sent to and read from the homework service: scoring, course,
 * parts, publishing and review state, and submitter details.
 */
package com.ek.other.classschedule.model

import java.util.ArrayList

class HomeworkTaskBean {
    var id:Int? = null
    var totalScore: Double? = null //总分
    var courseId:Int? = null
    /**
     * Starts as an empty list rather than null, so parts can be added without a null check.
     */
    var assignmentWorkPartList:ArrayList<HomeworkBean> = ArrayList()

    var pushStatus:Int? = null //是否布置
    var deadlineTime:Long? = null //截止时间

    var teacherName:String? = null
    var pushDate:String? = null
    var commitEndTime:String? = null
    var commitTime:String? = null
    var reviewStatus:Int? = null //批阅状态
    var readTime:String? = null //批阅时间
    var mobile:String? = null
    var userName:String? = null
    var icon:String? = null
}
