/*
 * Singleton function object that returns a new AttendPersonDingAdapter on each invoke.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.adapter.AttendPersonDingAdapter

/**工厂工具类*/
internal object AttendAdapterFactory: () -> AttendPersonDingAdapter {
    override fun invoke(): AttendPersonDingAdapter {
        return AttendPersonDingAdapter()
    }
}
