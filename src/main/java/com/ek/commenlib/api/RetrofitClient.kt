/*
 * Builds and holds the app's shared Retrofit instance, whose base URL is looked up through
 * UrlAddress from the stored baseUrlType setting. getClient assembles the OkHttp client with
 * one-minute timeouts, debug-only profiling and header logging, and an interceptor that stamps
 * session and device headers onto each request. changeDevelopUrl swaps in a fresh Retrofit after
 * that setting changes, so services must be created from it again to reach the new address.
 */
package com.ek.commenlib.api

import android.content.pm.ApplicationInfo
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.CommUtil
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    companion object {
        private var retrofitClient: RetrofitClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RetrofitClient {

            if (retrofitClient == null) {
                retrofitClient = RetrofitClient()
            }
            return retrofitClient!!
        }

        val instance: RetrofitClient @JvmName("instance") get() = getInstance()
    }

    /**
     * Read once at construction; changeDevelopUrl reads the setting again into a local and does
     * not update this field.
     */
    val baseUrl: String = UrlAddress.getBaseUrl(
                CommUtil.getString("baseUrlType", "product"))

    var retrofit: Retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .client(getClient().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun changeDevelopUrl() {
        val baseUrl = UrlAddress.getBaseUrl(CommUtil.getString("baseUrlType", "product"))
        retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .client(getClient().build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    private fun getClient(): OkHttpClient.Builder {
        // 初始化okHttpClient
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
        val logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logInterceptor.redactHeader("token")
        // Infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit of the app's
        // flags.
        if (0 != BaseApp.mContext.applicationInfo.flags and (ApplicationInfo.FLAG_DEBUGGABLE)) {
            okHttpClient.addInterceptor(OkHttpProfilerInterceptor()) //性能调试
            // 开启Log
            logInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        } else {
            // 关闭log
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        okHttpClient.addInterceptor(logInterceptor)
        okHttpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val mOriginalRequest = chain.request()
                // The header values are read from CommUtil on every request, so a token, role or
                // tenant stored after login applies without rebuilding the client.
                val request = mOriginalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader("channel", "2")
                        .addHeader("token", CommUtil.getString("cookie"))
                        .addHeader("roleId", CommUtil.getString("roleId"))
                        .addHeader("mobileModel", CommUtil.getPhoneBrand())
                        .addHeader("appVersion", CommUtil.getLocalVersionName(BaseApp.mContext))
                        .addHeader("tenantId", CommUtil.getString("tenantId"))
                        .addHeader("appTerminal", "android")
                        .build()
                return chain.proceed(request)
            }
        })
        return okHttpClient
    }

    /**
     * Unlike baseUrl, this reads the webUrl setting fresh on every call and falls back to the
     * product entry.
     */
    fun getDynamicWebUrl(): String {
        return UrlAddress.getWebUrl(CommUtil.getString("webUrl", "product"))
    }

    val dynamicWebUrl: String @JvmName("dynamicWebUrl") get() = getDynamicWebUrl()
}

private const val TAG = "RetrofitClient"
