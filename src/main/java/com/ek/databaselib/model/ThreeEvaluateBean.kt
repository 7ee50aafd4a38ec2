/*
 * A plain mutable holder for one evaluation entry, with no behaviour. isChecked starts false,
 * score and status start at 0, and contentNumber and regime start at 1.
 */
package com.ek.databaselib.model

class ThreeEvaluateBean {
    var evaluateId: String?=null

    var isChecked: Boolean = false

    var parentId: Int?=null  //关系
    var content: String?=null //存储选中的
    var contentNumber = 1 //内容数量,默认一条内容
    var score: Int = 0 //总分
    var regime: Int = 1
    var scoreNote: String?=null  //备注
    var contentScore: Int?=null//内容
    var status: Int = 0
    var singleScore: Int?=null //单选评分
    var excelId:Int=0 //评价表ID
    var excelName: String?=null //评价表名称
}
