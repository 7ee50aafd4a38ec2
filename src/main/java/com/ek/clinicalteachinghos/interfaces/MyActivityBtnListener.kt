/*
 * Position-based callbacks for the sign, record, report and delete actions on a list row.
 */
package com.ek.clinicalteachinghos.interfaces

interface MyActivityBtnListener {

    fun onSign(position: Int)

    fun onRecord(position: Int)

    fun onReport(position: Int)

    fun onDelete(position: Int)
}
