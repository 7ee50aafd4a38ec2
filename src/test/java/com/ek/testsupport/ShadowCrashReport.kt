package com.ek.testsupport

import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Bugly's crash reporter (started by CommUtil.initSDK after login) connects to Tencent's host at once; under
 * Robolectric (tests and the launcher) it starts nothing.
 */
@Implements(className = "com.tencent.bugly.crashreport.CrashReport", isInAndroidSdk = false)
class ShadowCrashReport {
    companion object {
        @JvmStatic
        @Implementation
        fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        }
    }
}
