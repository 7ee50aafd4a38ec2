/*
 * Immutable record of one course section time entry, with its year, semester and time list;
 * startTime and updateTime are typed Any, so readers must check their runtime type.
 */
package com.ek.other.classschedule.model

data class CourseSectionTimeBean(
        val courseType: String,
        val courseTypeName: String,
        val createTime: String,
        val delFlag: Int,
        val hospitalId: Int,
        val id: Int,
        val sectionMinute: Int,
        val sectionMinuteName: String,
        val semesterName: String,
        val startTime: Any,
        val timeList: List<String>,
        val updateTime: Any,
        val yearId: Int,
        val yearName: String
)
