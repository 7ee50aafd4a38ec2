/*
 * Holds the result of one table-based skill evaluation: who evaluated and when, the score against
 * fullMark, the per-item star results and the full template result. It has no methods, and every
 * field is nullable and starts as null, so readers must handle absent values.
 */
package com.ek.lcsxs.modellib.model.skillExam

import com.ek.lcsxs.modellib.model.evaluate.EvaluateStarOption
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

import java.util.ArrayList

class SkillTableEvaluateBean {

    var evaluateId: Int? = null   //主键
    var evaluateScore: Double? = null // 评价分数
    var evaluateSimpleResultList: ArrayList<EvaluateStarOption>? = null // 评价项简单结果
    var evaluateTime: String? = null // 评价时间
    var evaluateType: Int? = null // 评价类型， 1-自评、2-观察员评、3-考官评、4-自评与各项评平均分
    var evaluateUserName: String? = null // 评价人名称
    var fullMark: Int? = null  // 满分
    var operatingTime: Int? = null // 操作考核时间 （考核单位秒
    var participatorName: String? = null // 成员名称
    var regime: Int? = null // 是否为组合，1-单人（初始化组合名称），2-组合 3-自评
    var stuName: String? = null // 学生姓名
    var templateName: String? = null // 模板名称
    var templateResult: TableTemplateResultBean? = null // 模板结果
    var totalScore: Double? = null

}
