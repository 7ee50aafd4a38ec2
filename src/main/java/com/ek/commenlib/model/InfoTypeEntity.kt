/*
 * Describes one message category row: id, page key, name, icon, unread flag, plus a time and a
 * content string.
 */
package com.ek.commenlib.model

/**
 * 消息分类：id 为 messageId，component 决定打开的页面，sign 1 表示有未读
 */
class InfoTypeEntity {
    var id: String? = null
    var component: String? = null
    var typeName: String? = null
    var icon: String? = null
    var sign: Int? = null
    var time: String? = null
    var content: String? = null
}
