/*
 * Renders first-level department rows in the statistics tree. convert sets the title, or empty
 * text when it is null, and turns the arrow to match the node's expanded state. A click expands or
 * collapses the row through the owning adapter and tags the change with EXPAND_COLLAPSE_PAYLOAD.
 * The payload overload of convert then only re-spins the arrow instead of rebinding the whole row.
 */
package com.ek.other.supervisor.adapter.node.statistic.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.utils.AnimUtils
import com.ek.lcsxs.modellib.model.supervisor.node.dept.FirstDeptNode
import com.ek.other.R
import com.ek.other.supervisor.adapter.node.statistic.NodeStatisticAdapter

class FirstStatisticProvider : BaseNodeProvider() {

    /**
     * Must equal NodeStatisticAdapter.FIRST so that getItemType sends FirstDeptNode items to this
     * provider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_node_statistic_first

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Unchecked cast: any item sent here by item type 1 must be a FirstDeptNode, or this
        // throws ClassCastException.
        val node = item as FirstDeptNode
        helper.setText(R.id.titleNodeStatisticTv, node.title ?: "")
        AnimUtils.setArrowSpin(helper.getView<View>(R.id.arrowNodeStatisticIv), node.isExpanded)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // 展开/收起二级科室，箭头随之转动
        getAdapter()?.expandOrCollapse(position, true, true, NodeStatisticAdapter.EXPAND_COLLAPSE_PAYLOAD)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Any other payload leaves the row as it is.
        if (payloads.contains(NodeStatisticAdapter.EXPAND_COLLAPSE_PAYLOAD)) {
            AnimUtils.setArrowSpin(helper.getView<View>(R.id.arrowNodeStatisticIv), (item as FirstDeptNode).isExpanded)
        }
    }
}
