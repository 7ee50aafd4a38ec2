/*
 * Handles Honor push callbacks. Each new token is forwarded to PushUtils.sendPushToken, while data
 * messages get only the base class handling.
 */
package com.ek.clinicalinternship.service

import com.ek.commenlib.utils.push.PushUtils
import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg

//荣耀推送
class MyHonorMsgService : HonorMessageService() {

    override fun onNewToken(pushToken: String?) {
        super.onNewToken(pushToken)
        PushUtils.sendPushToken(pushToken)
    }

    override fun onMessageReceived(msg: HonorPushDataMsg?) {
        super.onMessageReceived(msg)
    }

}
