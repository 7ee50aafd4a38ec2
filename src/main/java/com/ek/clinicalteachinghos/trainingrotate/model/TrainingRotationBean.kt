/*
 * Describes one rotation department with its teacher list, task list and status, plus an expand
 * flag; every data property is nullable and starts as null.
 */
package com.ek.clinicalteachinghos.trainingrotate.model

import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.lcsxs.modellib.model.multiTeacher.TeacherRotationBean

class TrainingRotationBean {
    /**
     * 科室名称
     */
    var deptName: String? = null

    /**
     * 所属科室
     */
    var hosDisName: String? = null

    /**
     * 科室id
     */
    var deptId: Int? = null

    /**
     * 轮转时间
     */
    var rotationTime: String? = null

    /**
     * 老师信息
     */
    var taskRotationTeacherResults: List<TeacherRotationBean>? = null

    /**
     * 任务信息
     */
    var taskRotationTempResults: List<TeachingTaskBean>? = null

    /**
     * 状态
     */
    var rotationStatus: Int? = null

    /**
     * Defaults to false, and expand below reads and writes this same field rather than holding its
     * own.
     */
    var isExpand: Boolean = false
    var expand: Boolean
        get() = isExpand
        /**
         * Renamed because the default setter for expand would be setExpand, which clashes on the
         * JVM with the setExpand setter Kotlin already generates for isExpand.
         */
        @JvmName("setExpandAlias") set(value) {
            isExpand = value
        }
}
