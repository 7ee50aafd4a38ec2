/*
 * Holds one class change record, with the old and new class time and place, a reason and swap
 * details. Every field is nullable and starts as null.
 */
package com.ek.other.classschedule.model

/**
 * Only result, classId and id can be set from outside. The other sixteen properties have private
 * setters, so callers can only read them.
 */
class ChangeCourseTitleBean {
    var createTime: String? = null
        private set
    var delFlag: Int? = null
        private set

    var result: Int? = null
    var classId: Int? = null
    var courseId: Int? = null
        private set
    var hosDisId: Int? = null
        private set
    var hospitalId: Int? = null
        private set
    var id: Int? = null
    var nowClassPlace: String? = null
        private set
    var nowClassTime: String? = null
        private set
    var oldClassPlace: String? = null
        private set
    var oldClassTime: String? = null
        private set
    var reason: String? = null
        private set
    var swapCourseId: Int? = null
        private set
    var swapSection: String? = null
        private set
    var swapTime: String? = null
        private set
    var transferName: String? = null
        private set
    var updateTime: String? = null
        private set
    var userId: Int? = null
        private set
}
