package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter

/**工厂工具类*/
internal object CopyAdapterFactory : () -> CopyPersonAdapter {
    /**
     * Each call builds a new adapter, and nothing is cached.
     */
    override fun invoke(): CopyPersonAdapter {
        return CopyPersonAdapter()
    }
}
