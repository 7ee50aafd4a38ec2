package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.adapter.AttendPersonDingAdapter

/**工厂工具类*/
internal object AttendAdapterFactory : () -> AttendPersonDingAdapter {
    /**
     * Each call builds a new adapter, and nothing is cached.
     */
    override fun invoke(): AttendPersonDingAdapter {
        return AttendPersonDingAdapter()
    }
}
