/*
 * Creates Retrofit service proxies from the shared BaseApp Retrofit instance, one new proxy per
 * call.
 */
package com.ek.commonbusiness.base.api

import com.ek.commenlib.BaseApp

/**
 * 提供业务接口的 Retrofit 服务实例
 */
object BaseService {

    fun getGraduationAppraiseApi(): GraduationAppraiseApi =
        BaseApp.mRetrofit.create(GraduationAppraiseApi::class.java)

    fun getDicApi(): DicApi = BaseApp.mRetrofit.create(DicApi::class.java)
}
