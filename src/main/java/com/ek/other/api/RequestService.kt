/*
 * Hands out Retrofit implementations of the module's API interfaces from BaseApp.mRetrofit; every
 * getter calls create again on each read instead of caching the result.
 */
package com.ek.other.api

import com.ek.commenlib.BaseApp

object RequestService {
    /**
     * 请求网络
     */
    fun getApi(): Api = BaseApp.mRetrofit.create(Api::class.java)
    val api: Api
        /**
         * Without this name the getter would compile to getApi(), which would clash on the JVM
         * with the function above.
         */
        @JvmName("api") get() = getApi()
    val graduationApi: GraduationApi
        get() = BaseApp.mRetrofit.create(GraduationApi::class.java)
    val performanceApi: PerformanceApi
        get() = BaseApp.mRetrofit.create(PerformanceApi::class.java)
    val homeworkApi: HomeworkApi
        get() = BaseApp.mRetrofit.create(HomeworkApi::class.java)
    fun getCourseManagerApi(): CourseApi = BaseApp.mRetrofit.create(CourseApi::class.java)
    val supervisorApi: SupervisorApi
        get() = BaseApp.mRetrofit.create(SupervisorApi::class.java)
}
