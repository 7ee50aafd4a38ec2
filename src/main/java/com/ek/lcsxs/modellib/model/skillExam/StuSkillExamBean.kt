/*
 * Describes one student's row in the examiner's local progress list: identity and contact details,
 * evaluation counts and scores, the per-student evaluation records and the participants. The
 * scalar fields are nullable and start as null, while the two lists start empty rather than null,
 * so they can be iterated without a null check.
 */
package com.ek.lcsxs.modellib.model.skillExam

import com.ek.databaselib.model.Person

import java.util.ArrayList

/**
 * 学生技能考官本地 进度列表 实体
 */
class StuSkillExamBean {
    var averageScore: Double? = null            //平均分
    var finishEvaluate: Int? = null              //完成评价
    var hasEvaluate: Int? = null
    var iconUrl: String? = null                 //头像url
    var mobile: String? = null                  //手机号码
    var noEvaluate: Int? = null                 //未评数量
    var onlineType: Int? = null                 //是否在线
    var photoUrl: String? = null                //学生照片
    var schoolName: String? = null             //院校名称
    var skillId: Int? = null                   //任务id
    var stuId: Int? = null                     //警校学生id
    var stuMajor: String? = null               //学生专业
    var totalScore: Int? = null                 //总分
    var userName: String? = null               //学生姓名

    // 0 - 用户与技能无关联   1- 用户与技能关联
    var whetherCorrelation: Int? = null

    // 技能评价模板
    var userEvaluateList = arrayListOf<SkillExamTypeBean>()
    // 参与人列表，组合/3人小组
    var participatorList = arrayListOf<Person>()
}
