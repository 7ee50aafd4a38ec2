/*
 * Holds one fence from the server: a district id, two flag fields and the polygon as nullable
 * latitude and longitude points.
 */
package com.ek.commenlib.model

/**
 * 虚拟围栏：state 为 1 时直接上传定位；status 为 2 的围栏不添加；locationsMaps 为多边形坐标点
 */
class GeoFenceBean {
    var districtId: Int? = null
    var state: Int? = null
    var status: Int? = null
    var locationsMaps: ArrayList<LocationPoint>? = null

    class LocationPoint {
        var latitude: Double? = null
        var longitude: Double? = null
    }
}
