package com.ek.other.model

/**
 * Description : 评分标准（流程考核指标）
 */
data class ProcessIndicatorItemData(
    val detailValue:String,// 考核项目
    var score: Int ?= null,// 考核加分评分
    var defaultScore :Int = 0,// 默认评分
    val totalScore:Int,//每项的总分值
    var whetherEvaluate :Int ?= null
    )
