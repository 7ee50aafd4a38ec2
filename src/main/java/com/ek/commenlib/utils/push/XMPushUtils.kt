/*
 * Wraps MiPushClient. Binding an alias resumes push, deleting aliases unbinds every one and then
 * pauses push, toggling reports code 0 as success, and support is guessed from the device brand.
 */
package com.ek.commenlib.utils.push

import android.content.Context
import android.text.TextUtils
import com.ek.commenlib.utils.SystemUtil
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Locale

object XMPushUtils {
    /**
     * 进行别名绑定
     * @param userId 用户的Id
     */
    fun setAlias(context: Context, userId: String) {
        MiPushClient.setAlias(context,userId,null)
        MiPushClient.resumePush(context,null)
    }

    fun deleteAlias(context: Context) {
        // The !! throws a NullPointerException if getAllAlias returns null.
        MiPushClient.getAllAlias(context)!!.forEach {
            MiPushClient.unsetAlias(context,it,null)
        }
        MiPushClient.pausePush(context,null)
    }

    fun turnOnOrOffPushMsg(context: Context, isOn: Boolean, listener: ((Boolean) -> Unit)? = null) {
            if (isOn) {
                MiPushClient.turnOnPush(context) {
                    //                    0代表成功
                    listener?.invoke(it.resultCode == 0L)
                }
            } else {
                MiPushClient.turnOffPush(context) {
                    listener?.invoke(it.resultCode == 0L)
                }
            }
    }

    //判断是否支持小米推送设备.在此取巧判断
    fun isSupportPush(): Boolean {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so a brand of
        // "Xiaomi" or "XIAOMI" becomes "xiaomi" and matches.
        val deviceManufacturer = SystemUtil.getDeviceBrand().lowercase(Locale.ROOT)
        return TextUtils.equals(deviceManufacturer, "xiaomi")
    }
}
