/*
 * Draws finger strokes live and stores each finished stroke in an off-screen bitmap that lasts
 * beyond the gesture. A touch-down starts a new path, and each move extends it with a smoothed
 * curve. On lift-up the path is painted into cachebBitmap through mCanvas and then reset. onDraw
 * shows the bitmap with the stroke still in progress on top of it. The bitmap and its canvas exist
 * only after the view first gets a nonzero size, so strokes finished before that are not stored.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

/**
 * 手写签名板：手指轨迹画在透明的 cachebBitmap 上，签名页把它保存成图片上传
 */
class SignatureView(context: Context) : View(context) {

    private val mPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        // Width is 5 dp converted to pixels, for example 15 px on a screen with density 3.
        strokeWidth = 5 * context.resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val mPath = Path()
    /**
     * Draws into cachebBitmap; it is null until the first onSizeChanged with a nonzero size.
     */
    private var mCanvas: Canvas? = null
    private var mLastX = 0f
    private var mLastY = 0f
    /**
     * Set by any move or lift and cleared only by clear(), so a single tap also counts as signed.
     */
    private var mTouched = false

    /**
     * 签名图片，大小与本 View 相同
     */
    var cachebBitmap: Bitmap? = null
        private set

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects zero width or height, so a collapsed view keeps its previous
        // bitmap.
        if (w <= 0 || h <= 0) return
        val old = cachebBitmap
        cachebBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            mCanvas = Canvas(it)
            // The old signature is copied at the top-left so a resize keeps it; anything outside
            // the new size is cropped.
            old?.let { b -> mCanvas?.drawBitmap(b, 0f, 0f, null) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cachebBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(mPath, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Only the plain actions match, so cancel and second-finger pointer events reach the else
        // branch and are left unconsumed.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPath.reset()
                mPath.moveTo(x, y)
                mLastX = x
                mLastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // 二次贝塞尔曲线让笔迹更平滑
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2)
                // The curve above ends at the midpoint of the last and current points, for example
                // last (10,10) and current (20,30) give an end point of (15,20).
                mLastX = x
                mLastY = y
                mTouched = true
            }
            MotionEvent.ACTION_UP -> {
                // The quad curves stop short of the finger, so a straight segment reaches the lift
                // point before the path is stored and cleared; clearing it stops onDraw from
                // painting the stroke twice.
                mPath.lineTo(x, y)
                mCanvas?.drawPath(mPath, mPaint)
                mPath.reset()
                mTouched = true
            }
            else -> return false
        }
        invalidate()
        return true
    }

    /**
     * 是否已经签过名
     */
    fun isTouch(): Boolean = mTouched

    /**
     * 清空签名
     */
    fun clear() {
        // Keeps the bitmap and its size and only makes every pixel transparent.
        cachebBitmap?.eraseColor(Color.TRANSPARENT)
        mPath.reset()
        mTouched = false
        invalidate()
    }
}
