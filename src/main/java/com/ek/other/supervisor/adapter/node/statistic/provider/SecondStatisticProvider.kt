/*
 * Renders second-level department rows and passes each tapped node to the owning
 * NodeStatisticAdapter's selectListener.
 */
package com.ek.other.supervisor.adapter.node.statistic.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.lcsxs.modellib.model.supervisor.node.dept.SecondDeptNode
import com.ek.other.R
import com.ek.other.supervisor.adapter.node.statistic.NodeStatisticAdapter

class SecondStatisticProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_node_statistic_second

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // This cast holds because the adapter gives type 2 only to SecondDeptNode, and the next
        // call does nothing if the adapter is another kind or no listener is set.
        val node = data as SecondDeptNode
        (getAdapter() as? NodeStatisticAdapter)?.selectListener?.invoke(node)
    }

    /**
     * Nothing is bound, so the row shows its layout as inflated.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
    }
}
