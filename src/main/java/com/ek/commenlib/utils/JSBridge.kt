/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. A page can open a
 * document via WPSUtils with the held activity, play a video in VideoActivity, or view one image
 * in ScaleImageActivity.
 */
package com.ek.commenlib.utils

import android.content.Intent
import android.webkit.JavascriptInterface
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.activity.VideoActivity
import com.ek.lcsxs.modellib.model.MenuData

class JSBridge(var mActivity: BaseActivity) {
    // 调用打开WPS方法
    @JavascriptInterface
    fun openWPSFiles(fileUrl: String, fileFormat: String) {
        // Opening or downloading is delegated to WPSUtils, which gets mActivity rather than the
        // app context.
        WPSUtils().openOrDownloadWPS(mActivity, fileUrl, fileFormat)
    }

    /**
     * 打开视频
     */
    @JavascriptInterface
    fun openVideo(videoPath: String, videoTitle: String) {
        // The activity is started from BaseApp.mContext rather than mActivity, so
        // FLAG_ACTIVITY_NEW_TASK is added.
        val intent = Intent(BaseApp.mContext, VideoActivity::class.java)
        intent.putExtra("videoPath", videoPath)
        intent.putExtra("videoTitle", videoTitle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.mContext.startActivity(intent)
    }

    /**
     * 打开图片
     */
    @JavascriptInterface
    fun openImage(imagePath: String) {
        // The image is wrapped as a one-item MenuData list with id 0. It is sent in the same
        // photoList and position extras that ImageFormatDataUtil.scaleImg uses, with position 0
        // selecting it.
        val menuDataList = arrayListOf<MenuData>()
        menuDataList.add(MenuData(0, imagePath))

        val intent = Intent(BaseApp.mContext, ScaleImageActivity::class.java)
        intent.putExtra("photoList", menuDataList)
        intent.putExtra("position", 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.mContext.startActivity(intent)
    }


}
