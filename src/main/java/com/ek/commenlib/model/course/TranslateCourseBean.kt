/*
 * Plain holder of nullable approval, schedule, room and label fields with no logic of its own.
 * Nothing here fills or checks them, so callers must null-check each one.
 */
package com.ek.commenlib.model.course

import com.ek.commenlib.model.LabelItem

import java.util.ArrayList

class TranslateCourseBean {
    var icon: String? = null
    var userName: String? = null
    var children: ClassScheduleBean? = null
    /**
     * children/beforeChildren and teachCourse/teachCourseBefore form two separate pairs of
     * schedules; nothing in this class keeps them consistent.
     */
    var beforeChildren: ClassScheduleBean? = null
    var teachCourse: ClassScheduleBean? = null
    var approvalId: Int? = null
    var taskId: Int? = null
    var userId: Int? = null
    var teachCourseBefore: ClassScheduleBean? = null
    var approvalTime: String? = null
    var leaveTypeDictName: String? = null
    var showDetails: ArrayList<LabelItem>? = null
    var approvalResultStr: String? = null
    /**
     * approvalResult and approvalResultStr are assigned independently; neither is derived from the
     * other here.
     */
    var approvalResult: Int? = null
    var approvalNum: Int? = null//审批数量
    var flowType: String? = null
    var typeName: String? = null
    var businessInfo: ScientificItem? = null
    var infoFirst: String? = null
    var infoSecond: String? = null
    var applyType: Int? = null
    var activityType: Int? = null
    var approvalUserName: String? = null
    var approvalOpinion: String? = null
    var approvalDate: String? = null
    var freeClassRoomList: ArrayList<FreeRoom>? = null
    var roleName: String? = null
    var allowCourseList: ArrayList<ClassScheduleBean>? = null
    var leaveDays: String? = null//天数
}
