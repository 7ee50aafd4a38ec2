/*
 * Binds the first-level header row of the table: its title, an expand arrow and a total score
 * computed from its children. Tapping the row asks the node adapter to expand or collapse it. The
 * tap passes NODE_PAYLOADS_ARROW, so only the arrow is animated through the payload bind. A
 * NODE_PAYLOADS_SCORE payload recomputes and redraws the total without a full rebind. The computed
 * total is also stored on the node when the node has an excel score.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.utils.AnimUtils
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter.Companion.NODE_FIRST
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter.Companion.NODE_PAYLOADS_ARROW
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter.Companion.NODE_PAYLOADS_SCORE
import com.ek.commonbusiness.base.evaluate.utils.EvaluateUtils
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

class FirstTableProvider(val templateResultBean: TableTemplateResultBean) : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_node_first_table

    override val itemViewType: Int = NODE_FIRST

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val firstItem = (item as TableExpNode)

        helper.setText(R.id.firstTableTitleTv, firstItem.getExcelName())
        // A full bind recomputes the total from the current children every time.
        val score = EvaluateUtils.computeScore(firstItem.getChildren())
        computeItemScore(helper, firstItem, score)
    }

    /**
     * Only Int payloads are handled. Several payloads in one refresh are applied in the order
     * given.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            // 增量刷新adapter
            if (payload is Int) {
                itemChange(helper, item as TableExpNode, payload)
            }
        }
    }

    /**
     * expandOrCollapse uses this adapter position and passes NODE_PAYLOADS_ARROW on as the
     * payload, which reaches the payload convert above. The as? cast gives null for any other
     * adapter type, and then the tap does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        (getAdapter() as? BaseNodeAdapter)?.also { baseNodeAdapter ->
            baseNodeAdapter.expandOrCollapse(position, animate = true, notify = true, NODE_PAYLOADS_ARROW)
        }
    }

    private fun itemChange(helper: BaseViewHolder, firstItem: TableExpNode, payload: Int) {
        when (payload) {
            NODE_PAYLOADS_ARROW -> {
                // 展开or收起
                val ds = helper.getView<AppCompatImageView>(R.id.firstTableNodeIv)
                // Rotates the arrow between -90 and 0 degrees according to the node's isExpanded
                // state, with animation.
                AnimUtils.setArrowSpin(ds, firstItem.isExpanded, true, -90.toFloat(), 0.toFloat())
            }
            // Lets a child's score change refresh only this header's total.
            NODE_PAYLOADS_SCORE -> {
                val score = EvaluateUtils.computeScore(firstItem.getChildren())
                computeItemScore(helper, firstItem, score)
            }
        }
    }

    /**
     * Rows without an excel score show an empty total and their stored score is left as it is.
     * Otherwise the total is shown and written to the node: a computed score of 12 displays as
     * "12分" and calls setScore(12).
     */
    private fun computeItemScore(helper: BaseViewHolder, tableItem: TableExpNode, score: Int) {
        if (tableItem.getExcelScore() != null) {
            helper.setText(R.id.firstTableTotalScoreTv, String.format("%s分", score).apply {
                tableItem.setScore(score)
            })
        } else {
            helper.setText(R.id.firstTableTotalScoreTv, "")
        }
    }
}
