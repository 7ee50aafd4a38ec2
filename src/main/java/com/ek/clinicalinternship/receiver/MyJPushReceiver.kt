/*
 * Handles JPush notification callbacks. Only a tap on a notification is acted on, and it is
 * forwarded to PushNotificationUtils.
 */
package com.ek.clinicalinternship.receiver

import android.content.Context

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.ek.clinicalinternship.utils.PushNotificationUtils

//极光推送
class MyJPushReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        // A null message or missing extras falls back to the JSON text "{}", so the handler always
        // receives a string.
        PushNotificationUtils.onNotifyMessageOpened(context,message?.notificationExtras?:"{}")
    }

}
