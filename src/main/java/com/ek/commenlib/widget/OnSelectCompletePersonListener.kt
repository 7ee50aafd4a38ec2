/*
 * Callback interface declaring two no-argument hooks, selectPerson and selfCompleted.
 */
package com.ek.commenlib.widget

interface OnSelectCompletePersonListener {
    fun selectPerson()

    fun selfCompleted()


}
