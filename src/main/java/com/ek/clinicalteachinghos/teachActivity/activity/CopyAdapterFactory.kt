/*
 * Singleton function object that returns a new CopyPersonAdapter on each invoke.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter

/**工厂工具类*/
internal object CopyAdapterFactory: () -> CopyPersonAdapter {
    override fun invoke(): CopyPersonAdapter {
        return CopyPersonAdapter()
    }
}
