package com.ek.commenlib.activity

import android.os.Handler
import android.os.Looper
import com.ek.commenlib.BaseApp
import com.ek.commenlib.approve.ApproveTestServer
import com.ek.stubs.server.StubServer

/**
 * The server stand-in with a logged-in user (ApproveTestServer), and the app's Retrofit answering on the main thread
 * as it does on a device (off Dalvik, Retrofit 2.9 calls back on OkHttp's threads).
 */
fun startScreenServer(): StubServer = ApproveTestServer.start().also {
    val main = Handler(Looper.getMainLooper())
    BaseApp.mRetrofit = BaseApp.mRetrofit.newBuilder().callbackExecutor { main.post(it) }.build()
}
