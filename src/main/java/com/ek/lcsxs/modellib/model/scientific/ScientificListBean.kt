/*
 * A single research achievement record for a list, holding item details, author and rank data,
 * start and end times, owner, approval state and attached files. Most fields are nullable and
 * start as null. Fields declared var can be changed after creation, and the val fields are
 * read-only.
 */
package com.ek.lcsxs.modellib.model.scientific

import com.ek.lcsxs.modellib.model.ImageBean

/**
 * 科研成果列表项
 */
class ScientificListBean {
    val approvalResult: Int? = null
    val authoRank: String? = null
    var type: Int? = null
    var authorOrder: String? = null
    val createTime: String? = null
    val delFlag: Int? = null
    val editorRrank: String? = null
    /**
     * Typed Any?, so this field accepts any value type, and so does startPage.
     */
    val endPage: Any? = null
    var endTime: String? = null
    /**
     * Unlike the other fields, this one starts as an empty list rather than null.
     */
    val fileList: ArrayList<ImageBean> = ArrayList()
    var isApproval: Int? = null
    var itemFunds: String? = null
    var itemGrade: String? = null
    var itemId: Int? = null
    var itemIf: String? = null
    var itemJournal: String? = null
    var itemJournalType: String? = null
    var itemName: String? = null
    var itemNumber: String? = null
    var itemPress: String? = null
    var itemProject: String? = null
    var itemRank: String? = null
    var itemSource: String? = null
    val itemTime: String? = null
    var itemType: String? = null
    var itemUser: String? = null
    val jobTitleName: String? = null
    var level: String? = null
    val major: String? = null
    var number: String? = null
    /**
     * Typed Any?, stored alongside the string field ourStaffStr.
     */
    val ourStaff: Any? = null
    val ourStaffStr: String? = null
    val phone: String? = null
    var projectId: Int? = null
    var signature: String? = null
    val stage: String? = null
    val startPage: Any? = null
    var startTime: String? = null
    val strLevel: String? = null
    val studentName: String? = null
    val tenantId: Int? = null
    val theme: String? = null
    var title: String? = null
    val tutorType: String? = null
    val updateTime: String? = null
    val userId: Int? = null
    val userName: String? = null
    val volume: String? = null
}
