/*
 * One-method callback that passes an Int type to onSelected; no type values are fixed here.
 */
package com.ek.commenlib.interfaces

interface SelectedImgListener {
    fun onSelected(type: Int)
}
