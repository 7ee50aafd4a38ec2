/*
 * Lifecycle observer that keeps BaseApp's started flag in step with the observed owner: onStart
 * sets it true and stores showProFilePicture as true through CommUtil, onStop sets it false, and
 * the other callbacks only log or do nothing.
 */
package com.ek.commenlib

import android.Manifest
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ek.commenlib.utils.CommUtil

private const val TAG = "LifecycleChecker"

class LifecycleChecker : DefaultLifecycleObserver {
    /**
     * 定位需要的信息
     */
    private val permissionList =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onCreate(owner: LifecycleOwner) {
    }
    override fun onStart(owner: LifecycleOwner) {
        Log.i(TAG, "onStart: ")
        BaseApp.setStartApp(true)
        // 设置可以显示资料完善窗口
        CommUtil.putBoolean("showProFilePicture",true)
    }
    override fun onResume(owner: LifecycleOwner) {
        Log.i(TAG, "onResume: ")
    }
    override fun onPause(owner: LifecycleOwner) {
        Log.i(TAG, "onPause: ")
    }
    override fun onStop(owner: LifecycleOwner) {
        Log.i(TAG, "onStop: ")
        // Paired with onStart, so the flag stays true from a start until the next stop of the
        // observed owner.
        BaseApp.setStartApp(false)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        Log.i(TAG, "onDestroy: ")
    }
}
