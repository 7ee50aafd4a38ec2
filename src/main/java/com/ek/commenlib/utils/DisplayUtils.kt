/*
 * Rewrites the application's and an activity's display metrics so that 360 dp spans the full
 * screen width, while text sizes keep the system font scale. The first call caches the original
 * density and scaledDensity and registers a callback that refreshes the cached scaled density on
 * configuration changes. Each activity needs its own call, since its metrics are written
 * separately.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

object DisplayUtils {
    /**
     * 系统原始的density的值
     */
    private var sNoncompatDensity: kotlin.Float = 0f

    /**
     * 系统原始的scaledDensity的值
     */
    private var sNoncompatScaledDensity: kotlin.Float = 0f

    fun setCustomDensity(activity: Activity, application: Application) {
        // 基准宽度(dp)
        val screenWidth = 360
        // 获取到displayMetrics
        val appDisplayMetrics = application.resources.displayMetrics
        // 0f marks the values as not yet cached, so the originals are read and the callback is
        // registered only on the first call.
        if (sNoncompatDensity == 0f) {
            sNoncompatDensity = appDisplayMetrics!!.density
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity
            // 监听切换系统字体重新设置密度
            application.registerComponentCallbacks(object : ComponentCallbacks{
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0){
                        sNoncompatScaledDensity = application.resources.displayMetrics.scaledDensity
                    }
                }
                override fun onLowMemory() {
                }
            })
        }
        // Example: a screen 1080 px wide gives density 1080/360 = 3.0 and densityDpi 480. With an
        // original density of 2.75 and scaledDensity of 3.025, the font ratio is 1.1, which gives
        // a scaledDensity of 3.3.
        val targetDensity = appDisplayMetrics!!.widthPixels / screenWidth.toFloat()
        val targetScaleDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()
        appDisplayMetrics.density = targetDensity.toFloat()
        appDisplayMetrics.scaledDensity = targetScaleDensity
        appDisplayMetrics.densityDpi = targetDensityDpi
        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity.toFloat()
        activityDisplayMetrics.scaledDensity = targetScaleDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }
}
