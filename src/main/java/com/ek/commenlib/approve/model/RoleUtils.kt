/*
 * Holds the string codes for approval-flow roles, conditions and sign modes, and builds the menus
 * that choose among them. The label list and the id list are built in the same order, so one index
 * gives both a label and its code.
 */
package com.ek.commenlib.approve.model

import com.ek.lcsxs.modellib.model.MenuData

object RoleUtils {

    val ROLE_GROUP_CODE = 1
    val ROLE_CODE = 2

    val submit_person_role = "Submitter"
    val leave_type_str = "Leave_Type"
    val leave_time_str = "Leave_Time"

    //审批人岗位Code
    val approve_person_role = "APPROVAL"

    //抄送人岗位code
    val copy_person_role = "CC"

    //审批条件
    val condition_process_code = "APP_FLOW_CONDITION"

    //办理人岗位Code
    val handel_person_role = "TRANSACTOR"

    //选择人员岗位code
    val select_person_code = "TO_USER"

    //紧急联系人岗位code
    val contact_person_code = "EMERGENCY_CONTACT"

    //角色列表Code
    val select_role_code = "TO_ROLE"

    val EMPTY = "EMPTY"

    val lessThanOrEqual = "LE"
    val lessThan = "LT"
    val BETWEEN = "BETWEEN"

    val orderApproveStr = "NEXT"//顺序审批
    val andApproveStr = "AND"//会签
    val orApproveStr = "OR"//或签

    /**
     * Each menu entry carries its role code in desc, so the chosen entry gives the role code
     * directly.
     */
    fun getApprovePersonData(): ArrayList<MenuData> {
        return arrayListOf<MenuData>().apply {
            add(MenuData(1, "添加审批人").apply {
                desc = approve_person_role
            })
            add(MenuData(2, "添加办理人").apply {
                desc = handel_person_role
            })
            add(MenuData(3, "添加抄送人").apply {
                desc = copy_person_role
            })
        }
    }

    fun getApproveType(type: String?): ArrayList<String> {
        val list = arrayListOf("依次审批", "会签（需所有审批人同意）", "或签（一名审批人同意即可）")
        // For TO_ROLE the first (sequential) option is dropped, which leaves two entries. Any
        // other type, null included, gets all three.
        return if (type == select_role_code) {
            list.takeLast(2) as ArrayList<String>
        } else {
            list
        }
    }

    /**
     * This must stay in step with getApproveType. For TO_ROLE, index 0 of both lists is AND (会签);
     * for any other type it is NEXT.
     */
    fun getApproveTypeId(type: String?): ArrayList<String> {
        val list = arrayListOf(orderApproveStr, andApproveStr, orApproveStr)
        return if (type == select_role_code) {
            list.takeLast(2) as ArrayList<String>
        } else {
            list
        }
    }
}
