/*
 * Holds the fixed Chinese labels used for dorm menu entries, record lists and request statuses. It
 * also has a factory for a ConditionBean in its default placeholder state.
 */
package com.ek.dormlib.utils

import com.ek.databaselib.model.ConditionBean

object DataOther {
    // 报修
     const val repairDorm = "报修"

    // 调宿
     const val tiaoSuStr = "调宿"

    // 退宿
     const val tuiSuStr = "退宿"

    // 转宿
     const val zhuanSuStr = "转宿"

    // 待审批
     const val WAIT_APPROVE_STR = "待审批"

    // 待分配
     const val WAIT_ALLOT_STR = "待分配"

    // 已完成
     const val COMPLETED_STR = "已完成"

    // 报修中
    const val REPAIRING_STR = "报修中"

    // 人员列表
     const val dormPersonListStr = "人员列表"

    // 被访记录
    const val visitRecordListStr = "被访记录"

    // 查寝记录
    const val checkBedtimeListStr = "查寝记录"

    // 检查记录
    const val checkRecordListStr = "检查记录"

    const val CHANGE_DORM_STR = "调宿管理"

    /** 报修状态
     */
    const val COMPLETED_ALLOT_STR = "已分配"
    const val COMPLETED_OUT_STR = "已转出"

    /** 调宿状态
     */
     const val PASS_STR = "已通过"
     /**
      * UNPASS_STR and REJECT_STR carry the same text, so either one matches the same status
      * string.
      */
     const val UNPASS_STR = "已驳回"
     const val REJECT_STR = "已驳回"

    /**
     * Builds a new filter with index 1 and each choice field set to the 请选择 prompt. Each caller
     * gets its own instance to change.
     */
    fun initConditionBean(): ConditionBean {
        val conditionBean = ConditionBean()
        conditionBean.setIndex(1)
        conditionBean.setJiaoYanShi("请选择")
        conditionBean.setSchool("请选择")
        conditionBean.setStuDept("请选择")
        conditionBean.setStuMajor("请选择")
        return conditionBean
    }
}
