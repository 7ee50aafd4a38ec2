/*
 * Holds a type code, its name and an evaluation type, all nullable.
 */
package com.ek.lcsxs.modellib.model.supervisor

/**
 * 日常督导的类型
 */
class DailySupTypeBean {
    var code: Int? = null
    var name: String? = null
    var evaluateType: Int? = null
}
