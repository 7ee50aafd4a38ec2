/*
 * Mutable holder for one leave or return registration. Every scalar field is nullable and starts
 * as null, while leaveStatisticsTrains starts as an empty list, so callers can add to it without a
 * null check.
 */
package com.ek.attendance.entity

/**
 * 离院/返院登记。code 2 表示已有离院登记（修改）；isShow 0 离院提示，1 距应返院，2 返院已超时
 */
class LeaveReturnHosBean {
    var id: Int? = null
    var code: Int? = null
    var isShow: Int? = null
    var deptName: String? = null
    var leaveTime: String? = null
    var provinceId: Long? = null
    var provinceName: String? = null
    var cityId: Long? = null
    var cityName: String? = null
    var areaId: Long? = null
    var areaName: String? = null
    var address: String? = null
    var leaveStatisticsTrains: ArrayList<TrafficToolBean> = ArrayList()
    var allowReturnTime: String? = null
    var returnTime: String? = null
    var returnPro: String? = null
    var remarks: String? = null
}
