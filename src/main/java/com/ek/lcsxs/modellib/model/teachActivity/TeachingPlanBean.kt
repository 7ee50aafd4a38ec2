/*
 * Groups two nullable lists: per-activity completion counts in TeachingNumPlan and dated plan
 * entries in TeachingTimePlan. activityNum is a String, so counts are carried as text.
 */
package com.ek.lcsxs.modellib.model.teachActivity

/**
 * 实习计划：各类教学活动完成数，及按时间的计划
 */
class TeachingPlanBean {
    var teachActivityComplete: ArrayList<TeachingNumPlan>? = null
    var internshipProgram: ArrayList<TeachingTimePlan>? = null

    class TeachingNumPlan {
        var activityLogo: String? = null
        var activityName: String? = null
        var activityNum: String? = null
    }

    class TeachingTimePlan {
        var time: String? = null
        var activityName: String? = null
        //1:已完成
        var isComplete: Int? = null
    }
}
