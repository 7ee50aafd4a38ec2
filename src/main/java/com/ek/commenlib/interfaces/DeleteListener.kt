/*
 * One-method callback interface: implementers get an Int position through onDelete.
 */
package com.ek.commenlib.interfaces

interface DeleteListener {
    fun onDelete(position: Int)
}
