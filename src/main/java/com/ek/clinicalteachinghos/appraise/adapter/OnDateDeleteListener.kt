/*
 * Reports a delete at a position, passing the DateStrListAdapter that raised it.
 */
package com.ek.clinicalteachinghos.appraise.adapter

interface OnDateDeleteListener {
    fun onDelete(position: Int, adapter: DateStrListAdapter)
}
