/*
 * Describes one reported performance project, combining type settings, project identity and level,
 * report timing, a content value and the proof-material entries in teacherReportFileList. Most
 * fields are nullable and start null, while isChecked starts false and the list starts empty.
 */
package com.ek.lcsxs.modellib.model.performance

/**
 * 项目具体类型Bean
 */
class PerformanceProjectBean {

    // 教学年度绩效报备具体项目类型ID
    var id: Int? = null
    /**
     * Starts false for each new instance and is not tied to any other field here.
     */
    var isChecked: Boolean = false
    // 教学年度绩效类型ID
    var teachingPerformanceTypeId: Int? = null
    // 类型是否是材料
    var typeIsMaterial: Int? = null
    // 类型识别码
    var typeIdentity: String? = null
    // 类型识别码(管理员显示)
    var typeIdentitys: Any? = null
    // 类型等级
    var typeLevel: String? = null
    // 类型等级(管理员显示)
    var typeLevels: Any? = null
    // 等级详细说明
    var typeLevelRemarks: String? = null
    // 类型证明材料内容
    var typeEvidence: Any? = null
    // 类型名称
    var typeName: String? = null
    // 类型单位
    var typeCountUnit: String? = null
    // 类型状态
    var typeEnable: Int? = null

    // 项目名称
    var projectName: String? = null
    // 项目识别码
    var projectIdentity: String? = null
    // 项目级别
    var projectLevel: String? = null
    /**
     * Kept separately from projectIdentity; nothing in this class links the two.
     */
    var strProjectIdentity: String? = null

    var typeStatus: Int? = null
    var commitStatus: Int? = null
    /**
     * Kotlin names the JVM getter for this property getGetTime.
     */
    var getTime: String? = null
    // 简要内容
    var detail: String? = null

    /**
     * Same name and type as contentValue in PerformanceProjectLevelBean.
     */
    var contentValue: Int? = null
    // 方向
    var direction: String? = null
    // 备注
    var remark: String? = null
    var reportTime: String? = null

    /**
     * Each element's commit value selects how that entry appears as a list item.
     */
    var teacherReportFileList: ArrayList<PerformanceProfileBean> = ArrayList()

    var teachingPerformanceSettingId: Int? = null
    /**
     * Stored independently of teachingPerformanceSettingId; nothing here keeps them equal.
     */
    var settingId: Int? = null
    // 设置名称
    var settingName: String? = null
    // 设置备注
    var settingRemarks: String? = null
    // 医院ID
    var hospitalId: Int? = null
    // 用户教学年度绩效ID
    var teachingPerformanceReportId: Int? = null
    // 绩效类型名称
    var performanceTypeName: String? = null
    //项目所属类型

    var type: Int? = null

    //项目所属子类型
    var subtype: Int?=null

}
