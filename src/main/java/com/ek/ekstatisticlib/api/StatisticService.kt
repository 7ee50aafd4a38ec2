/*
 * Builds a StatisticApi proxy from the shared BaseApp Retrofit instance on each call.
 */
package com.ek.ekstatisticlib.api

import com.ek.commenlib.BaseApp

object StatisticService {
    fun getInstance(): StatisticApi = BaseApp.mRetrofit.create(StatisticApi::class.java)
}
