/*
 * Central holder of constants and small builders for a teaching-management app: string keys for
 * course modules, numeric ids for course screens, status labels, and menus or lookup maps shown in
 * pickers. Each function and computed getter builds a new collection on every call, so callers can
 * change a result without affecting later calls. The one shared mutable value is map. The three
 * notice-type lookups translate between display names, numeric codes and component keys, all using
 * codes 1 to 6.
 */
package com.ek.other.utils

import com.ek.databaselib.model.ConditionBean
import com.ek.lcsxs.modellib.model.MenuData

object DataOther {
    const val CLASS_READY = "classReady"//课前准备
    const val COURSE_PHOTO = "coursePhoto"
    const val COURSE_PLAN = "coursePlan"//课程规划
    const val COURSE_PROB_RECORD = "probRecord"//病例记录
    const val COURSE_WARE = "courseWare"//课件资料
    const val HOMEWORK = "work"//作业模块

    /**
     * These ids are plain vals rather than const, so Java callers reach them through generated
     * getters; the values 1 to 12 in this block are all distinct.
     */
    val PUBLISH_HOMEWORK_ID = 1 // 发布作业
    val VIEW_HOMEWORK_ID = 2 // 查看作业

    val COURSE_DESC_ID = 3
    val APPLY_FOR_COURSE_ID = 4
    val PROCESS_EVALUATE_ID = 5
    val COURSE_INFO_ID = 6 // 课程详情
    val HOMEWORK_ID = 7 // 作业模块
    val TING_KE_PINGJIA_ID = 8 // 听课评价
    val COURSE_EVALUATE_ID = 9
    val COURSE_SUPERVISE_ID = 10 // 督课管理
    val COURSE_PRO_RECORD_ID = 11
    val COURSE_Sign_CODE_ID = 12

    /**
     * 评价与签到状态
     */
    val EVALUATED_COURSE_STR = "已评价"
    val UN_EVALUATE_COURSE_STR = "待评价"
    val SIGN_IN_STR = "已签到"
    val UN_SIGN_STR = "未签到"

    /**
     * One HashMap shared by everything that touches DataOther for the whole process; nothing in
     * this object fills or clears it.
     */
    val map = HashMap<String, String>()

    /**
     * Returns a new bean with index 1 and every filter text set to the same "please select"
     * placeholder, giving a reset filter state.
     */
    fun initConditionBean(): ConditionBean {
        val bean = ConditionBean()
        bean.index = 1
        bean.jiaoYanShi = "请选择"
        bean.school = "请选择"
        bean.stuDept = "请选择"
        bean.stuMajor = "请选择"
        return bean
    }

    fun getTempStringData(): ArrayList<String> {
        return arrayListOf("1", "2", "3", "4", "5", "6")
    }


    // 提交类型
    fun getSubmitTypeData(): ArrayList<MenuData> {
        val list = ArrayList<MenuData>()
        list.add(MenuData(1, "文字"))
        list.add(MenuData(2, "图片"))
        list.add(MenuData(3, "视频"))
        return list
    }

    // 是否需要提交
    fun getNeedSubmitData(): ArrayList<MenuData> {
        val list = ArrayList<MenuData>()
        list.add(MenuData(1, "需要提交"))
        list.add(MenuData(2, "无需提交"))
        return list

    }

    /**
     * The null key labels "all types", so a lookup with a null type id still finds text; "2" and
     * "3" map to teaching activity and leave.
     */
    fun getSMSTypeMap(): HashMap<String?, String> {
        return hashMapOf<String?, String>(
            null to "全部类型",
            "2" to "教学活动",
            "3" to "请假"
        )
    }
    val SMSTypeMap: HashMap<String?, String>
        /**
         * JvmName is needed because this property's default getter would have the JVM signature
         * getSMSTypeMap(), clashing with the function above.
         */
        @JvmName("smsTypeMap") get() = getSMSTypeMap()

    val noticeTypeList: ArrayList<String>
        get() = arrayListOf("通知通告", "管理制度", "入院教育", "入科教育", "教学大纲", "实习计划")

    /**
     * Maps a display name to its code, so "入科教育" gives 4; any name not in noticeTypeList makes the
     * double-bang throw NullPointerException.
     */
    fun getNoticeTypeMap(type: String): Int {
        return hashMapOf(
            "通知通告" to 1,
            "管理制度" to 2,
            "入院教育" to 3,
            "入科教育" to 4,
            "教学大纲" to 5,
            "实习计划" to 6
        )[type]!!
    }

    /**
     * Inverse of getNoticeTypeMap; any code outside 1 to 6 throws NullPointerException.
     */
    fun getNoticeTypeName(type: Int): String {
        return hashMapOf(
            1 to "通知通告",
            2 to "管理制度",
            3 to "入院教育",
            4 to "入科教育",
            5 to "教学大纲",
            6 to "实习计划"
        )[type]!!
    }

    /**
     * Keys match case-sensitively; a null or unknown component key throws NullPointerException.
     */
    fun getNoticeTypeComponent(type: String?): Int {
        return hashMapOf(
            "Notice_Information" to 1,
            "management" to 2,
            "admission" to 3,
            "entrance" to 4,
            "syllabus" to 5,
            "Internship" to 6
        )[type]!!
    }

    /**
     * 统计表格
     */
    fun getStatisticalTypeList(): HashMap<Int, String> {
        return hashMapOf<Int, String>(
            1 to "教学活动完成情况统计",
            2 to "教学活动占比统计",
            3 to "教学活动评价完成情况统计",
            4 to "教学活动记录完成情况统计",
            5 to "教学记录与评价综合统计",
            6 to "病史采集统计",
            7 to "病历书写统计",
            8 to "教学查房统计",
            9 to "病例讨论统计",
            10 to "教学讲座统计",
            11 to "学科考试统计",
            12 to "出科考试统计",
            13 to "学科技能考核考试统计",
            14 to "出科技能考核考试统计",
            15 to "出科评价统计",
            16 to "出科考试（含技能考核）成绩分布统计",
            17 to "学科出科考试（含学科技能考核）成绩分布统计",
            18 to "实习生回复统计",
            19 to "实习生（个人）教学活动统计"
        )
    }

    /**
     * 调整课程类型
     */
    val adjustCourseType: ArrayList<MenuData>
        get() {
        // Ids do not follow list order: 7 comes first and 4 and 5 are absent, so a row's position
        // cannot stand in for its id.
        val list = ArrayList<MenuData>()
        list.add(MenuData(7, "调节节次时长"))
        list.add(MenuData(1, "找代课老师"))
        list.add(MenuData(2, "调换教室 / 时间"))
        list.add(MenuData(3, "调换课程"))
        list.add(MenuData(6, "取消"))
        return list
    }

    val courseItemColor: ArrayList<String>
        get() = arrayListOf("#5a8dfd", "#fea751", "#00cd99", "#ff6765", "#c081ef", "#3ba272", "#fc8452", "#1bcde8")
}
