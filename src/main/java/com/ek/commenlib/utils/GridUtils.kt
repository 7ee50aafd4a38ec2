/*
 * Supplies a GridSectionAverageGapItemDecoration built with the fixed arguments 10f, 10f, 0f, 0f.
 */
package com.ek.commenlib.utils

import com.ek.commenlib.widget.GridSectionAverageGapItemDecoration

class GridUtils {
    /**
     * 获取默认网格间距装饰
     */
    fun gridItemDecoration(): GridSectionAverageGapItemDecoration {
        return GridSectionAverageGapItemDecoration(10f, 10f, 0f, 0f)
    }
}
