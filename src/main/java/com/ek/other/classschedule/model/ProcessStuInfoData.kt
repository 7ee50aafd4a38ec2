package com.ek.other.classschedule.model

import com.ek.other.model.ProcessIndicatorItemData

import java.util.ArrayList

/**
 * Description:
 * 实习生数据
 */
data class ProcessStuInfoData(
    val phoneNum: String,
    val signInStatus: Int,  //签到状态 0未 1已
    val signOffStatus: Int,//签退状态 0未 1已
    val stuId: Int,
    val stuName: String,
    var totalScore: Int,   //总成绩
    val contentList: ArrayList<ProcessIndicatorItemData>//评测数据中的各个评测项
)
