/*
 * Wraps the Honor push client for token fetch, token deletion, notification switching and a
 * support check. Except for the support check, each call reports back through a HonorPushCallback,
 * so results arrive asynchronously; a fetched token is handed to PushUtils.sendPushToken, which
 * publishes it.
 */
package com.ek.commenlib.utils.push

import android.content.Context
import android.util.Log

import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient

/**
 * @description 荣耀-android端Push推送
 */
object HonorPushUtils {
    /**
     * 获取Token
     */
    fun getPushToken(){
        try {
            // The token is delivered later through the callback, not returned; the try block only
            // guards exceptions raised while issuing the request.
            HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                override fun onSuccess(token: String?) {
                    // Null or empty tokens are dropped inside sendPushToken.
                    PushUtils.sendPushToken(token)
                }

                override fun onFailure(errorCode: Int, errorString: String) {
                    // Failures are only logged; nothing retries or tells the caller.
                    Log.e("", "======= $errorCode  $errorString")
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 删除Token
     */
    fun deletePushToken(){
        try {
            // Both outcomes are ignored, so callers get no confirmation that the token was
            // removed.
            HonorPushClient.getInstance().deletePushToken(object :HonorPushCallback<Void?>{
                override fun onSuccess(aVoid: Void?) {

                }
                override fun onFailure(errorCode: Int, errorString: String) {

                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 开启或关闭通知消息
     */
    fun turnOnOrOffPushMsg(context: Context, isOn: Boolean, listener: ((Boolean) -> Unit)? = null) {
        // With no try block here, exceptions reach the caller; the listener receives true on
        // success and false on failure, and a null listener makes the call fire-and-forget.
        if (isOn) {
            HonorPushClient.getInstance().turnOnNotificationCenter(object : HonorPushCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    listener?.invoke(true)
                }

                override fun onFailure(errorCode: Int, errorString: String) {
                    listener?.invoke(false)
                }
            })
        } else {
            HonorPushClient.getInstance()
                .turnOffNotificationCenter(object : HonorPushCallback<Void> {
                    override fun onSuccess(aVoid: Void?) {
                        listener?.invoke(true)
                    }

                    override fun onFailure(errorCode: Int, errorString: String) {
                        listener?.invoke(false)
                    }
                })
        }
    }

    /**
     * 判断是否支持荣耀Push推送
     */
    fun isSupportPush(context: Context): Boolean =
        HonorPushClient.getInstance().checkSupportHonorPush(context)
}
