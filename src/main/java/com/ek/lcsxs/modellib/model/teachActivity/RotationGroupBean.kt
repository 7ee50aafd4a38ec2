/*
 * Immutable group record with department, time strings, member names and ids, where the data class
 * supplies equals, hashCode and copy.
 */
package com.ek.lcsxs.modellib.model.teachActivity

data class RotationGroupBean(
    val cycle: Int,
    val deptId: Int,
    val deptName: String,
    val endTime: String,
    val freeTime: String,
    val groupName: String,
    val names: String,
    val num: Int,
    val startTime: String,
    val state: Int,
    val status: Int,
    val time: String,
    val userIds: List<Int>
)
