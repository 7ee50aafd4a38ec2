/*
 * Answers role and permission questions for the teaching-record screens. The stored role code,
 * read through CommUtil.getString("code"), is mapped to a role label, a menu id list or a role id.
 * BaseApp.userBean's userId and userType are compared with record owners, reviewers and QR-code
 * users. Permission lists, either plain strings or WorkbenchEntity components, are scanned for
 * named actions, and MenuData button lists are built or adjusted from those answers. Nothing is
 * cached, so the role and the user are read again on each call that uses them.
 */
package com.ek.commenlib.utils

import android.text.TextUtils
import com.ek.commenlib.BaseApp
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.MenuData

private val TAG = PermissionUtils::class.java.simpleName

object PermissionUtils {

    /**
     * Request codes for runtime permission prompts; the four values are distinct, so callers can
     * tell the results apart.
     */
    const val WRITE_PERMISSION_CODE = 11002
    const val LOCATION_PERMISSION_CODE = 11003
    const val NOTIFY_PERMISSION_CODE = 11004
    const val CAMERA_PERMISSION_CODE = 11001
    const val teacher = "带教老师"
    const val student = "实习生"
    const val jiaoYanShi = "教研室"
    const val admin = "管理员"

    /**
     * Maps the stored role code to its display label. An empty code counts as 实习生, and a non-empty
     * code missing from the map gives null.
     */
    fun getRoleByRoleStr(): String? {
        val role = hashMapOf<String, String>()
        role["admin_hos"] = admin
        role["secretary_hos"] = "教学秘书"
        role["teacher_hos"] = teacher
        role["research_hos"] = jiaoYanShi
        role["supervision_hos"] = "教学督导"
        role["dorm_admin_hos"] = "宿管"
        role["student"] = student
        role["president_hos"] = "分管院长"
        role["super_admin_hos"] = "超级管理员"
        val org: String = CommUtil.getString("code")
        if (TextUtils.isEmpty(org)) {
            return student
        }
        return role[org]
    }

    /**
     * 是否有添加的功能权限
     */
    fun hasAddBtnPermission(permissionList: ArrayList<String>): Boolean {
        return permissionList.contains("add")
    }

    /**
     * 是否有编辑的功能权限
     */

    fun hasEditBtnPermission(permissionList: ArrayList<String>): Boolean {
        return permissionList.contains("edit")
    }

    /**
     * 是否有删除的功能权限
     */

    fun hasDeleteBtnPermission(permissionList: ArrayList<String>): Boolean {
        return permissionList.contains("delete")
    }


    /**
     * 获取角色对应的菜单
     */
    fun getMenuIdByRole(): String {
        val menuIds = hashMapOf<String, String>()
        menuIds["admin_hos"] = "1,2,3,4,5,6,7,8,9,10,11,12,111"
        menuIds["secretary_hos"] = "1,2,3,4,5,6,7,8,9,111"
        menuIds["teacher_hos"] = "1,2,3,4,5,6,7,8,9,12,111"
        menuIds["research_hos"] = "1,2,3,4,5,6,7,8,9,10,11,12,111"
        menuIds["supervision_hos"] = "1,2,3,4,5,6,7,8,9,111"
        menuIds["dorm_admin_hos"] = "1,2,3,4,5,6,7,8,9,111"
        menuIds["student"] = "1,2,3,4,5,6,7,8,9,10,11,111"
        menuIds["president_hos"] = "1,2,3,4,5,6,7,8,9,111"
        menuIds["super_admin_hos"] = "1,2,3,4,5,6,7,8,9,10,11,12,111"
        // Returns the comma-separated menu id string for the stored role code. A code missing from
        // the map makes the lookup null, and toString then yields the text "null".
        return menuIds[CommUtil.getString("code")].toString()
    }

    fun getRoleIdByCode(): String {

        val roleIds = hashMapOf<String, String>()
        roleIds["admin_hos"] = "1"// 管理员
        roleIds["secretary_hos"] = "3"// 教学秘书
        roleIds["teacher_hos"] = "4"// 带教老师
        roleIds["research_hos"] = "5"// 教研室
        roleIds["supervision_hos"] = "6"// 教学督导
        roleIds["dorm_admin_hos"] = "7"// 宿管
        roleIds["student"] = "8"// 实习生
        roleIds["president_hos"] = "9"// 分管院长
        roleIds["super_admin_hos"] = "10"// 超级管理员
        // Same lookup as getMenuIdByRole, but it gives the numeric role id as text, so an unmapped
        // code also returns "null".
        return roleIds[CommUtil.getString("code")].toString()

    }

    /**
     * 教学评审，管理员没有权限
     */
    fun teachRecordReview(completedUserId: Int?): Boolean {
       // Only the admin label gives false; every other result of getRoleByRoleStr, null included,
       // ends in true.
       return if (getRoleByRoleStr().equals(admin)) {
            false
        }else{
            BaseApp.userBean?.userId == completedUserId
            true
        }
    }

    /**
     * 教学记录是否可编辑
     * 考核状态为0时：录入人需已提交才可编辑，其他人不是评审老师才可编辑
     */
    fun isEditTeachRecord(
        examinerStatus: Int?,
        submitStatus: Int?,
        completedUserId: Int?,
        examineUser: Int?,
    ): Boolean {
        var hasPermission = true
        // Only examinerStatus 0 restricts editing, and any other value, null included, leaves
        // true. Under 0, the user who entered the record needs submitStatus 1, and anyone else is
        // allowed unless they are examineUser. Example: examinerStatus 0, the current user is
        // completedUserId and submitStatus is 0, which gives false.
        if (examinerStatus == 0) {
            hasPermission = if (BaseApp.userBean?.userId == completedUserId) {
                submitStatus == 1
            } else {
                BaseApp.userBean?.userId != examineUser || examinerStatus == 1
            }
        }

        return hasPermission
    }


    /**
     * 是否有修改教学记录的权限（增删改）
     * @param studentId  学生id
     * @param teacherId  带教老师id
     * 学生是添加那条记录的学生；带教老师是添加那条记录的带教老师
     */
    fun showTeachRecordBtn(studentId: Int?, teacherId: Int?): Boolean {
        var hasPermission = false
        // userType 4 is the student type, as marked in getActivityBtnPermission. A student must be
        // the record's own student, while any other user passes as either the teacher or the
        // student.
        if (BaseApp.userBean?.userType == 4) {
            hasPermission = BaseApp.userBean?.userId == studentId
        } else {
            if (BaseApp.userBean?.userId == teacherId || BaseApp.userBean?.userId == studentId) {
                hasPermission = true
            }
        }
        return hasPermission
    }


    /**
     * 是否有修改教学记录的权限（增删改）
     * @param studentIds    学生ids
     * @param teacherId     评审老师id
     * 学生是添加那条记录的学生;带教老师是评审老师
     */
    fun showTeachRecordBtn(studentIds: ArrayList<Int>?, teacherId: Int?): Boolean {
        var hasPermission = false
        // A student passes when their id is in studentIds; a null list leaves false.
        if (BaseApp.userBean?.userType == 4) {
            studentIds?.let {
                hasPermission = it.any { ids -> ids == BaseApp.userBean?.userId }
            }
        } else {
            // Other users pass as the reviewing teacher, or else as one of the students.
            if (BaseApp.userBean?.userId == teacherId) {
                hasPermission = true
            } else {
                studentIds?.let {
                    // any stops at the first match, so hasPermission is left true once an id
                    // matches, and false when none match or the list is empty.
                    it.any { ids ->
                        hasPermission = ids == BaseApp.userBean?.userId
                        hasPermission
                    }
                }
            }
        }
        return hasPermission
    }

    /**
     * 是否有添加出科考核权限
     * @param powerList 考核下的权限集合
     */
    fun hasSkillOutDept(powerList: ArrayList<WorkbenchEntity>?): Boolean {
        // forEach is inline, so the return true inside it leaves the function at the first
        // matching component, and a null or empty list falls through to false. The sibling checks
        // below work the same way.
        powerList?.let {
            it.forEach { entity ->
                if (entity.component.equals("add_dept_exam")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     *是否有第二课堂部分权限
     */
    fun hasSkillSecondDept(powerList: ArrayList<WorkbenchEntity>?): Boolean {
        powerList?.let {
            it.forEach { entity ->
                if (entity.component.equals("add_subject_exam")) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 是否有添加权限
     * @param powerList 考核下的权限集合
     */
    fun hasAdd(powerList: ArrayList<WorkbenchEntity>?): Boolean {
        powerList?.let {
            it.forEach { entity ->
                if (entity.component.equals("add")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否有编辑权限
     * @param powerList 考核下的权限集合
     */
    fun hasEdit(powerList: ArrayList<WorkbenchEntity>?): Boolean {
        powerList?.let {
            it.forEach { entity ->
                if (entity.component.equals("edit")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否有删除权限
     * @param powerList 考核下的权限集合
     */
    fun hasDelete(powerList: ArrayList<WorkbenchEntity>?): Boolean {
        powerList?.let {
            it.forEach { entity ->
                if (entity.component.equals("delect") || entity.component.equals("delete")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否有评分权限
     * @param powerList 考核下的权限集合
     */
    fun hasEvaluate(powerList: ArrayList<WorkbenchEntity>?): Boolean {
        powerList?.let {
            it.forEach { entity ->
                if (entity.component.equals("evaluate")) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 获取活动按钮权限
     * 删除需要单独提取出来
     */
    fun getActivityBtnPermission(
        permissionList: ArrayList<String>,
        isCompletePer: Boolean = false
    ): ArrayList<MenuData> {
        val btnList = arrayListOf<MenuData>()
        // Students get a fixed pair, record (id 2) and score (id 3), regardless of permissionList
        // and isCompletePer.
        if (BaseApp.userBean?.userType == 4) {//实习生
            //学生没有删除
            btnList.add(MenuData(2, "教学\n记录"))
            btnList.add(MenuData(3, "评分"))
            return btnList
        }
        //删除
        if (permissionList.contains("delete")) {
            btnList.add(MenuData(-10, "删除"))
        }
        // Without completion permission the record button keeps its label but gets id -2 instead
        // of 2, so the id, not the label, carries the difference.
        if (isCompletePer) {
            btnList.add(MenuData(2, "教学\n记录"))
        } else {
            //没有考核完成列表
            btnList.add(MenuData(-2, "教学\n记录"))
        }
        return btnList
    }


    /**
     * 活动记录考核记录列表按钮
     */
    fun getTaskBtnList(
        list: ArrayList<MenuData>,
        item: EvaluatePermissionBean,
        qrCodUser: Int?
    ): ArrayList<MenuData> {
        // The list passed in is changed in place and also returned. Score (id 3) is added once
        // when status is 1 and isEvaluate is 2. It is removed when status is not 1 or isEvaluate
        // is 1. Status 1 with any other isEvaluate leaves it as it is.
        if (item.status == 1 && item.isEvaluate == 2) {
            if (!list.any { it.id == 3 }) {
                list.add(MenuData(3, "评分"))
            }
        } else if (item.status != 1 || item.isEvaluate == 1) {
            list.removeIf { it.id == 3 }
        }
        // addQrCodeBtn returns the same list object, so btnList and list are one list.
        val btnList =
            addQrCodeBtn(list, BaseApp.userBean?.userId == qrCodUser)
        if (BaseApp.userBean?.userType != 4) { //带教老师，管理员
            if (!btnList.any { it.id == 4 }) {
                btnList.add(MenuData(4, "查看\n评分"))
            }
        }

        // Example: list [2], status 1, isEvaluate 2, and the current user is the QR user and not a
        // student. The ids become 2, 3, 5, 4, then are sorted to 2, 3, 4, 5.
        if (btnList.size > 1) {
            btnList.sortBy { it.id }
        }

        return btnList
    }


    /**
     * 是否添加二维按钮
     */
    fun addQrCodeBtn(list: ArrayList<MenuData>, qrCodePerson: Boolean): ArrayList<MenuData> {
        // Adds the QR-code button (id 5) once for the QR user and strips every id 5 entry for
        // anyone else, returning the same list it was given.
        if (qrCodePerson) {
            if (!list.any { it.id == 5 }) {
                list.add(MenuData(5, "二维码"))
            }
        }

        if (!qrCodePerson) {
            val qrList = list.filter {
                it.id == 5
            }
            if (qrList.isNotEmpty()) {
                list.removeIf { it.id == 5 }
            }
        }
        return list
    }

    /**
     * 获取记录的状态
     * @param isApproval        是否通过审核
     * @param activityIsApproval 是否需要活动审核
     * @param activityIsEdit    是否自己录入的记录
     * @param templateSize      模板的大小
     */
    fun getTeachRecordDetailStatus(
        isApproval: Int,
        activityIsApproval: Int,
        activityIsEdit: Int,
        templateSize: Int
    ): Int {
        // Returns 1 only for a record the user entered (activityIsEdit 1) that also has
        // isApproval, activityIsApproval and templateSize all equal to 1. Any other self-entered
        // record gets 3, and everything else gets 5. Example: isApproval 1, activityIsApproval 1,
        // activityIsEdit 1 and templateSize 2 give 3.
        var mAuditStatus: Int = 5
        //自己录入的记录
        if (activityIsEdit == 1) {
            mAuditStatus = if (activityIsApproval == 1 && isApproval == 1 && templateSize == 1) {
                1
            } else {
                3
            }
        } else {
            mAuditStatus = 5
        }
        return mAuditStatus
    }

}
