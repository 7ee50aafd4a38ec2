/*
 * Sets item offsets for a grid in which each full-row item acts as a section header and gets no
 * offset. For every other item it finds the first and last positions of its section, converts the
 * dp sizes to pixels, and splits the horizontal spacing so every column keeps the same width.
 */
package com.ek.commenlib.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.commenlib.utils.CommUtil

/**
 * 网格列表的等分间距：每一组(占满整行的条目为组头)内各列宽度相同，
 * 列间距 gapHorizontal，行间距 gapVertical，组的左右边距 sectionEdgeH、上下边距 sectionEdgeV，单位 dp
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        // 组头不加间距
        if (lookup.getSpanSize(position) == spanCount) return
        val count = parent.adapter?.itemCount ?: 0
        var start = position
        // Walk backward and forward to the nearest headers to find this section's bounds.
        while (start > 0 && lookup.getSpanSize(start - 1) != spanCount) start--
        var end = position
        while (end < count - 1 && lookup.getSpanSize(end + 1) != spanCount) end++

        val context = parent.context
        val gapH = CommUtil.dp2px(gapHorizontalDp, context)
        val gapV = CommUtil.dp2px(gapVerticalDp, context)
        val edgeH = CommUtil.dp2px(sectionEdgeHPaddingDp, context)
        val edgeV = CommUtil.dp2px(sectionEdgeVPaddingDp, context)
        // 每个条目分到的水平间距总和，使各列宽度相同
        val each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        val index = position - start
        val column = index % spanCount
        // Example with 3 columns, edgeH 10 and gapH 8: each is 12, so the columns get left/right
        // offsets of 10/2, 6/6 and 2/10, and each right offset plus the next column's left offset
        // gives 8.
        outRect.left = edgeH + column * (gapH - each)
        outRect.right = each - outRect.left
        outRect.top = if (index < spanCount) edgeV else gapV
        // Only the section's last row, whose row index is (end - start) / spanCount, gets the
        // bottom edge.
        outRect.bottom = if (index / spanCount == (end - start) / spanCount) edgeV else 0
    }
}
