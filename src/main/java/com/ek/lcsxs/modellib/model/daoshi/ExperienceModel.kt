/*
 * Plain holder of one period: start and end strings, institution and work, all nullable.
 */
package com.ek.lcsxs.modellib.model.daoshi

/**
 * 导师的海外经历
 */
class ExperienceModel {
    var startTime: String? = null
    var endTime: String? = null
    //机构名称
    var institutionName: String? = null
    //工作内容
    var work: String? = null
}
