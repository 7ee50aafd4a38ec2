/*
 * Computes the great-circle distance in meters with the haversine formula on a sphere of radius
 * 6378137 m.
 */
package com.ek.commenlib.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object BaiduMap {
    private const val EARTH_RADIUS = 6378137.0

    /**
     * 两个经纬度之间的球面距离，单位米
     */
    fun detLongDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val a = radLat1 - radLat2
        val b = Math.toRadians(lng1) - Math.toRadians(lng2)
        // Example: two points one degree of latitude apart on one meridian give about 111,319 m.
        return 2 * EARTH_RADIUS * asin(
            sqrt(sin(a / 2).pow(2) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2))
        )
    }
}
