/*
 * Holds one teaching activity record as mutable, nullable properties that all start as null, so
 * any reader must handle a field being unset. Numeric codes sit beside text forms (type with
 * typeStr, isMe with isMeStr), and reportUserId holds a list of ids while completedUserId holds a
 * single one.
 */
package com.ek.clinicalteachinghos.trainingrotate.model

/**
 * Has only the no-argument constructor, so values are assigned one by one after creation.
 */
class TeachingActivityBean {
    /**
     * 时间
     */
    var activityTime: String? = null

    /**
     * 主题
     */
    var teachHeadLine: String? = null

    /**
     * 授课老师姓名
     */
    var teachName:String? = null

    /**
     * 地点
     */
    var address: String? = null

    /**
     * 类型
     */
    var type: Int? = null

    /**
     * 类型名称：
     */
    var typeStr: String? = null

    /**
     * 姓名
     */
    var component: String? = null

    /**
     * 活动编号
     */
    var taskId: Int? = null

    /**
     * 小图标
     */
    var icon: String? = null

    /**
     * 轮转科室ID
     */
    var deptId: Int? = null

    /**
     * 是否末位状态
     */
    var isMe: Int? = null

    /**
     * 是否为末位条件判断
     */
    var isMeStr: String? = null

    /**
     * 状态
     */
    var rotationStatus: Int? = null

    /**
     * 老师ID
     */
    var reportUserId: ArrayList<Int>? = null


    /**
     * qrcode
     */
    var qrCodeUserId: Int? = null

    /**
     * 是否已考评
     */
    var isEvaluate: Int? = null

    /**
     * 已签到人员ID
     */
    var completedUserId: Int? = null
}
