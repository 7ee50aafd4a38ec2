/*
 * Callback with two click actions, secondDept and threeDept.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

/**
 * 按钮点击接口
 */
interface OnBtnClickListener {
    fun secondDept()
    fun threeDept()
}
