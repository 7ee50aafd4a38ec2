/*
 * Handles Xiaomi push callbacks. A clicked notification passes its "messageData" extra to
 * PushNotificationUtils. Each command result reports the device's first alias as the push token.
 * Arrival, pass-through and registration callbacks do nothing.
 */
package com.ek.clinicalinternship.receiver

import android.content.Context

import com.ek.clinicalinternship.utils.PushNotificationUtils
import com.ek.commenlib.utils.push.PushUtils
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

//小米推送
class MyXMPushReceiver : PushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        // Does nothing for a null message. A missing "messageData" entry becomes "{}".
        message?.apply {
            PushNotificationUtils.onNotifyMessageOpened(
                context,
                extra["messageData"] as String? ?: "{}"
            )
        }
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
    }

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        // This runs for every command result, whatever the command. Only the first alias is sent,
        // and nothing is sent when no alias exists.
        val allAlias = MiPushClient.getAllAlias(context)
        if (allAlias.isNotEmpty()) {
            PushUtils.sendPushToken(allAlias[0])
        }

    }

}
