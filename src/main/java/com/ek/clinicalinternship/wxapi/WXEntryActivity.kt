/*
 * Receives WeChat SDK responses through the Umeng callback activity and lets the parent handle
 * each one first. When the response comes from a launched mini program, it sends a broadcast with
 * action "courseFile" so a registered receiver can react to the return.
 */
package com.ek.clinicalinternship.wxapi

import android.content.Intent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        //如果是从小程序返回，就发送广播
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniResp = resp as WXLaunchMiniProgram.Resp
            //返回的数据
            val extra = launchMiniResp.extMsg
            val intent = Intent()
            intent.action = "courseFile"
            sendBroadcast(intent)
        }
    }
}
