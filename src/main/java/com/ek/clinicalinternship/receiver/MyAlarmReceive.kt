/*
 * Restarts MyAlarmService whenever the alarm broadcast scheduled by that service arrives, so each
 * run schedules the next one.
 */
package com.ek.clinicalinternship.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.ek.clinicalinternship.service.MyAlarmService

/**
 * 收到闹钟广播时重新启动定位服务
 */

class MyAlarmReceive : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val serviceIntent = Intent(context,MyAlarmService::class.java)

        // From Android O on, the service is started as a foreground service. Before that, a plain
        // start is used. A null context makes either call a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.startForegroundService(serviceIntent)
        } else {
            context?.startService(serviceIntent)
        }

    }
}
