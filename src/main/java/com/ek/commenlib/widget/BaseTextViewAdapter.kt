/*
 * Binds resetText: a null or 0 Int shows the placeholder 请选择, and any other value shows its
 * decimal text, e.g. 5 shows "5".
 */
package com.ek.commenlib.widget

import android.widget.TextView
import androidx.databinding.BindingAdapter

object BaseTextViewAdapter {

    @JvmStatic
    @BindingAdapter("resetText")
    fun resetText(textView: TextView, value: Int?) {
        if (value == null || value == 0) {
            textView.text = "请选择"
        } else {
            textView.text = value.toString()
        }
    }

}
