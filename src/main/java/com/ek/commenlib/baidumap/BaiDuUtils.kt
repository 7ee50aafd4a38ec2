/*
 * Wraps a single Baidu location client. The two-argument start builds a new client with options
 * and a listener. The other methods resume, foreground or stop whichever client that start last
 * created.
 */
package com.ek.commenlib.baidumap

import android.app.Notification
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ek.commenlib.BaseApp

class BaiDuUtils {
    private var mLocationClient: LocationClient? = null

    @Throws(Exception::class)
    public fun startBaiDuLocation(
        customerLocationListener: MyLocationListener.LocationSuccessListener,
        isSign: Boolean = false
    ) {
        //同意隐私政策后才能定位
        LocationClient.setAgreePrivacy(true)

        // The previous client is stopped before it is replaced, so only the newest client keeps
        // running.
        mLocationClient?.stop()
        mLocationClient = LocationClient(BaseApp.mContext)
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.coorType = "bd09ll"
        // Asks for a fix every 6000 ms.
        option.scanSpan = 6000
        //需要位置描述信息
        option.setIsNeedLocationDescribe(true)
        if (isSign) {
            //开启位置变化自动回调
            option.setOpenAutoNotifyMode()
            option.setOpenAutoNotifyMode(1000, 2, 1)
        }
        option.setIsNeedAddress(true)
        mLocationClient?.setLocOption(option)
        // Each new client gets its own MyLocationListener around the caller's callback, so the
        // callback only receives usable fixes.
        val myListener = MyLocationListener(customerLocationListener)
        mLocationClient?.registerLocationListener(myListener)
        mLocationClient?.start()
    }

    /**
     * Restarts the existing client without rebuilding its options. A full start must have run
     * first.
     */
    public fun startBaiDuLocation() {
        if (!mLocationClient!!.isStarted) mLocationClient?.start()
    }

    //  开启后台定位
    public fun startInForeground(notification: Notification) {
        mLocationClient?.enableLocInForeground(1001, notification)
    }

    public fun stopLocationService() {
        mLocationClient?.stop()
    }
}
