package com.ek.lcsxs.modellib.model.performance

/**
 * 绩效上报状态
 */
class PerformanceStatusBean {
    //是否在上报时间内
    var status: Boolean = false
    //上报时间段
    var time: String? = null
}
