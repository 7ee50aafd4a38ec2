/*
 * Shows a two-level department tree as a node list: first-level nodes render through a full-span
 * provider, second-level nodes through a normal provider, and a tap on a second-level row goes to
 * the selectListener the host sets.
 */
package com.ek.other.supervisor.adapter.node.statistic

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.lcsxs.modellib.model.supervisor.node.dept.FirstDeptNode
import com.ek.lcsxs.modellib.model.supervisor.node.dept.SecondDeptNode
import com.ek.other.supervisor.adapter.node.statistic.provider.FirstStatisticProvider
import com.ek.other.supervisor.adapter.node.statistic.provider.SecondStatisticProvider

class NodeStatisticAdapter : BaseNodeAdapter() {

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
        const val FIRST = 1
        const val SECOND = 2
    }

    init {
        // Rows are matched to providers by item type, so SecondStatisticProvider's itemViewType of
        // 2 must stay equal to SECOND.
        addFullSpanNodeProvider(FirstStatisticProvider())
        addNodeProvider(SecondStatisticProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // The type follows the class of the node at that position, and any other node class gets
        // -1.
        return when (node) {
            is FirstDeptNode -> FIRST
            is SecondDeptNode -> SECOND
            else -> -1
        }
    }

    @JvmField
    var selectListener: ((SecondDeptNode) -> Unit)? = null
    fun setSelectListener(listener: (SecondDeptNode) -> Unit) {
        selectListener = listener
    }

}
