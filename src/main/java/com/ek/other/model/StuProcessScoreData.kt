package com.ek.other.model

/**
 * Description : 给学生的评分
 */
data class StuProcessScoreData( val stuId :Int,
                                val contentList:ArrayList<ProcessIndicatorItemData>
)
