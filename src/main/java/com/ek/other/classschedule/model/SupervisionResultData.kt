/*
 * Carries one supervision answer: behaviors, satisfaction and free text.
 */
package com.ek.other.classschedule.model

data class SupervisionResultData(
    val behaviorCode: ArrayList<Int>, //监督行为code集合
    val behaviorName: String,
    val isSatisfied: Int, //学生是否满意
    val otherBehavior: String,
)
