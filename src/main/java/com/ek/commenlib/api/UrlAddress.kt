/*
 * Maps environment names to server addresses and creates API services from the app's Retrofit.
 */
package com.ek.commenlib.api

import android.text.TextUtils
import com.ek.commenlib.BaseApp
import com.ek.commenlib.approve.inter.ApproveCenterApi

object UrlAddress {

    /**
     * An unknown key falls through unchanged, so a full address stored as baseUrlType is used
     * as-is; for example, "test" maps to its entry, while any other text is returned verbatim.
     */
    fun getBaseUrl(type: String): String {
        val baseUrlMap = hashMapOf(
                "develop" to "http://192.168.100.108:8090/",
                "yufa" to "http://192.168.100.105:8090/",
                "test" to "http://192.168.100.106:8090/",
                "product" to "https://bg.app.example/")
        return if (TextUtils.isEmpty(baseUrlMap[type])) type else baseUrlMap[type]!!
    }

    fun getWebUrl(type: String): String {
        val baseUrlMap = hashMapOf(
                "develop" to "http://192.168.100.109:9998/",
                "test" to "http://192.168.100.106:9998/",
                "yufa" to "http://203.0.113.39/",
                "product" to "https://www.app.example/")
        return if (TextUtils.isEmpty(baseUrlMap[type])) type else baseUrlMap[type]!!
    }


    /**
     * Builds a new service proxy from BaseApp.mRetrofit on each call.
     */
    fun getPersonList(): PersonListApi {
        return BaseApp.mRetrofit.create(PersonListApi::class.java)
    }

    fun getApproveApi(): ApproveCenterApi {
        return BaseApp.mRetrofit.create(ApproveCenterApi::class.java)
    }
}
