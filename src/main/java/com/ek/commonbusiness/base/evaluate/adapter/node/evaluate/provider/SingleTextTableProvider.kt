/*
 * Binds a first-level content row that expands and collapses its children. A full bind only sets
 * the title, and partial binds carrying Int payloads do the rest. A tap toggles expansion with the
 * arrow payload, which returns through the payload convert and rotates the arrow between -90 and 0
 * degrees. A score payload is passed on to this row's own parent, so a score change from a child
 * row climbs the tree one level at a time.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.utils.AnimUtils
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

/**
 * @Desc 评价模板表格： 一级 考核内容
 */
class SingleTextTableProvider(val templateResultBean: TableTemplateResultBean,
                              val mEditStatus: Boolean) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = NodeTableAdapter.NODE_SINGLE_TEXT

    override val layoutId: Int
        get() = R.layout.item_node_single_text_table

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val tableItem = item as TableExpNode

        helper.setText(R.id.textTableTitleTv, tableItem.excelName)

        val itemPosition = helper.position
        val parentNode = getAdapter()?.findParentNode(helper.layoutPosition)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Payloads that are not Int are skipped. Each Int is handled in turn, so one bind can both
        // rotate the arrow and relay a score.
        super.convert(helper, item, payloads)
        val tableItem = item as TableExpNode
        payloads.forEach {
            if (it is Int) {
                itemChange(helper, tableItem, it)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Expansion is toggled with animation and notification, and it tags this row's update with
        // the arrow payload instead of asking for a full rebind.
        getAdapter()?.expandOrCollapse(position, true, true, NodeTableAdapter.NODE_PAYLOADS_ARROW)
    }

    private fun itemChange(helper: BaseViewHolder, tableItem: TableExpNode, payload: Int) {
        when (payload) {
            NodeTableAdapter.NODE_PAYLOADS_ARROW -> {
                // 展开图标
                val arrowIv = helper.getView<AppCompatImageView>(R.id.textTableNodeIv)
                // The rotation target comes from the new expansion state, so the arrow follows the
                // expanded flag even after repeated taps.
                AnimUtils.setArrowSpin(arrowIv, tableItem.isExpanded, true, -90f, 0f)
            }
            NodeTableAdapter.NODE_PAYLOADS_SCORE -> {
                // 分数更新
                val parentPosition = getAdapter()?.findParentNode(helper.layoutPosition) ?: 0
                if (parentPosition != -1) {
                    // The notification is posted to run after the current bind, because
                    // RecyclerView rejects change notifications while it is computing a layout.
                    getAdapter()?.recyclerView?.post { getAdapter()?.notifyItemChanged(parentPosition, NodeTableAdapter.NODE_PAYLOADS_SCORE) }
                }
            }
        }
    }

}
