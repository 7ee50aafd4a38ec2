/*
 * Holds one project level option with its type ID, identity, display identity, level and content
 * value, all nullable.
 */
package com.ek.lcsxs.modellib.model.performance

class PerformanceProjectLevelBean {

    var id: Int? = null
    // 绩效类型ID
    var performanceTypeId: Int? = null
    // 项目识别码
    var projectIdentity: String? = null
    var strProjectIdentity: String? = null
    // 项目级别
    var projectLevel: String? = null
    var contentValue: Int? = null
}
