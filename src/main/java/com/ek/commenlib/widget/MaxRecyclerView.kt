/*
 * Lets a RecyclerView grow with its content, capped by android:maxHeight when that attribute is
 * positive.
 */
package com.ek.commenlib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.R

/**
 * 高度随内容撑开的列表(可放在滚动布局或弹框里)，设置了 android:maxHeight 时不超过该高度
 */
class MaxRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mMaxHeight = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView).apply {
            mMaxHeight = getDimensionPixelSize(R.styleable.MaxRecyclerView_android_maxHeight, 0)
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Measuring with AT_MOST instead of the parent's spec lets the height follow the content;
        // without a max height, Int.MAX_VALUE shr 2 keeps the size within MeasureSpec's size bits.
        val limit = if (mMaxHeight > 0) mMaxHeight else Int.MAX_VALUE shr 2
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
    }
}
