/*
 * Holds one progress entry of a supervision record, as kept in DailySupDetailBean.dailyDetailList.
 * It records who added the entry and in which role, when, its content and files, and flags for
 * late submission and rectification.
 */
package com.ek.lcsxs.modellib.model.supervisor

import com.ek.lcsxs.modellib.model.ImageBean

import java.util.ArrayList

class DailySupProBean {
    /**
     * 0 学习中心 1 督课责任人 2 督课处
     */
    var type: Int? = null

    /**
     * 0 未超时提交 1 超时提交
     */
    var isTimeoutSubmit = 0
    var title: String? = null

    /**
     * 0 未整改 1 已整改
     */
    var isRectification = 0
    var dailyUserName: String? = null

    /**
     * 督课详情内容
     */
    var dailyContent: String? = null
    /**
     * Unlike the list fields in the other beans, this one starts as null.
     */
    var dailyFileList: ArrayList<ImageBean>? = null
    var dailyRoleName: String? = null

    /**
     * 添加人员id
     */
    var dailyUserId: Int? = null

    /**
     * 添加人员角色id
     */
    var dailyRoleId: Int? = null
    var dailyTime: String? = null
}
