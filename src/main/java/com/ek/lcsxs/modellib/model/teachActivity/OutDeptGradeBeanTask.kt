/*
 * One named task with its weight and a nullable, mutable score.
 */
package com.ek.lcsxs.modellib.model.teachActivity

data class OutDeptGradeBeanTask(
    val taskName: String,
    val weight: Int,
    var score: Double?
)
