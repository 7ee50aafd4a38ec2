/*
 * Describes one row of a statistics list. itemType selects the row layout from the companion
 * constants. The server response is decoded into this same class, so its lists, subject and counts
 * are copied into separate pie, bar or text rows.
 */
package com.ek.ekstatisticlib.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiStatisticTypeBean(override val itemType: Int) : MultiItemEntity {
    companion object {
        public val pie_chart = 1
        public val bar_chart = 2
        public val line_chart = 3
        public val text_type = 4
    }

    var hosDis: java.util.ArrayList<HospitalBean>? = null

    var subject: SubjectBean? = null

    var typeName: String? = null

    var pieLegend: java.util.ArrayList<HospitalBean>? = null

    var hospital: Int? = null

    /**
     * This is an inner class, so every instance is tied to an enclosing MultiStatisticTypeBean.
     */
    inner class HospitalBean {
        var typeName: String? = null
        var name: String? = null
        var number: Int? = null
        var days: Float? = null

        /**
         * The student and leave requests drop any entry whose value is exactly 0f from the pie
         * legend.
         */
        var value: Float? = null

    }

    inner class SubjectBean {

        var typeName: String? = null
        var xAxis: java.util.ArrayList<String>? = null
        var yAxis: java.util.ArrayList<Float>? = null

    }


}
