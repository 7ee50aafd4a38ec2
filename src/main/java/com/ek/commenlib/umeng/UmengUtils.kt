/*
 * Starts the Umeng SDK for phone devices on channel "umeng" and registers the Weixin and Ding
 * sharing platforms with their keys.
 */
package com.ek.commenlib.umeng

import android.app.Activity
import com.ek.commenlib.api.ConfigUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * 友盟初始化：分享到微信、钉钉（同意隐私政策后由 CommUtil.initSDK 调用）
 */
object UmengUtils {

    private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    private const val DING_APP_KEY = "YOUR_DING_APP_KEY"

    fun initUmengSdk(activity: Activity) {
        // The last argument is the push secret, passed empty here.
        UMConfigure.init(activity, UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(ConfigUtils.WX_APP_ID, WX_APP_SECRET)
        PlatformConfig.setDing(DING_APP_KEY)
    }
}
