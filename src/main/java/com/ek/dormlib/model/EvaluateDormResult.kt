/*
 * Holds one dormitory evaluation record as nullable properties with no logic. Scores and times
 * stay strings, and DormViewModel's evaluateDormResultMLD carries lists of these records.
 */
package com.ek.dormlib.model

class EvaluateDormResult {
    var evaluateUserName: String? = null
    var evaluateId: String? = null
    var dormitoryId: Int? = null
    var totalScore: String? = null
    var remark: String? = null
    var createTime: String? = null
    var checkType: Int? = null
    var evaluateUserId: Int? = null
    var evaluateTime: String? = null
    var hosDisId: Int? = null
    var id: Int? = null
    var hospitalId: Int? = null
    var isEvaluate: Int? = null
}
