/*
 * Tree-structured RecyclerView adapter for an evaluation table. Each row is a TableExpNode, and
 * its nodeType picks one of six registered providers, which do the actual binding. Every provider
 * gets the same TableTemplateResultBean. All providers except the first-level one also get
 * enableStatus, which decides whether rows can be edited. The NODE_PAYLOADS_* values are
 * partial-refresh payloads that FirstTableProvider handles without a full rebind.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider.EditTextImageTableProvider
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider.EditTextTableProvider
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider.FirstTableProvider
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider.KeyIndicatorTableProvider
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider.ScoreTableProvider
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider.SingleTextTableProvider
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

class NodeTableAdapter(val templateResultBean: TableTemplateResultBean, val enableStatus: Boolean) :
    BaseNodeAdapter() {
    /**
     * View-type ids. Each value matches the itemViewType of the provider registered for it in
     * init.
     */
    companion object {
        const val NODE_FIRST: Int = 1
        const val NODE_SINGLE_TEXT: Int = 2
        const val NODE_SCORE: Int = 3
        const val NODE_KEY_INDICATOR: Int = 4
        const val NODE_EDITTEXT: Int = 5
        const val NODE_EDITTEXT_IMAGE: Int = 6

        /**
         * Payload ids passed through notify calls, not view types.
         */
        const val NODE_PAYLOADS_ARROW: Int = 110
        const val NODE_PAYLOADS_SCORE: Int = 111
    }

    /**
     * The setter is private, so the listener can only be replaced through
     * setOnScoreChangeListener.
     */
    var onScoreChangeListener: ((TableExpNode) -> Unit)? = null
        private set

    fun setOnScoreChangeListener(listener: ((TableExpNode) -> Unit)?) {
        onScoreChangeListener = listener
    }

    init {
        addNodeProvider(FirstTableProvider(templateResultBean))
        addNodeProvider(SingleTextTableProvider(templateResultBean, enableStatus))
        addNodeProvider(ScoreTableProvider(templateResultBean, enableStatus))
        addNodeProvider(KeyIndicatorTableProvider(templateResultBean, enableStatus))
        addNodeProvider(EditTextTableProvider(templateResultBean, enableStatus))
        addNodeProvider(EditTextImageTableProvider(templateResultBean, enableStatus))
    }

    /**
     * Every row is cast to TableExpNode, so the list must hold only that type. A null nodeType
     * falls back to the single-text row: nodeType 3 goes to ScoreTableProvider, while null goes to
     * SingleTextTableProvider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position] as TableExpNode
        return node.nodeType ?: NODE_SINGLE_TEXT
    }
}
