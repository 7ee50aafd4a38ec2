/*
 * Holds a task's free-text assessment fields: political performance, professional level,
 * languages, and foreign language level and remarks.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurStudyOtherBean{
    var taskId: Int? = null
    var politicalPerformance: String? = null //政治表现
    var professionalLevel: String? = null //专业水平
    var languages: String? = null //所掌握的语言
    var englishLevel: String? = null //外语水平
    var englishRemarks: String? = null //外语备注
}
