/*
 * Plain holder for one sent SMS record, bound as the item in ItemSmsManagerBinding. Every field is
 * nullable and starts null.
 */
package com.ek.other.model

/**
 * 短信发送记录
 */
class SMSBean {
    var smsType: Int? = null//短信类型
    var content: String? = null
    var createTime: String? = null
    var operatorName: String? = null//操作人
    var receiverName: String? = null//接收人
    var phone: String? = null
    var lenth: Int? = null//字数
    var mum: Int? = null//条数
}
