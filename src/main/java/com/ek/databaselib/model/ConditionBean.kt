package com.ek.databaselib.model

class ConditionBean {
    var school: String? = null
    var schoolCode: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var sexType: Int? =null
    var keShi: String? = null
    var level: String? = null
    var listType: Int? = null
    var sex: Int? = null
    var year: Int? = null
    var times: Int? = null
    var evaluateStatus: Int? = null
    /**
     * Unlike most filters here, receiveStatus, status and stuStatus start non-null (1, 0 and 1),
     * so they take part in any query built from this bean unless cleared.
     */
    var receiveStatus: Int? = 1
    var submitStatus: Int? = null
    var type: String? = null
    var schoolId: Int? = null
    var hosId: Int? = null
    var deptId: Int? = null
    var status: Int? = 0
    var roleId: Int? = null
    var desc: String? = null
    var advice: String? = null
    var name: String? = null
    var tabItem: String? = null
    var userName: String? = null
    var buildingLevel: String? = null
    var buildingName: String? = null
    var isRotation: Int? = null
    var hospitalName: String? = null
    var jiaoYanShi: String? = null
    var zhiCheng: String? = null
    var zhiChengId: Int? = null
    var teamStatus: Int? = null
    var jiaoYanShiId: Int? = null
    var zhiWuId: Int? = null
    var zhiWuName: String? = null
    var searchType: String? = null
    var stuDept: String? = null
    var stuStatus: Int? = 1
    var stuGrade: String? = null
    var stuMajor: String? = null
    var stuClass: String? = null
    var stuSchoolCode: String? = null
    var patrolType: Int? = null
    var hospitalId: Int? = null
    var roleUserName: String? = null
    var studyYear: Int? = null
    /**
     * size and index are non-null Ints defaulting to 10 and 1; they can't be cleared to null like
     * the other fields.
     */
    var size = 10
    var index = 1
    var offLine: Int? = null
    var userType: Int? = null
    var subjectIds: ArrayList<Int>? = null
    /**
     * Only the post, title, teaching-group and hospital fields are printed; paging, status and
     * student filters are left out.
     */
    override fun toString(): String {
        return "ConditionBean(zhiWuName=$zhiWuName, zhiWuId=$zhiWuId, jiaoYanShi=$jiaoYanShi, jiaoYanShiId=$jiaoYanShiId, zhiCheng=$zhiCheng, zhiChengId=$zhiChengId, hospitalName=$hospitalName, hospitalId=$hospitalId)"
    }


}
