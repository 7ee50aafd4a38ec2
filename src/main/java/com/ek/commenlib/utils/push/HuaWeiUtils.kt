/*
 * Wraps HMS push: auto-init, token fetch and deletion, notification switching, and two different
 * device checks. isHuaWeiMobile checks the device brand, while isSupportPush asks HMS whether its
 * services are available; getPushToken and setAutoInitEnabled use the brand check, but PushUtils
 * gates deletion and switching on isSupportPush. Token calls run in the activity's lifecycleScope
 * on Dispatchers.IO, and a fetched token goes to PushUtils.sendPushToken.
 */
package com.ek.commenlib.utils.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.ek.commenlib.utils.SystemUtil
import com.ek.commenlib.utils.XMAppInfo
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description 华为Push推送
 */
object HuaWeiUtils {
    /**
     * 自由收发消息
     */
    fun setAutoInitEnabled(context: Context,isEnable:Boolean){
        // On any brand other than Huawei or nova, auto-init is forced off whatever isEnable says.
        if (!isHuaWeiMobile(context)){
            HmsMessaging.getInstance(context).isAutoInitEnabled = false
        }else{
            HmsMessaging.getInstance(context).isAutoInitEnabled = isEnable
        }
    }

    /**
     * 获取Token
     */
    fun getPushToken(context:AppCompatActivity){
        if (!isHuaWeiMobile(context))return
        // getToken is called synchronously, so it runs on the IO dispatcher; the coroutine belongs
        // to the activity's lifecycle and is cancelled if the activity is destroyed first.
        context.lifecycleScope.launch (Dispatchers.IO){
            try {
                val pushToken = HmsInstanceId.getInstance(context).getToken(XMAppInfo.HUA_WEI_APP_ID, "HCM")
                PushUtils.sendPushToken(pushToken)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 删除Token
     */
    fun deletePushToken(context:AppCompatActivity){
        // Unlike getPushToken there is no brand check here; PushUtils only calls this after
        // isSupportPush passes.
        context.lifecycleScope.launch(Dispatchers.IO) {
            try {
                HmsInstanceId.getInstance(context).deleteToken(XMAppInfo.HUA_WEI_APP_ID, "HCM")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 开启或关闭通知消息
     */
    fun turnOnOrOffPushMsg(context: Context, isOn: Boolean, listener: ((Boolean) -> Unit)? = null){
        if (isOn) {
            // The listener gets the task's isSuccessful flag once the HMS task completes.
            HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener {
                listener?.invoke(it.isSuccessful)
            }
        }else{
            HmsMessaging.getInstance(context).turnOffPush().addOnCompleteListener {
                listener?.invoke(it.isSuccessful)
            }
        }
    }

    /**
     * 判断是否支持华为Push推送
     */
    fun isSupportPush(context:Context):Boolean
    = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0

    /**
     * 判断是否是华为设备
     */
    fun isHuaWeiMobile(context: Context): Boolean {
        // Both sides are lowercased, so the match ignores case: a brand of "HUAWEI" becomes
        // "huawei" and matches, while "HONOR" becomes "honor" and returns false.
        val deviceBrand = SystemUtil.getDeviceBrand().lowercase()//华为:Huawei 或 huawei; 荣耀:HONOR 或 Honor
        return TextUtils.equals(deviceBrand, "Huawei".lowercase())
                || TextUtils.equals(deviceBrand, "nova".lowercase())
    }

    fun test(){
        // The intent is only converted to its intent-scheme URI string and logged; it is never
        // started.
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri = Uri.parse("pushscheme://com.ek.clinicalinternship.push?")
        intent.data = uri
        val intentData  = "{\"sourceType\":\"\",\"infoId\":\"\",\"teachActType\":\"\",\"component\":\"\"}"
        intent.putExtra("pushContent",intentData)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Log.e("intentUri=================",intent.toUri(Intent.URI_INTENT_SCHEME))
    }
}
