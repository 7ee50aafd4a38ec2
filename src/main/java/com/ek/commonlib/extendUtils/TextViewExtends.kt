/*
 * Adds TextView helpers: one joins only the non-empty strings with a separator, and the other sets
 * the text along with a background shape and text color picked by a ColorStatusType code.
 */
package com.ek.commonlib.extendUtils

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ek.commonlib.R

fun TextView.setTextEK(rule: String, vararg text: String?) {
    val okList = mutableListOf<String>()
    // Null and empty entries are dropped before joining, so ("/", "a", null, "", "b") shows "a/b"
    // with no doubled separator, and all-empty input gives empty text.
    text.forEach {
        if (!TextUtils.isEmpty(it)) okList.add(it!!)
    }
    this.text = okList.joinToString(rule)
}

fun TextView.setStatusTextEK(text: String, @ColorStatusType.Status status: Int) {
    // A status code outside the three constants matches no branch, so the background and color
    // stay as they were and only the text changes.
    when (status) {
        ColorStatusType.redColor -> {
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.corner_2_red_shape, null)
            setTextColor(ResourcesCompat.getColor(context.resources, R.color.red_color, null))
        }
        ColorStatusType.orangeColor -> {
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.corner_2_orange_shape, null)
            setTextColor(ResourcesCompat.getColor(context.resources, R.color.orange_color, null))
        }
        ColorStatusType.greenColor -> {
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.corner_2_green_shape, null)
            setTextColor(ResourcesCompat.getColor(context.resources, R.color.green_color, null))
        }
    }
    this.text = text
}
