/*
 * Declares a singleton object that has no members.
 */
package com.ek.commonlib.utils

object SPUtils {
}
