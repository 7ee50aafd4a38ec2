/*
 * A plain mutable holder for evaluation scores and sheet metadata, with no behaviour. excelId
 * starts at -1 and contentNumber at 1.
 */
package com.ek.databaselib.model

class SecondEvaluateBean {
    var excelId=-1 //评价表ID
    var contentScore: Int?=null//内容
    var contentNumber = 1//内容数量,默认一条内容
    var type: Int?=null
    var parentId: Int?=null
    var optionScore: Int?=null //评分
    var score: Int?=null //总分
    var excelName: String?=null //评价表名称
    var excelScore: Int?=null
    var status: Int=0
    var isReview: Boolean = false
}
