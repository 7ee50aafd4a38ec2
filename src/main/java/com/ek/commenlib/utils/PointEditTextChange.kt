/*
 * Cuts numeric input in an EditText to at most two decimal places and passes the resulting text to
 * the subclass through onAfterTextChange.
 */
package com.ek.commenlib.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

abstract class PointEditTextChange(private val editText: EditText) :
    TextWatcher {  // EditText 输入变化监听，处理输入小数点

    override fun afterTextChanged(s: Editable?) {
       var str = s?.trim().toString()
        if (str.contains(".")) {   // 当包含有小数点时
            if (str.endsWith(".")) {   // 只输入小数点后，将小数点清除
                str = str.substring(0, str.length - 1)
            } else {     // 当有值输入时，删除多余的小数位，保留两位
                val posDot = str.indexOf(".") // 获取小数点index
                // Example: "12.345" (dot at 2, length 6) becomes "12.34". setText reruns this
                // watcher, so onAfterTextChange fires twice. A trailing dot is removed only from
                // the reported text, not from the field.
                if (str.length - posDot  > 3) {  // 大于两位的剔除
                    str = str.substring(0, posDot + 3)
                    editText.setText(str)
                    editText.setSelection(editText.length())
                }
            }
        }
        onAfterTextChange(str)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    abstract fun onAfterTextChange(content: String)

}
