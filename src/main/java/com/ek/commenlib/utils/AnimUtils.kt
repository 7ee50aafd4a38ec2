/*
 * Sets a view's rotation to one of two angles chosen by an expanded flag, either at once or
 * through a 200 ms decelerating animation. The short overload fixes the angles at 0 and 180
 * degrees and passes them on to the full one.
 */
package com.ek.commenlib.utils

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat

object AnimUtils {
    /**
     * 设置向下箭头旋转，关闭角度 0，展开角度 180
     */
    fun setArrowSpin(
        imageView: View?,
        isExpand: Boolean,
        isAnimate: Boolean = false
    ) {
        setArrowSpin(imageView, isExpand, isAnimate, 0f, 180f)
    }

    /**
     * 设置向下箭头旋转
     *
     * @param imageView    箭头
     * @param isExpand     是否点击了展开
     * @param isAnimate    是否使用动画
     * @param startRotation 关闭角度
     * @param endRotation  展开角度
     */
    fun setArrowSpin(
        imageView: View?,
        isExpand: Boolean,
        isAnimate: Boolean = false,
        startRotation: Float,
        endRotation: Float
    ) {
        // A null view makes the call do nothing.
        if (imageView == null) {
            return
        }
        if (isExpand) {
            if (isAnimate) {
                // The animator turns the view from its present rotation to the absolute target
                // angle, so a call made mid-animation continues from wherever the view is.
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(endRotation)
                    .start()
            } else {
                imageView.rotation = endRotation
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(startRotation)
                    .start()
            } else {
                imageView.rotation = startRotation
            }
        }
    }
}
