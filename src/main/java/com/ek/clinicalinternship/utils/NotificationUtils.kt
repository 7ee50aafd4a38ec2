/*
 * Builds notifications. Creating an instance registers the channel on Android O and later.
 * getAndroidChannelNotification then returns a builder on that channel there, or a builder without
 * a channel on older versions.
 */
package com.ek.clinicalinternship.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import com.ek.clinicalinternship.R

/**
 * 后台定位的前台服务通知（Android 8.0 起需要通知渠道）
 */
class NotificationUtils(context: Context) : ContextWrapper(context) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    /**
     * Only the title, text, icon and auto-cancel are set; callers add anything else, such as a
     * content intent, to the returned builder.
     */
    fun getAndroidChannelNotification(title: String, body: String): Notification.Builder {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(applicationContext, ANDROID_CHANNEL_ID)
        } else {
            Notification.Builder(applicationContext)
        }
        return builder.setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.logo_icon)
            .setAutoCancel(true)
    }

    companion object {
        /**
         * Channels persist on the device by id, so changing this creates a new channel and leaves
         * the old one in the system settings.
         */
        const val ANDROID_CHANNEL_ID = "com.ek.clinicalinternship.location"
        const val ANDROID_CHANNEL_NAME = "后台定位"
    }
}
