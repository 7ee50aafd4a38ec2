/*
 * Pairs a list of weighted tasks with one overall score.
 */
package com.ek.lcsxs.modellib.model.teachActivity

data class OutDeptGradeBean(
    val task_list: List<OutDeptGradeBeanTask>,
    val tatol_Score: Double
)
