/*
 * Runs a self-renewing location cycle. onCreate configures a location client for a single
 * battery-saving fix with an address description. Each start command puts the client in foreground
 * mode, starts it if stopped, and sets a wakeup alarm five minutes ahead. That alarm fires
 * MyAlarmReceive, which starts this service again. MyLocationListener filters the fix, requires a
 * stored cookie, stops the client and uploads the result.
 */
package com.ek.clinicalinternship.service

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.receiver.MyAlarmReceive
import com.ek.clinicalinternship.utils.NotificationUtils
import com.ek.commenlib.BaseApp
import com.ek.commenlib.api.CustomerCallback
import com.ek.commenlib.api.MainService
import com.ek.commenlib.api.ParamsUtils
import com.ek.commenlib.utils.CommUtil

import okhttp3.RequestBody
import okhttp3.ResponseBody

class MyAlarmService : Service() {


    private var mLocationClient: LocationClient? = null
    private var myLocationListener: MyLocationListener? = null
    private var mNotificationUtils: NotificationUtils? = null
    private var notification: Notification? = null
    /**
     * The request code never changes. Every call therefore builds a matching PendingIntent, and
     * AlarmManager replaces the pending alarm rather than adding another.
     */
    private var PENDING_REQUEST = 0
    /**
     * 5 × 60 × 1000 = 300000 milliseconds.
     */
    private val FIVE_MINUTES: Int = 5 * 60 * 1000

    override fun onCreate() {
        super.onCreate()
        // Runs once per service instance. onStartCommand depends on the client and notification
        // built here. If they are null, its ?. calls silently do nothing.
        initLocationClient()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundLocationService()


//        alarm通道通常用来处理一些待定时任务。
        val manger = getSystemService(ALARM_SERVICE) as AlarmManager
        // The elapsed-realtime clock counts from boot, including sleep, so changing the wall clock
        // does not shift the alarm. The alarm fires at now + 300000 ms.
        val triggerAtTime = SystemClock.elapsedRealtime() + FIVE_MINUTES
        //定义一个Intent
        val receiverIntent = Intent(this, MyAlarmReceive::class.java)
        receiverIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_IMMUTABLE is fine here because the broadcast carries no extras that need filling in
        // later.
        val pi =
            PendingIntent.getBroadcast(
                this,
                PENDING_REQUEST,
                receiverIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        // Kotlin's indexed-set form of AlarmManager.set(type, trigger, pi). The WAKEUP type wakes
        // the device to deliver the broadcast.
        manger[AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime] = pi
        // The next run is driven by the alarm set above, not by this return value.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initLocationClient() {
        try {
            myLocationListener = MyLocationListener()
            LocationClient.setAgreePrivacy(true);
            mLocationClient = LocationClient(this)
            val option = LocationClientOption()
            // 设置option
            // 设置定位模式，可选低功耗模式、高精度模式、仅设备模式；默认为高精度模式。
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
            // 设置返回定位结果的经纬度坐标系类型，默认国测加密系gcj02
            option.coorType = "bd09ll"
            // 设置发起定位请求的间隔需要大于等于1000ms,设置0为单次定位
            option.setScanSpan(10 * 60 * 1000)
            // 设置定位结果包含地址信息，设置不包含地址信息如省市信息，默认为包含地址信息
            option.setIsNeedLocationDescribe(true)
            // Asks for a single fix per start. The listener also stops the client after a usable
            // fix, and the next alarm-driven start restarts it.
            option.setOnceLocation(true)
            //设置需要地址信息
            option.setIsNeedAddress(true)

            mLocationClient?.locOption = option
            //注册监听
            mLocationClient?.registerLocationListener(myLocationListener)

            mNotificationUtils = NotificationUtils(this)
            notification = mNotificationUtils
                ?.getAndroidChannelNotification(this.resources.getString(R.string.app_name), "正在后台定位")
                ?.build()

            // Assigning defaults replaces whatever defaults the builder had set.
            notification?.defaults = Notification.DEFAULT_SOUND
        } finally {
        }
    }


    private fun startForegroundLocationService() {
        // Called on every start command, before start(), so locating runs with the notification
        // already supplied.
        mLocationClient?.enableLocInForeground(102, notification)
        // Comparing to false also excludes a null client (null is not false), so start() is only
        // attempted on an existing, stopped client.
        if (mLocationClient?.isStarted() == false) {
            mLocationClient?.start()
        }
    }

    /**
     * It is an inner class so it can reach mLocationClient and uploadLocationInfo.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null)
                return
            // Double.MIN_VALUE in both coordinates is treated as a failed fix and dropped.
            if (location.latitude == Double.MIN_VALUE &&
                location.longitude == Double.MIN_VALUE
            ) {
                return
            }
            // A fix without a location description is dropped, because that description becomes
            // the uploaded address.
            if (TextUtils.isEmpty(location.locationDescribe)) {
                return
            }

            Log.i("MyAlarmService", "onReceiveLocation: " + "==" + location.latitude + "," + location.longitude + "===" + location.locationDescribe + "=")

//            没有cookie时不上传
            if (TextUtils.isEmpty(CommUtil.getString("cookie"))) {
                // With no stored cookie, nothing is uploaded and the client is left running.
                return
            }

            // The client is stopped before uploading, so one usable fix yields one upload per
            // cycle.
            if (mLocationClient != null && mLocationClient!!.isStarted()) {
                mLocationClient?.stop()
            }

            uploadLocationInfo(location.locationDescribe, location.latitude, location.longitude)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 上传定位信息
     * @param address
     * @param latitude
     * @param longitude
     */
    private fun uploadLocationInfo(address: String, latitude: Double, longitude: Double) {

        // isLeave is always sent as 3, together with the address and coordinates from the fix.
        val params: RequestBody =  ParamsUtils()
            .addParams("isLeave", 3)
            .addParams("address", address)
            .addParams("latitude", latitude)
            .addParams("longitude", longitude)
            .getAnyRequestBody()

        // The anonymous callback overrides nothing, so the response gets only CustomerCallback's
        // own handling.
        MainService.getInstance().uploadLocation(params).enqueue(object : CustomerCallback<ResponseBody>(BaseApp.mContext) {
        })
    }



}
