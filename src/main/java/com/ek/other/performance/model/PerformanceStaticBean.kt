/*
 * Six nullable Double totals, split into count and month values for workload, performance and
 * work.
 */
package com.ek.other.performance.model

class PerformanceStaticBean {
    var teachCountWorkload: Double? = null
    var teachCountPerformance: Double? = null
    var teachCountWork: Double? = null
    var teachMonthWorkload: Double? = null
    var teachMonthPerformance: Double? = null
    var teachMonthWork: Double? = null
}
