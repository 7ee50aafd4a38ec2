/*
 * Position-based callbacks for teaching a student and for opening student selection on a row.
 */
package com.ek.clinicalteachinghos.interfaces

interface OutInDeptListener {

    //带教学生
    fun onTeacherStu(position: Int)

    //选择学生
    fun toSelectStu(position: Int)
}
