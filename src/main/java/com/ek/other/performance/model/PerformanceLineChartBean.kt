/*
 * Pairs a name with an ordered list of Float values; either may be null.
 */
package com.ek.other.performance.model

class PerformanceLineChartBean {
    var workName: String? = null
    var yearWorkload: ArrayList<Float>? = null
}
