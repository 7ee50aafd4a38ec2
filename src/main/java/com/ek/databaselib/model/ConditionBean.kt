/*
 * Holds optional search and filter criteria, plus paging values, as one mutable object whose
 * fields stay null unless set, apart from a few defaults. Several fields are exposed as @JvmField
 * with hand-written get and set methods, so Java callers see both the public field and
 * conventional accessors.
 */
package com.ek.databaselib.model

class ConditionBean {
    /**
     * rotation reads and writes the same backing value as isRotation. Kotlin gives isRotation the
     * Java setter setRotation, so the rotation setter is renamed to setRotationAlias to avoid two
     * methods with one JVM signature.
     */
    var rotation: Int?
        get() = isRotation
        @JvmName("setRotationAlias") set(value) {
            isRotation = value
        }
    @JvmField
    var school: String? = null
    fun getSchool(): String? = school
    fun setSchool(value: String?) {
        school = value
    }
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
     * receiveStatus starts at 1, status at 0 and stuStatus at 1, unlike the fields that default to
     * null.
     */
    var receiveStatus: Int? = 1
    var submitStatus: Int? = null
    var type: String? = null
    var schoolId: Int? = null
    var hosId: Int? = null
    @JvmField
    var deptId: Int? = null
    fun getDeptId(): Int? = deptId
    fun setDeptId(value: Int?) {
        deptId = value
    }
    var status: Int? = 0
    var roleId: Int? = null
    var desc: String? = null
    var advice: String? = null
    @JvmField
    var name: String? = null
    fun getName(): String? = name
    fun setName(value: String?) {
        name = value
    }
    var tabItem: String? = null
    var userName: String? = null
    var buildingLevel: String? = null
    var buildingName: String? = null
    var isRotation: Int? = null
    var hospitalName: String? = null
    @JvmField
    var jiaoYanShi: String? = null
    fun getJiaoYanShi(): String? = jiaoYanShi
    fun setJiaoYanShi(value: String?) {
        jiaoYanShi = value
    }
    var zhiCheng: String? = null
    var zhiChengId: Int? = null
    var teamStatus: Int? = null
    var jiaoYanShiId: Int? = null
    var zhiWuId: Int? = null
    var zhiWuName: String? = null
    var searchType: String? = null
    @JvmField
    var stuDept: String? = null
    fun getStuDept(): String? = stuDept
    fun setStuDept(value: String?) {
        stuDept = value
    }
    var stuStatus: Int? = 1
    var stuGrade: String? = null
    @JvmField
    var stuMajor: String? = null
    fun getStuMajor(): String? = stuMajor
    fun setStuMajor(value: String?) {
        stuMajor = value
    }
    var stuClass: String? = null
    var stuSchoolCode: String? = null
    var patrolType: Int? = null
    var hospitalId: Int? = null
    var roleUserName: String? = null
    var studyYear: Int? = null
    /**
     * Paging starts at size 10 and index 1.
     */
    var size = 10
    @JvmField
    var index = 1
    fun getIndex(): Int = index
    fun setIndex(value: Int) {
        index = value
    }
    var offLine: Int? = null
    var userType: Int? = null
    var subjectIds: ArrayList<Int>? = null
    /**
     * Only the zhiWu, jiaoYanShi, zhiCheng and hospital fields appear in the text; the other
     * criteria are left out of the string.
     */
    override fun toString(): String {
        return "ConditionBean(zhiWuName=$zhiWuName, zhiWuId=$zhiWuId, jiaoYanShi=$jiaoYanShi, jiaoYanShiId=$jiaoYanShiId, zhiCheng=$zhiCheng, zhiChengId=$zhiChengId, hospitalName=$hospitalName, hospitalId=$hospitalId)"
    }


}
