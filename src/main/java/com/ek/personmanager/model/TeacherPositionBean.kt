/*
 * Holds one teacher position-change record as nullable fields, filled from request replies and
 * sent as a request body by TeacherPositionVM.
 */
package com.ek.personmanager.model

class TeacherPositionBean {
    var creatTime: String? = null
    var id: Int? = null
    var currentJobTitle: String? = null
    var currentJobTitleName: String? = null
    var description: String? = null
    var fileUrl: String? = null
    var newJobTitle: String? = null
    var newJobTitleName: String? = null
    var reason: String? = null
    var jobTitleTime: String? = null
    var status: Int? = null
}
