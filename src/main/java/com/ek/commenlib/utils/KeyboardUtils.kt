/*
 * Shows, hides and toggles the soft keyboard through an InputMethodManager taken from
 * BaseApp.mContext. It also reports an activity's keyboard visibility from window insets.
 * showSoftInput focuses the view first, then uses a ResultReceiver callback to toggle again if the
 * keyboard stays hidden. Each method using InputMethodManager returns quietly when the service
 * cannot be obtained.
 */
package com.ek.commenlib.utils

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity

/*
 * 这个类用来控制软键盘的显示与隐藏
 */
object KeyboardUtils {
    /**
     * IME inset type mask, checked against root insets to decide whether the keyboard is visible.
     */
    private val KEYBOARD = WindowInsetsCompat.Type.ime()
    private val NAVIGATION_BAR = WindowInsetsCompat.Type.navigationBars()

    /**
     * 监听软键盘的状态，适用于 activity
     */
    fun addCustomerLayoutChangeListener2(
        activity: BaseActivity,
        removeAble: Boolean = true,
        onKeyboardVisibilityListener: ((isVisible: Boolean) -> Unit)?
    ) {
        // Does nothing if the activity has no window or root view. The new listener replaces any
        // insets listener already set on the root view.
        activity.window?.let {
            val rootView = it.decorView.rootView
            if (rootView == null) {
                return
            }
            rootView.setOnApplyWindowInsetsListener { v, insets ->
                val rootInsets = ViewCompat.getRootWindowInsets(rootView)
                // Visibility is read from the root window insets rather than the insets argument,
                // and missing root insets count as hidden.
                val imeVisible = rootInsets?.isVisible(KEYBOARD) == true
                onKeyboardVisibilityListener?.invoke(imeVisible)
                // With removeAble true, the callback fires only for the first insets dispatch
                // after registration and then unregisters itself.
                if (removeAble) {
                    rootView.setOnApplyWindowInsetsListener(null)
                }

                // Forwarding to the view's own onApplyWindowInsets keeps the default insets
                // handling that a listener would otherwise replace.
                return@setOnApplyWindowInsetsListener v.onApplyWindowInsets(insets)
            }
        }
    }

    /**
     * Flips the keyboard between shown and hidden, whatever its current state; the showSoftInput
     * fallback calls it.
     */
    fun toggleSoftInput() {
        val imm = BaseApp.mContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.toggleSoftInput(0, 0)
    }

    /**
     * 打开软键盘
     */
    fun showSoftInput(
        view: View,
        flags: Int = 0
    ) {
        val imm = BaseApp.mContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return

        // The view is made focusable and focused first, because the input method shows only for
        // the focused view.
        with(view) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        //状态监听，键盘处于隐藏状态时再切换一次软键盘
        val resultReceiver = object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // If the keyboard stayed hidden or was hidden by this request, it is toggled once
                // more to bring it up.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput()
                }
            }
        }

        imm.showSoftInput(view, flags, resultReceiver)
        imm.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }


    /**
     * 关闭软键盘
     */
    fun hideSoftInput(view: View) {
        val imm =
            BaseApp.mContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return

        // The view must be attached, so that its windowToken identifies the window whose keyboard
        // is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
