package com.ek.dormlib.api

import com.ek.commenlib.BaseApp

/**
 * Single access point for Api, so every call uses the base URL and converters configured on
 * BaseApp.mRetrofit.
 */
object RequestService {
    // Each read builds a new proxy through Retrofit.create.
    val api: Api
        get() = BaseApp.mRetrofit.create(Api::class.java)
}
