/*
 * This stateless object is called as a function and returns a new CopyPersonAdapter each time it
 * is invoked.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter

internal object ExaminerAdapterProvider : () -> CopyPersonAdapter {
    override fun invoke(): CopyPersonAdapter {
        return CopyPersonAdapter()
    }

}
