/*
 * TextWatcher base that records in onTextChanged whether characters were removed or inserted. In
 * afterTextChanged it hands subclasses the trimmed text through the overridable afterText hooks.
 */
package com.ek.commenlib.widget

import android.text.Editable
import android.text.TextWatcher

open class EditTextChangeListener : TextWatcher {
    private var isChange = false
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing one letter gives before 0 and count 1, so the flag is true.
        isChange = before != 0 || count != 0
    }

    override fun afterTextChanged(s: Editable?) {
        val strText = s?.toString()?.trim()
        afterText(strText)
        afterText(s, strText)
    }

    open fun afterText(content: String?) {
        afterText(content, isChange)
    }

    open fun afterText(content: String?, isChange: Boolean) {}

    open fun afterText(s: Editable?, content: String?) {}
}
