/*
 * One-method callback interface: implementers get an Int position through onImageDelete.
 */
package com.ek.commenlib.interfaces

interface OnImgDeleteListener{
    fun onImageDelete(position: Int)
}
