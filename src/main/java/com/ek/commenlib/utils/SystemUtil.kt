/*
 * Reports the device brand string from Build.BRAND.
 */
package com.ek.commenlib.utils

import android.os.Build

object SystemUtil {
    /**
     * 手机厂商，如 Xiaomi、HUAWEI、HONOR
     */
    fun getDeviceBrand(): String = Build.BRAND
}
