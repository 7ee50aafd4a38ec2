/*
 * Lets a list row slide left to reveal its last child as a menu. On touch-down,
 * onInterceptTouchEvent records the start point. It closes the row touched before if a different
 * row is hit, then measures the new row's menu. A mostly horizontal move past the touch slop makes
 * the list take the gesture. onTouchEvent then scrolls that row within 0 to mMenuWidth, and on
 * release it animates to fully open or closed through mScroller, which computeScroll advances
 * frame by frame.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 条目可左滑的列表：条目根布局的最后一个子 View 是放在右侧屏幕外的菜单(如删除)，
 * 左滑露出菜单，松手时滑过一半则展开，否则收起；按下其他条目时收起已展开的条目
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Minimum finger travel, in pixels, before a move counts as a slide.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mScroller = Scroller(context)

    // 当前滑动的条目和它的菜单宽度
    private var mFlingView: ViewGroup? = null
    /**
     * Zero when the row has fewer than two children, which disables sliding for that row.
     */
    private var mMenuWidth = 0
    private var mFirstX = 0f
    private var mFirstY = 0f
    /**
     * Unlike mFirstX, updated on every handled move so each move scrolls by the step since the
     * last event.
     */
    private var mLastX = 0f
    private var isSliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running open or close animation so it no longer moves the previous row.
                if (!mScroller.isFinished) mScroller.abortAnimation()
                mFirstX = e.x
                mFirstY = e.y
                mLastX = e.x
                val view = findChildViewUnder(e.x, e.y) as? ViewGroup
                // Compared against the row from the previous gesture; touching the same row leaves
                // it open.
                if (mFlingView != view) closeMenu()
                mFlingView = view
                mMenuWidth = if (view != null && view.childCount > 1) {
                    view.getChildAt(view.childCount - 1).width
                } else 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - mFirstX)
                // With a slop of 8, dx 20 and dy 5 starts a slide; dy 25 leaves the gesture to
                // normal list scrolling.
                if (mMenuWidth > 0 && dx > mTouchSlop && dx > abs(e.y - mFirstY)) {
                    isSliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val view = mFlingView
        if (!isSliding || view == null) return super.onTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX; for example, with a 200 px menu at
                // scrollX 190, a 30 px move is clamped to 200.
                val target = (view.scrollX + (mLastX - e.x).toInt()).coerceIn(0, mMenuWidth)
                view.scrollTo(target, 0)
                mLastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isSliding = false
                // Half-way rule: with a 200 px menu, scrollX 100 opens it fully and 99 closes it.
                val to = if (view.scrollX >= mMenuWidth / 2) mMenuWidth else 0
                // The animation only advances through computeScroll, which the invalidate below
                // triggers on the next draw.
                mScroller.startScroll(view.scrollX, 0, to - view.scrollX, 0)
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mFlingView?.scrollTo(mScroller.currX, 0)
            invalidate()
        }
    }

    /**
     * 收起已展开的条目
     */
    fun closeMenu() {
        // Closes at once without animation and does nothing if the row is already closed.
        mFlingView?.takeIf { it.scrollX != 0 }?.scrollTo(0, 0)
    }
}
