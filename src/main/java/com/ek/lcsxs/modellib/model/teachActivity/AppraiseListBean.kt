/*
 * Holds one row of an appraisal list: student, teacher, department and school details with numeric
 * ids, counts and status codes.
 */
package com.ek.lcsxs.modellib.model.teachActivity

class AppraiseListBean {
    /**
     * The numeric fields are Int? rather than Int, so a missing value stays null and is not read
     * as 0.
     */
    var id : Int? = null
    var userId : Int? = null
    var hospitalId : Int? = null
    var week : Int? = null
    var userType : Int? = null
    var teachStatus : Int? = null
    var teachId : Int? = null
    var deptId : Int? = null
    var stuStatus : Int? = null
    var leastWriting : Int? = null
    var isNumber : Int? = null
    var uploadedWriting : Int? = null
    var rotationWeek : Int? = null
    var isEnter : Int? = null
    var status: Int? = null

    var userName : String? = null
    var teachName : String? = null
    var jobNo : String? = null
    var jobTitleName : String? = null
    var teachJobNo : String? = null
    var jobTitle : String? = null
    var stuSchoolName : String? = null
    var deptName : String? = null

    // 轮转时间
    var startRotationTime: String? = null
    var endRotationTime: String? = null
    var timeMontage: String? = null
}
