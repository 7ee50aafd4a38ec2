/*
 * Receives DiseaseAdapter's category-selector and delete clicks, each with the row's position.
 */
package com.ek.clinicalteachinghos.appraise.adapter

interface OnDiseaseBtnListener {
    // 选择病种，病例类型
    fun selectDisease(position: Int)

    fun onDelete(position: Int)
}
