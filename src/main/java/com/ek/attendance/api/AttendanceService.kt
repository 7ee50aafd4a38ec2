package com.ek.attendance.api

import com.ek.commenlib.BaseApp

object AttendanceService {
    val api: AttendanceApi
        get() {
            // Each access calls create() again, so it always uses the current BaseApp.mRetrofit.
            return BaseApp.mRetrofit.create(AttendanceApi::class.java)
        }
}
