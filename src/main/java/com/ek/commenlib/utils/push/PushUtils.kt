/*
 * Fans each push operation out to every vendor helper whose support check passes, so one device
 * may register with, unregister from or toggle several services in a single call. Vendor tokens
 * and registration IDs all funnel into sendPushToken, which publishes them on the default EventBus
 * as a MenuData event. Each public method wraps all its vendor steps in one try block, so an
 * exception in one step skips every step after it.
 */
package com.ek.commenlib.utils.push

import android.content.Context
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import cn.jpush.android.api.JPushInterface

import com.ek.lcsxs.modellib.model.MenuData

import org.greenrobot.eventbus.EventBus

/**
 * @description Push推送
 */
private const val TAG = "PushUtils"

object PushUtils {
    /**
     * 注册推送
     */
    fun registerPush(context: Context, userId: String) {
        try {
            // oppo推送注册
            if (OPPOPushUtils.isSupportOPPOPush(context)) {
                // The OPPO response code is ignored here; only the ID is forwarded, and
                // sendPushToken drops it if null or empty.
                OPPOPushUtils.registerPush(context) { responseCode, registerID ->
                    PushUtils.sendPushToken(registerID)
                }
            }
            // vivo推送注册
            if (VIVOPushUtils.isSupportVIVOPush(context)) {
                VIVOPushUtils.registerPush(context) {
                }
            }
            // userId is used only for this alias step.
            if (XMPushUtils.isSupportPush()) {
                // 设置别名
                XMPushUtils.setAlias(context,userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 解除注册推送
     */
    fun unregisterPush(activity: AppCompatActivity) {
        // Huawei and Honor are checked with isSupportPush here, while registerPush covers neither;
        // their tokens come from each helper's own getPushToken.
        try {
            // 华为推送
            if(HuaWeiUtils.isSupportPush(activity)){
                HuaWeiUtils.deletePushToken(activity)
            }
            // 荣耀推送
            if (HonorPushUtils.isSupportPush(activity)){
                HonorPushUtils.deletePushToken()
            }
            // oppo推送
            if (OPPOPushUtils.isSupportOPPOPush(activity)) {
                OPPOPushUtils.unregister()
            }
            // vivo推送
            if (VIVOPushUtils.isSupportVIVOPush(activity)) {
                VIVOPushUtils.unregister(activity)
            }

            if (XMPushUtils.isSupportPush()) {
                // 解绑设置别名
                XMPushUtils.deleteAlias(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 开启或关闭推送消息
     */
    fun turnOnOrOffPushMsg(context: Context, isOn: Boolean) {
        try {
            // 华为推送
            if (HuaWeiUtils.isSupportPush(context)){
                HuaWeiUtils.turnOnOrOffPushMsg(context,isOn)
            }
            // 荣耀推送
            if (HonorPushUtils.isSupportPush(context)){
                HonorPushUtils.turnOnOrOffPushMsg(context, isOn)
            }
            // oppo推送
            if (OPPOPushUtils.isSupportOPPOPush(context)) {
                OPPOPushUtils.turnOnOrOffPushMsg(isOn)
            }
            // vivo推送
            if (VIVOPushUtils.isSupportVIVOPush(context)) {
                VIVOPushUtils.turnOnOrOffPushMsg(context, isOn)
            }
            // JPush is resumed or stopped on every device, with no support check.
            if (isOn) {
                JPushInterface.resumePush(context)
            } else {
                JPushInterface.stopPush(context)
            }
            if (XMPushUtils.isSupportPush()) {
                // 开启或关闭通知消息
                XMPushUtils.turnOnOrOffPushMsg(context, isOn)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送【privateToken】到用户界面
     */
    fun sendPushToken(token: String?) {
        // A null or empty token posts nothing.
        if (!TextUtils.isEmpty(token)) {
            // The event carries the fixed id 0 and key "refreshUploadPushToken", with the token
            // stored in its code field for subscribers.
            EventBus.getDefault().post(MenuData(0, "refreshUploadPushToken").apply {
                code = token
            })
        }
    }

}
