/*
 * Single-method callback fired on a time selection, passing the isStart flag.
 */
package com.ek.commenlib.utils

interface MyTimeSelectListener {
    fun onSelected(isStart:Boolean)
}
