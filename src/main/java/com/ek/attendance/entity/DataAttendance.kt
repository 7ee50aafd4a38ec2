/*
 * Keeps module-wide menu ids and user-type codes, the leave-type menu, and a builder of sample
 * grouped records for the expandable attendance list.
 */
package com.ek.attendance.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.lcsxs.modellib.model.MenuData

/**
 * leaveTypeList is a getter, so each read builds a fresh list of eight MenuData entries with ids 1
 * to 8. Changes made to one returned list never reach the next read.
 */
object DataAttendance {
    /**
     * 考勤管理 排班管理
     */
    const val ATTENDANCE_SCHEDULING_ID = 1

    /**
     * 考勤管理 扫码签到
     */
    const val ATTENDANCE_QRCODE_ID = 2

    /**
     * 考勤管理 考勤汇总
     */
    const val ATTENDANCE_REPORT_ID = 3

    /**
     * 实习生
     */
    const val STU_PRACTICE_TYPE = 2

    /**
     * 轮转生
     */
    const val STU_ROTATION_TYPE = 4

    /**
     * 请假类型
     */
    val leaveTypeList: ArrayList<MenuData> get() = arrayListOf(MenuData(1, "事假"), MenuData(2, "病假"), MenuData(3, "婚假"), MenuData(4, "丧家"), MenuData(5, "考试"), MenuData(6, "返校"), MenuData(7, "毕业答辩"), MenuData(8, "其他"))

    /**
     * 测试 初始化数据 带分组
     */
    fun getTempAttendanceTypeList(): Collection<BaseNode> {
        // Builds two groups, each owning its own two-item list of SecondAttendanceEntity children.
        // The groups differ only in their days text, '1天' and '2天', and timeInfoResultList is left
        // null in both.
        var typeNodes = ArrayList<BaseNode>()

        var dayOne = ArrayList<BaseNode>()
        var secOne = SecondAttendanceEntity()
        secOne.setDateTime("2021-08-12 08:10  星期四")
        secOne.setDesc("迟到10分钟")
        var secTwo = SecondAttendanceEntity()
        secTwo.setDateTime("2021-08-12 08:10  星期四")
        secTwo.setDesc("迟到20分钟")
        dayOne.add(secOne)
        dayOne.add(secTwo)
        var dayTwo = ArrayList<BaseNode>()
        var secOne2 = SecondAttendanceEntity()
        secOne2.setDateTime("2021-08-12 08:10  星期二")
        secOne2.setDesc("迟到10分钟")
        var secTwo2 = SecondAttendanceEntity()
        secTwo2.setDateTime("2021-08-12 08:10  星期二")
        secTwo2.setDesc("迟到20分钟")
        dayTwo.add(secOne2)
        dayTwo.add(secTwo2)

        // children is assigned directly, so the group's childNode returns this same list, and the
        // group starts collapsed.
        var firstNode = AttendanceTypeEntity()
        firstNode.name = "出勤天数"
        firstNode.days = "1天"
        firstNode.children = dayOne

        var secondNode = AttendanceTypeEntity()
        secondNode.name = "出勤天数"
        secondNode.days = "2天"
        secondNode.children = dayTwo

        typeNodes.add(firstNode)
        typeNodes.add(secondNode)
        return typeNodes
    }
}
