package com.ek.commenlib.utils

import android.widget.TextView
import com.ek.commenlib.R
import org.robolectric.shadows.ShadowToast

/**
 * Text of the latest ToastUtils toast (its own toast_layout view), or null when none was shown.
 */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastTv)?.text?.toString()
