/*
 * A single callback for a more button, passing the anchor view, the teaching task item and its
 * position.
 */
package com.ek.clinicalteachinghos.interfaces

import android.view.View
import com.ek.clinicalteachinghos.model.TeachingTaskBean

interface OnMoreBtnClickListener {

    fun onClick( atView: View,itemBean: TeachingTaskBean,position: Int)
}
