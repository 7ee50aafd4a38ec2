/*
 * Carries one dorm-change application: timing, reason, organisations, address, approval status,
 * ProgressItem approval steps and a file URL, with every field nullable and mutable.
 */
package com.ek.dormlib.model

import com.ek.lcsxs.modellib.model.ProgressItem

import java.util.ArrayList

class ChangeDormBean{

    /**调宿时间 */
    var adjustTime:String? = null

    /**审批状态 */
    var applyResult:Int? = null

    /**床位 */
    var roomNumber:Int? = null

    /**申请调宿原因 */
    var accommodationReason:String? = null

    /**申请机构 */
    var applyHosDisName:String? = null

    /**入住地址 */
    var liveAddress:String? = null

    /**collegeAreaName */
    var hosDisName:String? = null

    /**审批进度*/
    var approvalResultList:ArrayList<ProgressItem>? = null

    /**fileUrl*/
    var url:String? = null


}
