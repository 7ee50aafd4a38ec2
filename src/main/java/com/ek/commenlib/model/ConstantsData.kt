/*
 * Groups fixed Int codes and text labels, several in Chinese. Int codes from separate groups may
 * share a value: DORM_HOSPITAL_OUT_TYPE, SOURCE_TYPE_COURSE and DUTY_RU_ZHU_TYPE all equal 1.
 */
package com.ek.commenlib.model

object ConstantsData {

    /**
     * 专业类型
     */
    const val MAJOR_TYPE = "专业"

    /**
     * 住宿信息
     */
    const val DORM_HOSPITAL_OUT_TYPE = 1
    const val DORM_HOSPITAL_IN_TYPE = 2
    const val DORM_DUTY_TITLE = "住宿安全责任书"

    const val HOSPITAL_DEPT_TYPE = "院系"

    /**
     * 院区
     */
    const val HOSPITAL_DIS_TYPE = "院区"

    /**
     * 楼层类型
     */
    const val FLOOR_TYPE = "楼层"

    /**
     * 楼名类型
     */
    const val BUILDING_NAME_TYPE = "楼名"

    /**
     * 学生类型
     */
    const val STUDENT_TYPE = "学生类型"

    /**
     * 房间号类型
     */
    const val ROOM_NUMBER_TYPE = "房间号"

    /**
     * 床位类型
     */
    const val BED_NUMBER_TYPE = "床位号"

    /**
     * 课程来源类型
     */
    const val SOURCE_TYPE_COURSE = 1

    /**
     * A lowercase underscore key, unlike the Chinese labels above; it must match exactly.
     */
    const val DICT_TEACHING_CHECK_TYPE = "teaching_check_type"

    /**
     * Duty codes run from 1 to 5 with no gaps, and each is unique only within this group.
     */
    const val DUTY_RU_ZHU_TYPE = 1

    const val DUTY_SAO_MA_TYPE = 2

    const val DUTY_TUI_SU_TYPE = 3

    const val DUTY_OUT_SCHOOL_TYPE = 4

    const val DUTY_FURTHER_INFORM = 5

}
