/*
 * Holds a task's work summary, appraisal opinion and submit flag; isData is a public field with
 * hand-written isData() and setData accessors.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class AppraiseSummaryModel {

    @JvmField
    var isData //是否写过工作总结（0否 1是）
            : Int? = null
    fun isData(): Int? = isData
    fun setData(value: Int?) {
        isData = value
    }
    var summary //工作总结
            : String? = null
    var appraisalOpinion //考核表现
            : String? = null
    var submitStatus //是否提交（0未提交 1已提交）
            : Int? = null
    var taskId //任务ID
            : Int? = null
}
