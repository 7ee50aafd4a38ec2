/*
 * One node of the evaluation tree: who evaluates whom, in which hospital and department, plus the
 * task, score link, template result and skill types.
 */
package com.ek.lcsxs.modellib.model.teachActivity

import java.util.ArrayList

class EvaluateBaseTreeBean {
    var id: String? = null
    var deptName: String? = null
    var hospitalName: String? = null
    var scoreType: Int? = null
    //任务类型
    var taskType: Int? = null
    var evaluateId: String? = null
    //评价者id
    var evaluateUserId: Int? = null
    var evaluatedPersonId: Int? = null
    var evaluatedPersonName: String? = null
    var evaluatedPersonIcon: String? = null
    var evaluatedPersonMobile: String? = null
    //专业
    var evaluatedPersonStuMajor: String? = null
    var evaluatedPersonSchoolName: String? = null

    var guanMoUserName: String? = null
    var reportUserName: String? = null
    var teachName: String? = null
    var teachPositionName: String? = null
    var taskId: Int? = null

    var scoreUrl: String? = null
    //是否被选中
    var isSelectSkill: Int? = null

    /**
     * Filled template result for this evaluation; null when none is attached.
     */
    var templateResult: ResultBean? = null

    var templateSkillType:ArrayList<SkillOption>? = null
}
