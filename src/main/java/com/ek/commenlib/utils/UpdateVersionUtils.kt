/*
 * Decides whether to offer an app upgrade, using version data fetched from the server.
 * requestSeverVersion loads a ServerVersionBean and passes it to checkVersion. On Huawei phones
 * checkVersion first hands off to the Huawei update client, whose Callback either shows the market
 * dialog or calls checkVersion again with isHuaWeiUpdate false, so that second pass takes the
 * XUpdate path through startUpdate. The stored int "serverVersion" is shared by both paths and
 * records the newest non-mandatory version already offered, so a recorded version is not offered
 * again.
 */
package com.ek.commenlib.utils

import android.content.Context
import android.content.Intent
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.api.BaseResult
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.model.ServerVersionBean
import com.ek.commenlib.utils.push.HuaWeiUtils
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 检查是否升级
 *
 *
 */
object UpdateVersionUtils {

    /**
     * 获取升级版本信息
     * @param autoUpdate 是否是自动版本更新如果是按版本号更新如果不是按手动更新升级
     */
    fun requestSeverVersion(activity: BaseActivity,autoUpdate: Boolean = true) {

        // Only a response whose result is non-null starts the check; otherwise nothing happens
        // here.
        MainService.getInstance().getServerVersion().enqueue(object : CustomerCallback<BaseResult<ServerVersionBean>>(activity) {
            override fun onCustomerResponse(body: BaseResult<ServerVersionBean>, obj: JSONObject?) {
                body.result?.let {
                    checkVersion(activity, it,autoUpdate)
                }
            }
        })
    }

    /**
     * 检查升级逻辑
     * @param activity
     * @param appVersion   服务器上的版本信息
     *
     */
    private fun checkVersion(activity: BaseActivity, appVersion: ServerVersionBean,autoUpdate: Boolean = true,isHuaWeiUpdate: Boolean = true) {
        // Three numbers drive the decision: the installed version code, the last non-mandatory
        // version recorded in preferences, and the server version, which is 0 when missing.
        val versionCode = CommUtil.getLocalVersionCode(activity).toInt()
        val localVersionCode = CommUtil.getInt("serverVersion");
        val serverVersionCode = appVersion.version ?: 0 //服务器升级版本
        //华为手机使用华为应用市场检查升级
        if (HuaWeiUtils.isHuaWeiMobile(activity) && isHuaWeiUpdate) {
            // The return skips the server-based rules below; the Huawei callback comes back here
            // with isHuaWeiUpdate false when it needs them.
            checkHuaWeiUpdate(activity,appVersion,autoUpdate)
            return
        }

        // For automatic checks, a mandatory version prompts whenever the server is newer than the
        // install, while a non-mandatory one must also beat the recorded version. Example:
        // installed 10, recorded 11, server 12 non-mandatory prompts and records 12; a later check
        // with the server still at 12 stays silent.
        if (autoUpdate && appVersion.isMandatory == 1 && serverVersionCode > versionCode) {
            startUpdate(activity, appVersion)//版本标示为强制更新，直接放版本更新弹窗
        } else if (autoUpdate && appVersion.isMandatory == 0 && serverVersionCode > versionCode && serverVersionCode > localVersionCode) {
            startUpdate(activity, appVersion)//启动非强制检查版本更新
            CommUtil.putInt("serverVersion", serverVersionCode)//记录当前最新版本
        }
        // Manual checks ignore version and isMandatory, compare manualCode with the install, and
        // toast when nothing is newer.
        if (!autoUpdate) {
            if (appVersion.manualCode > versionCode){
                // Mutates the shared bean so startUpdate builds a non-forced update even if the
                // server marked it mandatory.
                appVersion.isMandatory = 0
                startUpdate(activity, appVersion)
            }else{
                ToastUtils.showLongToast(activity, "您已是最新版本")
            }
        }
    }


    /**
     * Builds the XUpdate entity straight from the bean with no further version check; isMandatory
     * 1 makes the update forced, and background download is enabled.
     */
    private fun startUpdate(activity: BaseActivity, appVersion: ServerVersionBean) {

        val updateEntity = UpdateEntity()
        updateEntity.setHasUpdate(true)
        updateEntity.setDownloadUrl(appVersion.downloadUrl)
        updateEntity.versionCode = appVersion.version ?: 0
        updateEntity.setVersionName(appVersion.name)
        updateEntity.setForce(appVersion.isMandatory == 1)
        //配置更新参数
        XUpdate.newBuild(activity).supportBackgroundUpdate(true).build()
                .update(updateEntity)
    }



    /**
     * 华为升级
     */
    private fun checkHuaWeiUpdate(activity: BaseActivity,appVersion: ServerVersionBean,autoUpdate: Boolean = true) {
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, Callback(activity, appVersion, autoUpdate))
    }

    /**
     * Receives the Huawei update result and keeps the bean and mode so it can fall back to
     * checkVersion; market info is handled through the weakly referenced activity.
     */
    class Callback(val context: BaseActivity, val appVersion: ServerVersionBean, val autoUpdate: Boolean = true) : CheckUpdateCallBack {
        private val mContextWeakReference: WeakReference<BaseActivity>

        init {
            mContextWeakReference = WeakReference(context)
        }

        /**
         * A null intent ends the check with no prompt.
         */
        override fun onUpdateInfo(intent: Intent?) {
            if (intent != null) {
                val status = intent.getIntExtra("status", -99)
                val rtnCode = intent.getIntExtra("failcause", -99)
                val rtnMessage = intent.getStringExtra("failreason")
                val isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false)
                // 强制更新时， 点击取消按钮， 退出应用
                if (isExit) {
                    // The process exits before anything below runs.
                    System.exit(0)
                }
                val info = intent.getSerializableExtra("updatesdk_update_info")
                if (info is ApkUpgradeInfo) {
                    val context = mContextWeakReference.get()
                    if (context != null){
                        val versionCode = CommUtil.getLocalVersionCode(context).toInt()
                        val localVersionCode = CommUtil.getInt("serverVersion");
                        val serverVersionCode = appVersion.version ?: 0 //服务器升级版本

                        /*服务器版本高于华为应用市场上的版本时，改用服务器版本去检查升级*/
                        if (autoUpdate && serverVersionCode > info.versionCode_){
                            checkVersion(context,appVersion,true,false)
                            return
                        }
                        // Same fallback for manual checks, comparing manualCode with the market
                        // build.
                        if (!autoUpdate && appVersion.manualCode > info.versionCode_){
                            checkVersion(context,appVersion,false,false)
                            return
                        }

                        //强制升级逻辑
                        if (autoUpdate && appVersion.isMandatory ==1 && info.versionCode_ > versionCode) {
                            // The mandatory rule compares the market build with the install; the
                            // non-mandatory rule below compares the server version only with the
                            // recorded one and records it after showing the dialog.
                            huaweiUpdateDialog(context,info)
                        }
                        if (autoUpdate && appVersion.isMandatory == 0 && serverVersionCode > localVersionCode) {
                            //非强制升级逻辑
                            huaweiUpdateDialog(context,info)
                            CommUtil.putInt("serverVersion", serverVersionCode)//记录当前最新版本
                        }
                        // Manual checks that reach this point always show the market dialog.
                        if (!autoUpdate){
                            huaweiUpdateDialog(context,info)
                        }
                        // Handling ends here whether or not a dialog appeared, so the fallback
                        // below runs only when the extra is not ApkUpgradeInfo or the activity was
                        // collected.
                        return
                    }
                }
                // Here context is the constructor property, and isHuaWeiUpdate false keeps
                // checkVersion from calling the Huawei client again.
                checkVersion(context, appVersion,autoUpdate,false)
            }
        }

        /**
         * Market and store errors are ignored, so no server-based fallback runs for them.
         */
        override fun onMarketInstallInfo(intent: Intent) {

        }

        override fun onMarketStoreError(i: Int) {

        }

        override fun onUpdateStoreError(i: Int) {

        }

        private fun huaweiUpdateDialog(context: Context,info: ApkUpgradeInfo){
            // 弹出更新版本
            JosApps.getAppUpdateClient(context).showUpdateDialog(context, info, true)
        }
    }

}
