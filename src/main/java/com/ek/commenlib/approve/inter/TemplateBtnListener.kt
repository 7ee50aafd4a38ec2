/*
 * Row callbacks for copy taps and switch toggles, identified by position.
 */
package com.ek.commenlib.approve.inter

interface TemplateBtnListener {
    fun copyClick(position:Int)
    fun switchChange(position:Int,isChecked:Boolean)
}
