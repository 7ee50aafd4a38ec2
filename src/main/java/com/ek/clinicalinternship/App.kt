/*
 * Configures the XUpdate version checker once per process, after BaseApp's own startup. Checks run
 * over any network with GET requests in manual mode. The app's version code and package name go
 * out as common parameters, and the requests are made through OKHttpUpdateHttpService.
 */
package com.ek.clinicalinternship

import com.ek.clinicalinternship.service.OKHttpUpdateHttpService
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.ToastUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        initUpdate()
    }
    private fun initUpdate(){
        /** 版本更新 */
        XUpdate.get()
            .debug(true)
            .isWifiOnly(false)               // 不限于wifi下检查版本更新
            .isGet(true)                    // 使用get请求检查版本
            .isAutoMode(false)              // 非自动模式
            .param("versionCode", UpdateUtils.getVersionCode(this))   // 设置默认公共请求参数
            .param("appKey", packageName)
            .setOnUpdateFailureListener { error ->           // 设置版本更新出错的监听
                error.printStackTrace()
                // 2004：没有新版本时不提示
                if (error.code != 2004) {
                    // Any other failure code is shown to the user as a long toast with the error's
                    // text.
                    ToastUtils.showLongToast(this,error.toString())
                }
            }
            .supportSilentInstall(false)     // 不支持静默安装
            .setIUpdateHttpService(OKHttpUpdateHttpService()) // 实现网络请求功能
            .init(this);
    }


}
