package com.ek.attendance.entity

/**
 * 排班表里的学员类型：SchedulingResultBean.userTypeList 的元素，即 userType（2 实习生，4 住培学员）
 */
typealias AttendanceStuTypeBean = Int
