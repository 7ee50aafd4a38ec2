/*
 * Selection lives in the @JvmField check, and the isCheck property reads and writes that same
 * field.
 */
package com.ek.other.feedback.model

/**
 * 反馈问题类型（字典项）
 */
class FeedbackTypeBean {
    var id: Int? = null
    var value: String? = null

    //是否选中
    @JvmField
    var check = false
    var isCheck: Boolean
        get() = check
        set(value) {
            check = value
        }
}
