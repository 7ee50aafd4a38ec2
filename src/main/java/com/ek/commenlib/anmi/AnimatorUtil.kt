/*
 * Animates a view's layout height between a given value and zero over 500 ms, switching direction
 * after each finished run and ignoring calls while a run is under way; the open or closed state is
 * kept per instance.
 */
package com.ek.commenlib.anmi

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

private const val TAG = "AnimatorUtil"

class AnimatorUtil {
    private var isAnimating = false
    /**
     * Starts true, so the first call shrinks from height to 0; it is flipped only when an
     * animation ends.
     */
    var isOpen = true
    fun expandLayout(view: View, height: Float) {
        if (isAnimating)
            return
        val listener = ValueAnimator.AnimatorUpdateListener { animation ->
            isAnimating = true
            val value = animation.animatedValue as Float
            val params = view.layoutParams
            params.height = value.toInt()
            view.layoutParams = params
        }
        val animator = ValueAnimator()
        if (isOpen) {
            animator.setFloatValues(height, 0f)
        } else {
            animator.setFloatValues(0f, height)
        }
        animator.addUpdateListener(listener)
        animator.duration = 500
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                isOpen = !isOpen
            }
        })
        animator.start()
    }
}
