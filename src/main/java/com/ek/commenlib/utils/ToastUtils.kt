/*
 * Shows centered toasts built from a custom layout, in short or long duration.
 */
package com.ek.commenlib.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.ek.commenlib.databinding.ToastLayoutBinding

/**
 * 自定义布局(toast_layout)的提示
 */
object ToastUtils {
    // 只保留最近一个提示，新提示出现时取消旧的
    private var mToast: Toast? = null

    fun showToast(context: Context?, msg: String?) {
        show(context, msg, Toast.LENGTH_SHORT)
    }

    fun showLongToast(context: Context?, msg: String?) {
        show(context, msg, Toast.LENGTH_LONG)
    }

    private fun show(context: Context?, msg: String?, duration: Int) {
        // A null context shows nothing. The application context keeps the static mToast from
        // holding an Activity.
        val appContext = context?.applicationContext ?: return
        val binding = ToastLayoutBinding.inflate(LayoutInflater.from(appContext))
        binding.toastTv.text = msg
        // Cancel runs before the reference is replaced; otherwise the old toast would become
        // unreachable.
        mToast?.cancel()
        // duration is LENGTH_SHORT or LENGTH_LONG, depending on which public method was called.
        mToast = Toast(appContext).apply {
            this.duration = duration
            @Suppress("DEPRECATION")
            view = binding.root
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
