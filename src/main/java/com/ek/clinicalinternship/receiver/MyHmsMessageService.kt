/*
 * Handles Huawei push callbacks. Each new token is forwarded to PushUtils.sendPushToken, while
 * incoming messages get only the base class handling.
 */
package com.ek.clinicalinternship.receiver

import com.ek.commenlib.utils.push.PushUtils
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

//华为推送
class MyHmsMessageService : HmsMessageService() {

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        PushUtils.sendPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
    }

}
