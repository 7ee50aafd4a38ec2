/*
 * Holds three string constants and builds a fresh ConditionBean whose filter fields are all set to
 * defaults, placeholder strings included.
 */
package com.ek.commonbusiness.teacher.outInDeptManger.utils

import com.ek.databaselib.model.ConditionBean

object DataUtil {
    const val ENTER_DEPT_STR = "待入科"
    const val STAY_DEPT_STR = "在科中"
    const val OUT_DEPT_STR = "已出科"

    /**
     * Each call returns a new object, so a reset never shares state with an earlier filter: index
     * starts at 1, status at 0, the time range and type are empty strings, and year and stuClass
     * are null.
     */
    fun initConditionBean(): ConditionBean {
        val initBean = ConditionBean()
        initBean.startTime = ""
        initBean.endTime = ""
        initBean.status = 0
        initBean.type = ""
        initBean.index = 1
        initBean.year = null
        initBean.searchType = "请选择"
        initBean.roleUserName = "请选择"
        initBean.keShi = "请选择科室"
        initBean.school = "请选择院校"
        initBean.level = "请选择层级"
        initBean.zhiWuName = "请选择职务"
        initBean.stuMajor = "选择专业"
        initBean.stuClass = null
        return initBean
    }
}
