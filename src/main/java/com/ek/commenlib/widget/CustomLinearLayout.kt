/*
 * Watches each touch as it starts and, when the focused child is an EditText and the press lands
 * outside that view's visible rectangle, hides the soft keyboard and clears its focus.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.ek.commenlib.utils.KeyboardUtils

/**
 * 表单页面的根布局：点击输入框以外的区域时收起软键盘
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focused = findFocus()
            if (focused is EditText) {
                val rect = Rect()
                focused.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    KeyboardUtils.hideSoftInput(focused)
                    focused.clearFocus()
                }
            }
        }
        // Interception is left to the superclass, so this check never consumes the touch and the
        // tapped child still receives it.
        return super.onInterceptTouchEvent(ev)
    }
}
