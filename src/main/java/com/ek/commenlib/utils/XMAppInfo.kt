/*
 * Keeps push-service app ids, keys and secrets for several phone vendors as string constants, plus
 * a log tag prefix.
 */
package com.ek.commenlib.utils

object XMAppInfo {


    //小米应用信息
    val APP_ID = "YOUR_XIAOMI_APP_ID"
    val APP_KEY = "YOUR_XIAOMI_APP_KEY"
    val TAG = "XM ===> " +"com.ek.clinicalinternship"

    val OPPO_APP_KEY = "YOUR_OPPO_APP_KEY"
    val OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET"

    //华为推送的AppID
    val HUA_WEI_APP_ID ="YOUR_HUAWEI_APP_ID"
}
