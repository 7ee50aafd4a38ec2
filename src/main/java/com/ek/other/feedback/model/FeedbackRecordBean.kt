/*
 * Holds one past feedback entry and its reply. feedbackFileList holds ImageData attachments and
 * starts as null, not an empty list.
 */
package com.ek.other.feedback.model

/**
 * 历史反馈记录
 */
class FeedbackRecordBean {
    var id: Int? = null
    var typeName: String? = null//问题类型
    var content: String? = null
    var menuModule: String? = null//所属模块
    var createTime: String? = null
    var reply: String? = null//回复内容
    var feedbackFileList: ArrayList<ImageData>? = null
}
