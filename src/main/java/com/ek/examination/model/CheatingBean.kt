package com.ek.examination.model

/**
 * Anti-cheat state of a running exam. time is the remaining exam time in seconds.
 */
class CheatingBean {
    var isCheating: Int? = null
    var cheatingNum: Int? = null
    var studentCheatingNum: Int? = null
    var time: Long? = null
}
