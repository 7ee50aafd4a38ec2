/*
 * Chart data: axis labels, legend names, and three float series for actual, planned and
 * uncompleted values.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class TeachPlanStatisticBean {
    var xAxis: ArrayList<String>? = null
    var actuallyList: ArrayList<Float>? = null
    var planList: ArrayList<Float>? = null
    var notCompletedList: ArrayList<Float>? = null
    var legend: ArrayList<String>? = null
}
