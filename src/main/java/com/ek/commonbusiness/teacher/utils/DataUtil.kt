/*
 * Holds three string constants for use as status labels.
 */
package com.ek.commonbusiness.teacher.utils

object DataUtil {

    const val PASS_STR = "已通过"
    const val RETURNED_STR = "已退回"
    const val WAIT_APPROVE_STR = "待审核"

}
