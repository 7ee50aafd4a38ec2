/*
 * Stateless helper that decides editability from two nullable status codes; a null in either
 * argument yields false.
 */
package com.ek.other.performance.utils

object PerformanceUtils {

    /**
     * 仅当 reportTimeStatus 为 2 且 userStatus 为 1 或 4 时可编辑
     */
    fun getProjectEditStatus(reportTimeStatus: Int?, userStatus: Int?): Boolean {
        var AuthToEditor = false
        // For example, (2, 4) returns true, while (2, 3) and (null, 1) return false.
        if (reportTimeStatus != null && reportTimeStatus == 2)
            if (userStatus != null && userStatus == 1
                || userStatus != null && userStatus == 4
            ) {
                AuthToEditor = true
            }

        return AuthToEditor
    }
}
