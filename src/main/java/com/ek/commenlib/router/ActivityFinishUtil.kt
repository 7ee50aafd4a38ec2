/*
 * Keeps a process-wide list of registered activities so they can all be finished at once.
 * finishAllActivity calls finish on each entry but does not clear the list, so callers remove
 * entries themselves.
 */
package com.ek.commenlib.router

import androidx.appcompat.app.AppCompatActivity

object ActivityFinishUtil {
    private val list = ArrayList<AppCompatActivity>()

    fun addActivity(activity: AppCompatActivity) {
        list.add(activity)
    }

    fun removeActivity(activity: AppCompatActivity) {
        list.remove(activity)
    }

    fun containsActivity(activity: AppCompatActivity): Boolean {
        return list.contains(activity)
    }

    fun finishAllActivity(){
        list.forEach {
            it.finish()
        }
    }

}
