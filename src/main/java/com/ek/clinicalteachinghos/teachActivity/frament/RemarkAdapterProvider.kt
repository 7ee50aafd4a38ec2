/*
 * Supplies a new TeachRemarkAdapter each time it is invoked.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import com.ek.clinicalteachinghos.adapter.TeachRemarkAdapter

internal object RemarkAdapterProvider : Function0<TeachRemarkAdapter> {
    override fun invoke() = TeachRemarkAdapter()
}
