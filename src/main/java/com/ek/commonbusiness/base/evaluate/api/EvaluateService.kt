/*
 * Builds an ApiEvaluate implementation from BaseApp's shared Retrofit instance on each call.
 */
package com.ek.commonbusiness.base.evaluate.api

import com.ek.commenlib.BaseApp

/**
 * 评价相关
 */
object EvaluateService {
    fun getApi(): ApiEvaluate {
        return BaseApp.mRetrofit.create(ApiEvaluate::class.java)
    }
}
