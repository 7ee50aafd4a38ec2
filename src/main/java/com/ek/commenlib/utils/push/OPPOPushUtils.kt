/*
 * Wraps the Heytap push manager for OPPO devices: registration with the app key and secret from
 * XMAppInfo, unregistration, notification switching and reading the switch state. Results come
 * back through callbacks; only the registration result is forwarded, to the listener given to
 * registerPush, and every other ICallBackResultService event is ignored. setAlias and deleteAlias
 * do nothing.
 */
package com.ek.commenlib.utils.push

import android.content.Context

import com.ek.commenlib.utils.XMAppInfo
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService

/**
 * @description OPPO-android端Push推送
 */
object OPPOPushUtils {

    /**
     * 注册推送服务
     */
    fun registerPush(context: Context, listener: (responseCode: Int, registerID: String?) -> Unit) {
        HeytapPushManager.register(context, XMAppInfo.OPPO_APP_KEY, XMAppInfo.OPPO_APP_SECRET, object :
            ICallBackResultService {
            override fun onRegister(
                responseCode: Int,
                registerID: String?,
                packageName: String?,
                miniPackageName: String?
            ) {
                // responseCode and registerID are passed through unchecked, so the listener must
                // handle a failed code or a null ID.
                listener.invoke(responseCode, registerID)
            }

            override fun onUnRegister(
                responseCode: Int,
                packageName: String?,
                miniPackageName: String?
            ) {

            }

            override fun onSetPushTime(responseCode: Int, pushTime: String?) {

            }

            override fun onGetPushStatus(responseCode: Int, status: Int) {

            }

            override fun onGetNotificationStatus(responseCode: Int, status: Int) {

            }

            override fun onError(
                errorCode: Int,
                message: String?,
                packageName: String?,
                miniProgramPkg: String?
            ) {

            }
        })
    }

    /**
     * 解注册Push服务
     */
    fun unregister(){
        HeytapPushManager.unRegister()
    }

    /**
     * 开启或关闭通知消息
     */
    fun turnOnOrOffPushMsg(isOn:Boolean, listener: ((Boolean)->Unit)? = null){
        if (isOn){
            HeytapPushManager.enableAppNotificationSwitch {
                // A result code of 0 is reported as true; any other code as false.
                listener?.invoke(it == 0)
            }
        }else{
            HeytapPushManager.disableAppNotificationSwitch {
                listener?.invoke(it == 0)
            }
        }

    }

    /**
     * 获取通知的开关状态
     */
    fun getAppNotificationSwitch(listener: ((Int)->Unit)?){
        // The first callback argument is discarded; only the status value reaches the listener,
        // and with a null listener the query still runs but its result is lost.
        HeytapPushManager.getAppNotificationSwitch { _, status ->
            listener?.invoke(status)
        }
    }

    /**
     * 设置别名（当前为空实现）
     * @param userId    用户ID
     */
    fun setAlias(context: Context, userId: String) {
    }

    /**
     * 解绑别名（当前为空实现）
     * @param userId    用户ID
     */
    fun deleteAlias(context: Context, userId: String) {
    }

    /**
     * 判断是否支持OPPO-Push
     */
    fun isSupportOPPOPush(context: Context) :Boolean
    = HeytapPushManager.isSupportPush(context)
}
