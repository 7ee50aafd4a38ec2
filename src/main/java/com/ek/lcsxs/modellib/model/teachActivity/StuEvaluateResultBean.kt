/*
 * Pairs the evaluated teacher with that teacher's nullable list of evaluation results.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class StuEvaluateResultBean {
    var sysUserResult: EvaluatedTeacherBean? = null
    var evaluateResult: ArrayList<EvaluateStuBean>? = null //评教结果
}
