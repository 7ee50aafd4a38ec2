/*
 * Builds PictureSelector styles: defaultAnimation sets only the enter and exit animations, and
 * setStyle starts from it and adds the app's main color to the title bar, status bar and selected
 * text.
 */
package com.ek.commenlib.image

import android.content.Context
import androidx.core.content.ContextCompat
import com.ek.commenlib.R
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * 相册(PictureSelector)的界面样式
 */
class MyPictureSelectorStyle {

    /**
     * 标题栏、状态栏和"完成"按钮用应用主色
     */
    fun setStyle(context: Context): PictureSelectorStyle {
        val mainColor = ContextCompat.getColor(context, R.color.main_color)
        // Each call returns a new style object, so a caller can change it without affecting other
        // pickers.
        return defaultAnimation(context).apply {
            titleBarStyle = TitleBarStyle().apply {
                titleBackgroundColor = mainColor
            }
            selectMainStyle = SelectMainStyle().apply {
                statusBarColor = mainColor
                // false keeps the status bar icons light against the colored bar.
                isDarkStatusBarBlack = false
                selectTextColor = mainColor
                // Selected items show their selection order number.
                isSelectNumberStyle = true
            }
        }
    }

    /**
     * 默认样式，只设置页面进出动画
     */
    fun defaultAnimation(context: Context): PictureSelectorStyle {
        return PictureSelectorStyle().apply {
            windowAnimationStyle = PictureWindowAnimationStyle(
                R.anim.ps_anim_enter, R.anim.ps_anim_exit
            )
        }
    }
}
