/*
 * Plain mutable model for the detail of one daily supervision record. It holds when the record was
 * made and what type it is, its score, and the evaluated unit at teaching-unit or teaching-room
 * level. It also holds the rectification state and files, the responsible staff, and the list of
 * DailySupProBean progress entries. It has no behaviour beyond field access.
 */
package com.ek.lcsxs.modellib.model.supervisor

import com.ek.lcsxs.modellib.model.ImageBean

import java.util.ArrayList

class DailySupDetailBean {
    /**
     * 所属年月日
     */
    var supervisionTime: String? = null
    var supervisionType: Int? = null
    var supervisionTypeStr: String? = null

    /**
     * 1 接口获取的是教学单位 2 接口获取的是教研室
     */
    var evaluateType: Int? = null
    var evaluateScore: Double? = null
    var supervisionUser: String? = null
    var dailyId: Int? = null

    /**
     * 列表单位名称
     */
    var organizationName: String? = null

    /**
     * 教学单位
     */
    var teachDeptId: Int? = null
    var teachDeptName: String? = null

    /**
     * 教研室
     */
    var deptId: Int? = null
    var deptName: String? = null

    /**
     * 上次督课时间
     */
    var lastTimeSupervisionTime: String? = null

    /**
     * 0 未整改 1 已整改
     */
    @JvmField
    var isRectification = 0
    fun isRectification(): Int = isRectification
    fun setRectification(value: Int) {
        isRectification = value
    }
    /**
     * Starts as an empty list rather than null, so callers can add files without a null check.
     */
    var rectificationFileList = ArrayList<ImageBean>()
    var rectificationMeasures: String? = null

    /**
     * 处长
     */
    var director: String? = null

    /**
     * 副处长
     */
    var deputyDirector: String? = null

    /**
     * 中心主任（秘书）
     */
    var secretary: String? = null
    var title: String? = null
    var supervisionYear: String? = null
    var supervisionMonth: String? = null
    /**
     * Unlike rectificationFileList, this list stays null until it is assigned.
     */
    var dailyDetailList: ArrayList<DailySupProBean>? = null
}
