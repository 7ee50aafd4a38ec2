/*
 * Binds a key-indicator row of the evaluation table: the title shows the node's keyIndicators
 * text, and its selected state mirrors the node's checked flag. In edit mode a tap flips that
 * state, writes it back to the node and reports the node through the adapter's
 * onScoreChangeListener.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

/**
 * @Desc 评价：关键指标
 */
class KeyIndicatorTableProvider(val templateResultBean: TableTemplateResultBean,
                                val mEditStatus: Boolean) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = NodeTableAdapter.NODE_KEY_INDICATOR

    override val layoutId: Int
        get() = R.layout.item_node_key_indicator_table

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val tableItem = item as TableExpNode
        val tableTitleTv = helper.getView<TextView>(R.id.keyTableTitleTv)
        tableTitleTv.text = tableItem.keyIndicators
        // Selected state is reset from isChecked on every bind, so a recycled view does not keep
        // the highlight of the node it showed before.
        tableTitleTv.isSelected = tableItem.isChecked

        tableTitleTv.setOnClickListener {
            // When editing is off, taps change nothing and no callback fires.
            if (!mEditStatus) return@setOnClickListener
            tableTitleTv.isSelected = !tableTitleTv.isSelected
            // The node is updated before the listener is invoked, so the callback sees the new
            // checked value.
            tableItem.setChecked(tableTitleTv.isSelected)
            (getAdapter() as? NodeTableAdapter)?.onScoreChangeListener?.invoke(tableItem)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
    }
}
