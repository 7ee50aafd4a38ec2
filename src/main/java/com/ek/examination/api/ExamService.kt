/*
 * Builds a new ExamApi proxy from BaseApp's shared Retrofit instance on each call.
 */
package com.ek.examination.api

import com.ek.commenlib.BaseApp

object ExamService {
    fun getInstance(): ExamApi = BaseApp.mRetrofit.create(ExamApi::class.java)
}
