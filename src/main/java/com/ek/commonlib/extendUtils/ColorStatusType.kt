/*
 * Defines three integer color codes and the Status annotation, an IntDef kept only in source,
 * which lets lint flag other Int values.
 */
package com.ek.commonlib.extendUtils

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

object ColorStatusType {
    const val redColor = 1
    const val orangeColor = 2
    const val greenColor = 3

    @IntDef(redColor, orangeColor, greenColor)
    @Retention(value = AnnotationRetention.SOURCE)
    annotation class Status
}
