/*
 * Holds one evaluation with a total score. Its two lists start empty rather than null: infoList
 * holds per-item scores as ScoreItem, and replayList holds replies with their creation times as
 * ReplayItem.
 */
package com.ek.other.classschedule.model

/**
 * 督导对课程的评价
 */
class EvaluateFromTeacherBean {
    var id: Int? = null
    var userName: String? = null //督导
    var totalScore: Int? = null
    var evaluateUserId: Int? = null //被评价教师
    var evaluateUserName: String? = null
    var remark: String? = null
    var evaluateDate: String? = null
    var infoList = ArrayList<ScoreItem>()
    var replayList = ArrayList<ReplayItem>()

    class ScoreItem {
        var content: String? = null
        var score: Int? = null
    }

    class ReplayItem {
        var replyContent: String? = null
        var createTime: String? = null
    }
}
