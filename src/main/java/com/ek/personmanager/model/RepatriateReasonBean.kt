/*
 * Mutable reason entry: value, subtype, remark strings and a checked flag.
 */
package com.ek.personmanager.model

/**
 * 遣返原因（字典项）。subtype 为 "1" 时需填写具体原因 remark。
 */
class RepatriateReasonBean {
    var value: String? = null
    var subtype: String? = null
    var remark: String? = null
    var isChecked = false
}
