/*
 * Describes the timing of one class section: its number, start and end times, extra time markers
 * and ids.
 */
package com.ek.other.classschedule.model

class CourseSectionBean {

    /**
     * Prints only section, endTime and startTime, so the other fields never appear in logs.
     */
    override fun toString(): String {
        return "CourseSectionBean(section=$section, endTime=$endTime, startTime=$startTime)"
    }

    var section: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var firstTime: String? = null
    var lastTime: String? = null
    var centerTime: String? = null

    var id: Int? = null
    var timeType: Int? = null
    var sectionId: Int? = null

    var delFlag: Int? = null
}
