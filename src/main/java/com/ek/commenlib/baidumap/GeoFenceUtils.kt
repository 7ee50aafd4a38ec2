/*
 * Manages one shared Baidu geofence client, which is created lazily after privacy consent.
 * initClient sets the trigger rules, the broadcast action for fence events and the add-result
 * callback. It returns the object so that addGeoFence can be chained onto it. Pause, resume and
 * clear act on that same client. The two action constants are the broadcast actions that callers
 * can pass to initClient.
 */
package com.ek.commenlib.baidumap

import android.util.Log
import com.baidu.geofence.GeoFenceClient
import com.baidu.geofence.model.DPoint
import com.baidu.location.LocationClient
import com.ek.commenlib.BaseApp

private const val TAG = "GeoFenceUtils"

object GeoFenceUtils {
    /**
     * The client is lazy, so consent is set just before it is built, on the first call to any
     * method.
     */
    private val mGeoFenceClient by lazy {
        //同意隐私政策后才能定位
        LocationClient.setAgreePrivacy(true)
        GeoFenceClient(BaseApp.mContext)
    }

    val GEOFENCE_BROADCAST_ACTION = "com.ek.outGeoFence"
    val GEOFENCE_UPLOAD_ACTION = "com.ek.UploadLocation"
    fun initClient(
        listener: AddGeoFenceSuccessListener? = null,
        action: String
    ): GeoFenceUtils {
        mGeoFenceClient.setActivateAction(7) //设置希望侦测的围栏触发行为
        mGeoFenceClient.setTriggerCount(1, 1, 1);
        // Stay time is given in seconds: 10 * 60 = 600.
        mGeoFenceClient.setStayTime(10 * 60);// 停留10分钟
        mGeoFenceClient.isHighAccuracyLoc(true)
        mGeoFenceClient.createPendingIntent(action)//创建pendingIntent
        // This replaces any earlier listener. Only a successful add reaches the caller's listener;
        // failures are just logged.
        mGeoFenceClient.setGeoFenceListener { geoFenceList, errorCode, customId ->
            // 7 表示添加围栏成功
            if (errorCode == 7) {
                Log.i(TAG, "initClient: 添加围栏成功")
                listener?.successListener()
            } else
                Log.e(TAG, "addGeoFence:======添加围栏失败")
        }          //设置地理围栏的回调监听
        return this
    }


    fun addGeoFence(pointList: ArrayList<DPoint>, taskId: String): GeoFenceUtils {
        // Points use the same bd09ll coordinate type as the location client, and taskId identifies
        // the fence.
        mGeoFenceClient.addGeoFence(pointList, "bd09ll", taskId)
        return this
    }

    fun pauseGeoFence() {
        mGeoFenceClient.pauseGeoFence()
    }


    fun resumeGeoFence() {
        mGeoFenceClient.resumeGeoFence()
    }

    fun clearGeoFence() {
        mGeoFenceClient.removeGeoFence()
    }

}
