/*
 * Models one message detail as a time plus a nested Content. Content's many nullable fields serve
 * several message kinds, and a reader picks the fields that match component and leaves the rest
 * unset.
 */
package com.ek.commenlib.model

/**
 * 消息详情：content 按消息类型（component）取用不同字段
 */
class InfoDetailEntity {
    var time: String? = null
    var content: Content? = null

    class Content {
        var component: String? = null

        /** 2 通知消息，3 显示剩余时间 */
        var contentType: Int? = null
        var title: String? = null
        var theme: String? = null
        var message: String? = null
        var time: String? = null
        var imageUrl: String? = null
        var details: String? = null
        var noticeId: Int? = null
        var taskId: Int? = null
        var distanceTime: String? = null
        var teachHeadline: String? = null
        var teachName: String? = null
        var reportStudent: String? = null
        var guanMoStudent: String? = null
        var completedName: String? = null
        var address: String? = null
        var assessType: Int? = null
        var assessTypeName: String? = null
        var examineNumber: String? = null
        var remark: String? = null
        var userName: String? = null
        var leaveType: String? = null
        var leaveTimeStr: String? = null
        var dayStr: String? = null
        var operateUserName: String? = null
        var phone: String? = null
        var dormitoryInfo: String? = null
        var accommodationReason: String? = null
        var hosDisName: String? = null

        /** 1 为 PDF 通知 */
        private var isPdf: Int? = null
        fun isPdf() = isPdf
    }
}
