/*
 * A plain data holder for one user's entry in a skill evaluation. Every field is nullable and
 * starts null, so readers must handle missing values, such as a null totalScore.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class SkillUserBean {

    var createTime: String? = null
    var deptName: String? = null
    var evaluateId: String? = null
    var id: Int? = null
    var isEvaluate: Int? = null
    var isJoin: Int? = null
    var stuHierarchyName: String? = null
    var stuMajor: String? = null
    var stuSchoolName: String? = null
    var subjectName: String? = null
    var teachSkillId: Int? = null
    var teachSkillOperateId: Int? = null
    var teachSkillOperateName: String? = null
    var teachSkillUserId: Int? = null
    var totalScore: Double? = null
    var userId: Int? = null
    var userName: String? = null

}
