package com.ek.testsupport

import android.os.Handler
import android.os.Looper
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.UserModel
import com.ek.databaselib.model.UserEntity
import com.ek.stubs.server.StubServer
import com.google.common.util.concurrent.MoreExecutors
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server stand-in with the app's Retrofit pointed at it through the baseUrlType setting, as the login
 * screen's address switch does.
 */
object TestServer {
    fun start(): StubServer {
        forgetEarlierTests()
        val server = StubServer.start()
        CommUtil.putString("baseUrlType", server.baseUrl())
        RetrofitClient.getInstance().changeDevelopUrl()
        // answers on the main thread as on a device (off Dalvik, Retrofit 2.9 calls back on OkHttp's threads); the
        // exchange itself runs at once, so the answer is queued when the store has it and the next idle delivers it
        // (a model's LiveData that its callback fills only if present must be made first, as the screens observe first)
        val main = Handler(Looper.getMainLooper())
        val retrofit = RetrofitClient.getInstance().retrofit
        // the outside ID-verification host can't be had: its calls go to the stand-in, which answers its route (FaceIdApi)
        val standIn = server.baseUrl().toHttpUrl()
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (request.url.host != "faceidcardb.shumaidata.com") request
            else request.newBuilder().url(request.url.newBuilder().scheme(standIn.scheme).host(standIn.host).port(standIn.port).build()).build())
        }.build()
        BaseApp.mRetrofit = retrofit.newBuilder().client(client).callbackExecutor { main.post(it) }.build()
        return server
    }

    /**
     * The statics a fresh app process starts without, which the one test JVM keeps: the bus subscriptions of
     * screens earlier tests left open, and the picker libraries' double-tap guards.
     */
    private fun forgetEarlierTests() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        for (guard in listOf(com.luck.picture.lib.utils.DoubleUtils::class.java, com.luck.lib.camerax.utils.DoubleUtils::class.java))
            guard.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Runs the main looper until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Logs in as the login screen does: password login, then confirmLogin at [tenantId] (default the first
     * hospital), which stores the token ("cookie"), roleId and tenantId; answers the user getUserInfo returns.
     */
    fun login(phone: String, password: String, tenantId: Int? = null): UserEntity {
        val model = UserModel(RuntimeEnvironment.getApplication())
        val user = UserEntity().apply { mobile = phone; this.password = password }
        model.toLogin(user)
        waitFor("login of $phone") { model.mSelectHosDisListMLD.value != null }
        val hos = model.mSelectHosDisListMLD.value!!
        model.requestConfirmLogin(user, hos.unionId, tenantId ?: hos.tenantList[0].tenantId)
        waitFor("user info of $phone") { model.mUserInfoLMD.value != null }
        return model.mUserInfoLMD.value!!
    }
}
