/*
 * Builds Retrofit service proxies for the teaching, plan, department, evaluation, appraisal and
 * rotation APIs from the shared BaseApp.mRetrofit. Nothing is cached: every call, including each
 * read of the api and evaluateApi properties, runs Retrofit.create again.
 */
package com.ek.clinicalteachinghos.utils

import com.ek.clinicalteachinghos.appraise.api.AppraiseApi
import com.ek.clinicalteachinghos.outDeptEvaluate.api.EvaluateApi
import com.ek.clinicalteachinghos.outInDeptManger.api.OutInDept
import com.ek.clinicalteachinghos.rotation.api.RotationApi
import com.ek.clinicalteachinghos.teachActivity.api.TeachingActApi
import com.ek.clinicalteachinghos.teachPlan.api.TeachPlan
import com.ek.commenlib.BaseApp

object TeachingActService {

    fun getApi(): TeachingActApi =
        BaseApp.mRetrofit.create(TeachingActApi::class.java)

    val api: TeachingActApi @JvmName("api") get() = getApi()

    fun getTeachPlanApi(): TeachPlan =
        BaseApp.mRetrofit.create(TeachPlan::class.java)

    fun getOutInDeptApi(): OutInDept =
        BaseApp.mRetrofit.create(OutInDept::class.java)

    fun getEvaluateApi(): EvaluateApi = BaseApp.mRetrofit.create(EvaluateApi::class.java)

    /**
     * Same clash avoided as for api: Java sees evaluateApi() rather than a second
     * getEvaluateApi().
     */
    val evaluateApi: EvaluateApi @JvmName("evaluateApi") get() = getEvaluateApi()

    fun getAppraiseApi(): AppraiseApi = BaseApp.mRetrofit.create(AppraiseApi::class.java)
    fun getRotationApi(): RotationApi = BaseApp.mRetrofit.create(RotationApi::class.java)
}
