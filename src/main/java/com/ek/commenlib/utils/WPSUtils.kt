/*
 * Opens a file either in the app with package cn.wps.moffice_eng or through a generic VIEW intent.
 * openOrDownloadWPS uses that app only for http URLs when it has a launch intent, handing it the
 * URL as data, and falls back to openThirdApp otherwise or when starting it throws; openThirdApp
 * takes the MIME type from the type argument and reports failure with a toast.
 */
package com.ek.commenlib.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WpsModel
import java.io.File

class WPSUtils{

    /**
     * 如果安装了wps且是网络地址，就调用wps打开，否则调用其他应用打开
     *
     * @param url 文件的路径地址url or 本地路径
     */
    fun openOrDownloadWPS(activity: Activity, url: String,type: String) {
        // An empty url stops with a toast before any app lookup.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(activity, "当前文件路径不存在")
            return
        }
        // A null launch intent means the package is absent or has no launcher activity, which
        // sends even http URLs to openThirdApp.
        val wps = activity.packageManager.getLaunchIntentForPackage("cn.wps.moffice_eng")
        if (wps != null && url.startsWith("http")) {
            val pathUri = Uri.parse(url)
            wps.data = pathUri
            val bundle = Bundle()
            bundle.putString(WpsModel.THIRD_PACKAGE, "cn.wps.moffice_eng")
            wps.putExtras(bundle)
            try {
                activity.startActivity(wps)
            } catch (e: Exception) {
                e.printStackTrace()
                openThirdApp(activity, url,type)
            }
        } else {
            openThirdApp(activity, url,type)
        }
    }

    private fun isInstall(context: BaseActivity): Boolean {
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)
        val size = packages.size
        for (i in 0 until size) {
            if (packages[i].packageName.equals("cn.wps.moffice_eng", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun openThirdApp(activity: Activity, url: String,type: String) {
        try {
            var pathUri = Uri.parse(url)
            // Paths containing this app's package name become FileProvider content Uris under the
            // packageName.fileprovider authority, so the viewer can read them with the granted
            // read permission; other strings are parsed as Uris unchanged.
            if (url.contains(activity.packageName)) {
                val file = File(url)
                pathUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            }
            val comp_intent = Intent()
            comp_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            comp_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            comp_intent.action = Intent.ACTION_VIEW
            comp_intent.addCategory(Intent.CATEGORY_DEFAULT)
            // 同时设置data和type，单独设置data会清除已设置的type
            comp_intent.setDataAndType(pathUri, ImageFormatDataUtil.getMIME(type))
            activity.startActivity(comp_intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(activity, "没有可以打开该文件的应用")
        }
    }
}
