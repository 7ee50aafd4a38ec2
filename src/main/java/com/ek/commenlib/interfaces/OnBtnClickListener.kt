/*
 * One-method callback interface: implementers get an Int position through onClick.
 */
package com.ek.commenlib.interfaces

interface OnBtnClickListener {
    fun onClick(position: Int)
}
