/*
 * Wraps the vivo PushClient so that registering and binding an alias first check whether JPush has
 * been stopped, then turn vivo push on, and only inside that turn-on callback query the reg id or
 * bind the alias. Results go back through caller lambdas, with registerPush passing null when the
 * query fails. Unregistering and unbinding an alias are fire-and-forget with empty callbacks.
 */
package com.ek.commenlib.utils.push

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.ek.commenlib.BaseApp
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener

private const val TAG = "VIVOPushUtils"

object VIVOPushUtils {

    /**
     * 初始化 vivo push
     */
    fun registerPush(context: Context, listener: (regId: String?) -> Unit) {
        try {
            // Returning here never invokes the listener, so the caller gets no callback at all
            // when JPush is stopped.
            if (JPushInterface.isPushStopped(BaseApp.mContext)) {
                return
            }
            // The turn-on result flag is ignored, so the reg id is queried whether or not turning
            // on succeeded.
            turnOnOrOffPushMsg(context, true) {
                PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(s: String) {
                        listener.invoke(s)
                    }

                    override fun onFail(integer: Int) {
                        listener.invoke(null)
                    }
                })
            }
        } catch (e: Exception) {
            // Only exceptions thrown while setting up the calls land here, and the listener is not
            // invoked for them.
            Log.e(TAG, "============== 初始化异常 ")
            e.printStackTrace()
        }
    }

    /**
     * 注销注册
     */
    fun unregister(context: Context) {
        PushClient.getInstance(context).deleteRegid {

        }
    }

    /**
     * 进行别名绑定
     * @param userId 用户的Id
     */
    fun setAlias(context: Context, userId: String, listener: (code: Int) -> Unit) {
        // Same JPush check as registration; when stopped, the listener is never called.
        if (JPushInterface.isPushStopped(BaseApp.mContext)) {
            return
        }
        turnOnOrOffPushMsg(context, true) {
            PushClient.getInstance(context).bindAlias(userId) { code ->
                listener.invoke(code)
            }
        }
    }

    fun deleteAlias(context: Context, userId: String) {
        PushClient.getInstance(context).unBindAlias(userId) {

        }
    }

    /**
     * A result code of 0 maps to true. If an exception is caught, it is only printed and the
     * listener is not called.
     */
    fun turnOnOrOffPushMsg(context: Context, isOn: Boolean, listener: ((Boolean) -> Unit)? = null) {
        try {
            if (isOn) {
                PushClient.getInstance(context).turnOnPush {
                    //                    0代表成功
                    listener?.invoke(it == 0)
                }
            } else {
                PushClient.getInstance(context).turnOffPush {
                    listener?.invoke(it == 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 当前是否支持VIVO推送
     */
    fun isSupportVIVOPush(context: Context): Boolean {
        return PushClient.getInstance(context).isSupport
    }

}
