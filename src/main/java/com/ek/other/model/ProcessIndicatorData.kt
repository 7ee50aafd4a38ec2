package com.ek.other.model

/**
 * Description : 评分标准（流程考核指标）
 */
data class ProcessIndicatorData(val totalCoure: Int,
                                val inforResults:ArrayList<ProcessIndicatorItemData>
                                )
