/*
 * Collects static helpers for the teaching-task screens: role and status string constants, fixed
 * label lists, the bottom navigation entries, workbench sections built from dictionary entries,
 * and a confirmation step before declining a task. The four showCompletePersonNoJonDialog
 * overloads differ only in the item and view model handed to BaseAttendanceListener, which
 * DialogUtils.showNoJoinDialog receives. Each label builder returns a fresh list, so a caller may
 * change it without affecting others; ConditionViewModel keeps one of them in a shared LiveData.
 */
package com.ek.clinicalteachinghos.model

import androidx.appcompat.app.AlertDialog

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.utils.BaseAttendanceListener
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.IconData
import com.ek.commenlib.model.MySection
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DialogUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.databaselib.model.DictionaryEntity

object DataUtil {
    const val student = "实习生"
    const val superAdmin = "超级管理员"
    const val dormAdmin = "宿管"
    const val STUDENT_CODE = 1
    const val GRADUATE_STUDENT = 2
    const val TEACHER_GROUP = 3
    const val GUIPEI_STUDENT = 4
    const val PRACTITIONER_STUDENT = 5
    const val ENTER_DEPT_STR = "待入科"
    const val ALL_LIST_CODE = -100
    const val ADD_PERSON_CODE = -101
    const val ROTATION_STR = "轮转中"
    const val STAY_DEPT_STR = "在科中"
    const val TEACHER_TO_STU_STR = "指定学生"
    const val STU_TO_TEACHER_STR = "指定带教"
    const val BIG_LECTURE_STR = "大讲座"

    const val EVALUATED_STR = "已评价"
    const val EVALUATE_EXPIRE_STR = "已失效"
    const val WAIT_EVALUATE_STR = "待评价"
    const val COMPLETED_STR = "已结束"
    const val OUT_DEPT_STR = "已出科"
    const val noEvaluateCode = -10000
    const val guanJianZhiBiao = -10001
    /**
     * If the current user is the task's completing person, a warning dialog comes first and only
     * its positive button leads on to the no-join dialog; any other user goes straight to it. When
     * BaseApp.userBean is null and completedUserId is also null, the comparison is true and the
     * warning path runs.
     */
    fun showCompletePersonNoJonDialog(
        item: TeachingTaskBean,
        activity: BaseActivity,
        mViewModel: TeachTaskViewModel
    ) {


        if (item.completedUserId == BaseApp.userBean?.userId) {
            // The message says that declining stops the task from going ahead and that the
            // teaching teacher must edit or delete it; the neutral button dismisses with no
            // further action.
            val builder = AlertDialog.Builder(activity)
                .setMessage("不参加后该任务将不能顺利进行，需要您去找带教老师重新编辑或者删除任务！")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { dialog, which ->
                    DialogUtils.showNoJoinDialog(
                        activity,
                        BaseAttendanceListener(item, mViewModel)
                    )
                }.create()
            AlertDialogUtil.setColorAndGravity(activity, builder)


        } else {
            DialogUtils.showNoJoinDialog(
                activity,
                BaseAttendanceListener(item, mViewModel)
            )
        }

    }

    /**
     * Same flow as above, except that activityType is passed through to BaseAttendanceListener
     * together with the lecture view model.
     */
    fun showCompletePersonNoJonDialog(
        item: TeachingTaskBean,
        activity: BaseActivity,
        mViewModel: LectureViewModel,activityType:String
    ) {


        if (item.completedUserId == BaseApp.userBean?.userId) {
            val builder = AlertDialog.Builder(activity)
                .setMessage("不参加后该任务将不能顺利进行，需要您去找带教老师重新编辑或者删除任务！")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { dialog, which ->
                    DialogUtils.showNoJoinDialog(
                        activity,
                        BaseAttendanceListener(item, mViewModel,activityType)
                    )
                }.create()
            AlertDialogUtil.setColorAndGravity(activity, builder)


        } else {
            DialogUtils.showNoJoinDialog(
                activity,
                BaseAttendanceListener(item, mViewModel,activityType)
            )
        }

    }

    /**
     * Same flow, with a MedicalHistoryVM as the listener's view model.
     */
    fun showCompletePersonNoJonDialog(
        item: TeachingTaskBean,
        activity: BaseActivity,
        mViewModel: MedicalHistoryVM
    ) {


        if (item.completedUserId == BaseApp.userBean?.userId) {
            val builder = AlertDialog.Builder(activity)
                .setMessage("不参加后该任务将不能顺利进行，需要您去找带教老师重新编辑或者删除任务！")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { dialog, which ->
                    DialogUtils.showNoJoinDialog(
                        activity,
                        BaseAttendanceListener(item, mViewModel)
                    )
                }.create()
            AlertDialogUtil.setColorAndGravity(activity, builder)


        } else {
            DialogUtils.showNoJoinDialog(
                activity,
                BaseAttendanceListener(item, mViewModel)
            )
        }

    }

    /**
     * Same flow for a SkillExamBean, whose completedUserId is compared the same way.
     */
    fun showCompletePersonNoJonDialog(
        item: SkillExamBean,
        activity: BaseActivity,
        mViewModel: SkillExamViewModel
    ) {


        if (item.completedUserId == BaseApp.userBean?.userId) {
            val builder = AlertDialog.Builder(activity)
                .setMessage("不参加后该任务将不能顺利进行，需要您去找带教老师重新编辑或者删除任务！")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { dialog, which ->
                    DialogUtils.showNoJoinDialog(
                        activity,
                        BaseAttendanceListener(item, mViewModel)
                    )
                }.create()
            AlertDialogUtil.setColorAndGravity(activity, builder)


        } else {
            DialogUtils.showNoJoinDialog(
                activity,
                BaseAttendanceListener(item, mViewModel)
            )
        }

    }

    /**
     * 根据字典获取工作台列表
     */
    fun getWorkBenchList(dictList: List<DictionaryEntity>): ArrayList<MySection> {
        val dataList = arrayListOf<MySection>()
        dictList.forEach {
            // Header entries keep whatever icon they had; only items get a resolved id, and
            // getIdentifier returns 0 when no mipmap with that name exists.
            if (!it.isHeader) {
                //找appication中是否有相同icon命名的资源文件，存在返回resId
                val resId: Int = BaseApp.mContext.resources.getIdentifier(
                    it.iconText,//id字符串
                    "mipmap",//资源类型
                    BaseApp.mContext.packageName//包名
                )
                //大于0时表示有资源
                it.icon = resId
            }
            // The entry itself is wrapped, so the icon set above is visible through the section.
            dataList.add(MySection(it.isHeader, it))
        }

        // Always drops the last section, e.g. four entries give three sections; with an empty
        // dictList the index is -1 and removeAt throws IndexOutOfBoundsException.
        dataList.removeAt(dataList.size - 1)
        return dataList
    }

    /**
     * 底部导航栏
     */
    fun getNavigationMenu(): MutableList<IconData> {
        // Three tabs in the order messages, workbench, profile, at indexes 0, 1 and 2.
        val navigationList = mutableListOf<IconData>()
        navigationList.add(IconData(R.drawable.message_selector, "消息"))
        navigationList.add(IconData(R.drawable.news_selector, "工作台"))
        navigationList.add(IconData(R.drawable.my_selector, "我的"))

        return navigationList

    }

    /**
     * Twelve month labels; index i holds month i + 1, e.g. index 0 is January.
     */
    fun getMonthData(): ArrayList<String> = arrayListOf(
        "1月",
        "2月",
        "3月",
        "4月",
        "5月",
        "6月",
        "7月",
        "8月",
        "9月",
        "10月",
        "11月",
        "12月"
    )

    /**
     * Each label goes into the school field of an otherwise empty ConditionBean; this list holds
     * presiding teacher, reporter and participants, in that order.
     */
    fun getTypeList(): ArrayList<ConditionBean> {
        val arrayList = arrayListOf<ConditionBean>()
        val time = ConditionBean()
        time.school = "主持教师"
        val learnTime = ConditionBean()
        learnTime.school = "汇报人员"
        val team = ConditionBean()
        team.school = "参加人员"

        arrayList.add(time)
        arrayList.add(learnTime)
        arrayList.add(team)
        return arrayList
    }

    /**
     * The numbers 1 to 12 as strings, index i holding i + 1.
     */
    fun getTempData(): ArrayList<String> = arrayListOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"
    )

    /**
     * Theme, speaker and intern labels, in that order, each in a bean's school field.
     */
    fun getLectureTaskType(): ArrayList<ConditionBean> {
        val arrayList = arrayListOf<ConditionBean>()
        val time = ConditionBean()
        time.school = "主题"
        val learnTime = ConditionBean()
        learnTime.school = "主讲人"
        val team = ConditionBean()
        team.school = "实习生"

        arrayList.add(time)
        arrayList.add(learnTime)
        arrayList.add(team)
        return arrayList
    }

     /**
     * 演讲比赛实习生演讲标题
     */
    fun getTitleTeacherStuTaskType(): ArrayList<ConditionBean> {
        // Differs from getLectureTaskType only in the middle label, presiding teacher instead of
        // speaker.
        val arrayList = arrayListOf<ConditionBean>()
        val time = ConditionBean()
        time.school = "主题"
        val learnTime = ConditionBean()
        learnTime.school = "主持教师"
        val team = ConditionBean()
        team.school = "实习生"

        arrayList.add(time)
        arrayList.add(learnTime)
        arrayList.add(team)
        return arrayList
    }


    /**
     * 演讲比赛主讲人演讲标题
     */
    fun getTitleSpeechType(): ArrayList<ConditionBean> {
        // Two labels only, theme and speaker, so callers get a two-item list.
        val arrayList = arrayListOf<ConditionBean>()
        val time = ConditionBean()
        time.school = "主题"
        val learnTime = ConditionBean()
        learnTime.school = "主讲人"

        arrayList.add(time)
        arrayList.add(learnTime)
        return arrayList
    }

     /**
     * 演讲比赛带教老师演讲标题
     */
    fun getTitleTeacherType(): ArrayList<ConditionBean> {
        // Two labels, theme and teacher.
        val arrayList = arrayListOf<ConditionBean>()
        val time = ConditionBean()
        time.school = "主题"
        val learnTime = ConditionBean()
        learnTime.school = "教师"

        arrayList.add(time)
        arrayList.add(learnTime)
        return arrayList
    }

}
