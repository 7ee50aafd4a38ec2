package com.ek.other.classschedule.model

import java.util.ArrayList

/**
 * Description:
 * 用于过程评价班级数据
 * 这里是班级数据， 点开之后才有具体的班级实习生数据
 */
data class ProcessEvaluateClass(
    val className: String,   //班级名
    val stuCount: Int,   //总人数：
    val whetherEvaluate: Int,   // 是否过程评价 1：是
    var isOpen: Boolean = true,   //是否展开状态
    val stuInforResults: ArrayList<ProcessStuInfoData>? = null
)
