/*
 * One class serves both option entries and history records. isEdit and gradValue are @JvmField
 * fields, and the explicit isEdit() getter and setGradValue setter also expose them through
 * ordinary methods.
 */
package com.ek.other.graduation.model

/**
 * 毕业去向：选项（字典）与历史记录共用
 */
class GraduationOptionBean {
    //选项
    var id: Int? = null
    var code: String? = null
    var value: String? = null

    //1.输入框型
    @JvmField
    var isEdit: Int? = null
    fun isEdit(): Int? = isEdit
    var isChecked = false

    //历史记录
    @JvmField
    var gradValue: String? = null
    fun setGradValue(value: String?) {
        gradValue = value
    }
    var gradCode: String? = null
    var gradDestination: String? = null
    var createTime: String? = null
}
