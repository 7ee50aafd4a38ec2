/*
 * Forwards debug messages to Android Log.d under the given tag.
 */
package com.ek.commenlib.utils

import android.util.Log

/**
 * 日志
 */
object ALog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
