/*
 * Copies text to the system clipboard as plain text and shows a toast when the text has visible
 * content. The init block throws, so the class cannot be created and copyText is reached through
 * the companion.
 */
package com.ek.commenlib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

/**
 * Description 剪切板工具
 */
class ClipUtils private constructor() {

    init {
        throw  UnsupportedOperationException("can't create instance")
    }

    companion object {
        /**
         * 复制文本到剪切板，并提示
         */
        fun copyText(context: Context, text: String) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText(null, text))
            // The trim drops every char up to a space, so "   " is still copied but shows no
            // toast.
            if (!TextUtils.isEmpty(text.trim{ it <= ' '})) {
                ToastUtils.showToast(context, "内容已复制")
            }
        }
    }
}
