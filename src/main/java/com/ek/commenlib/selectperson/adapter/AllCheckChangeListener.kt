/*
 * Callbacks through which the adapter reports taps on select-all, single-choice and multi-choice
 * toggles.
 */
package com.ek.commenlib.selectperson.adapter

import com.ek.commenlib.selectperson.model.DeptAndPersonBean

interface AllCheckChangeListener {
    fun onCheckClick(item: DeptAndPersonBean)
    fun onSingleCheck(item: DeptAndPersonBean)
    fun onMultiCheck(item: DeptAndPersonBean)
}
