/*
 * Builds AttendanceApi from the shared BaseApp Retrofit, creating a new proxy on every access.
 */
package com.ek.attendance.api

import com.ek.commenlib.BaseApp

object AttendanceService {
    fun getApi(): AttendanceApi {
        return BaseApp.mRetrofit.create(AttendanceApi::class.java)
    }

    val api: AttendanceApi @JvmName("api") get() = getApi()
}
