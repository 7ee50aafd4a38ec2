/*
 * Describes one performance type within a report, with its setting ID, limit and required flags,
 * count, subtype and the projects in teachingPerformanceTeacherReports. isExpand starts false for
 * each instance.
 */
package com.ek.lcsxs.modellib.model.performance

class PerformanceTypeBean {

    // 教学年度绩效类型ID
    var id: Int? = null
    // 教学年度绩效ID
    var performanceReportId: Int? = null
    // 类型档案设置ID
    var performanceSettingId: Int? = null
    // 类型名称
    var performanceTypeName: String? = null
    // 类型备注
    var settingRemarks: String? = null
    // 类型是否限时报备
    @JvmField
    var isLimit: Int? = null
    fun isLimit(): Int? = isLimit
    fun setLimit(value: Int?) {
        isLimit = value
    }
    // 类型数量
    var num: Int? = null
    // 类型是否必填
    @JvmField
    var isMust: Int? = null
    /**
     * Same accessor pattern as isLimit, applied to isMust.
     */
    fun isMust(): Int? = isMust
    fun setMust(value: Int?) {
        isMust = value
    }
    // 类型分类
    var subtype: Int? = null

    // 备注
    var remark: String? = null
    // 任务
    var teachingPerformanceTeacherReports: ArrayList<PerformanceProjectBean> = ArrayList()
    // 是否展开（展示到是否显示下方项目布局）
    var isExpand: Boolean = false
}
