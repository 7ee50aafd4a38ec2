/*
 * Carries the reply to one sign-in or sign-out, with its code, note, user and remarks.
 */
package com.ek.commenlib.model

/**
 * 签到/签退结果：code 5000 为成功
 */
class SignBean {
    var code: Int? = null
    var note: String? = null
    var userName: String? = null
    var startTime: String? = null
    var remarks: String? = null
}
