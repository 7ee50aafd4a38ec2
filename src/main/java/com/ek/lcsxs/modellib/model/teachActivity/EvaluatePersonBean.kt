/*
 * Mutable holder for one person's evaluation summary: average and total score, the overall grade,
 * and a list of individual evaluation entries, each with its score, task and teacher details.
 * Every field is nullable and starts as null, so readers must check each one before use.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import java.util.ArrayList

class EvaluatePersonBean {

    /**
     * 平均分
     */
    var average_score: Double? = null

    /**
     * 评价结果
     */
    var grade: String? = null

    /**
     * 总分
     */
    var total_score: Int? = null

    /**
     * Stays null until assigned, which is distinct from an empty list with no entries.
     */
    var evaluate_list: ArrayList<EvaluatePerson>? = null

    /**
     * Declared inner, so each entry holds a reference to an enclosing EvaluatePersonBean and can
     * only be created through one, as in bean.EvaluatePerson().
     */
    inner class EvaluatePerson {
        var delFlag: Int? = null
        var deptName: String? = null
        var evaluateId: String? = null
        var evaluateTime: String? = null
        var grade: String? = null
        var hospitalId: Int? = null
        var id: Int? = null
        var level: String? = null

        /**
         * 评价得分
         */
        var score: Int? = null

        /**
         * 任务id
         */
        var taskId: Int? = null

        /**
         * 任务类型
         */
        var taskType: Int? = null
        var teachId: Int? = null
        var teachName: String? = null
        var teachTitle: String? = null
    }

}
