/*
 * Mutable holder for one evaluation result that ties hospital, department and evaluator ids to
 * scores, a remark, the detailed scoring content and star options; every field starts null or
 * empty.
 */
package com.ek.commenlib.model

import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption

class EvaluateResultStar {
    var id: String? = null
    var hospitalId: Int? = null//医院id
    var checkType: Int? = null//查房类型
    var dormitoryId: Int? = null//科室id
    var dormitoryRoomEvaluateId: Int? = null
    var evaluateId: Int? = null
    var evaluateTitle: String? = null
    var evaluateUserId: Int? = null
    var evaluateUserName: String? = null
    var score: Int? = null//分数
    var totalScore: Double? = null//得分
    var remark: String? = null
    var isEvaluate: Int? = null//是否需要评分
    var contentResult: EvaluateSecondItemBean? = null//评分内容
    var simpleContentList: ArrayList<EvaluateStarOption> = arrayListOf()


    /**
     * Prints only the check type, department, evaluation and score fields, leaving out ids, names
     * and nested content.
     */
    override fun toString(): String {
        return "EvaluateResultStar(checkType=$checkType, dormitoryId=$dormitoryId, evaluateId=$evaluateId, score=$score, totalScore=$totalScore)"
    }
}
