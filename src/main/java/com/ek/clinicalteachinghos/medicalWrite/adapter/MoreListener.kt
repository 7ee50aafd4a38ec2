/*
 * Callback for a tap on a row's more icon, giving the row position, icon and popup builder.
 */
package com.ek.clinicalteachinghos.medicalWrite.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.XPopup

public interface MoreListener {
    fun onMoreClick(position: Int, view: AppCompatImageView?, builder: XPopup.Builder);
}
