/*
 * Binds a free-text row. A TitleEditTextView shows the node's content, is enabled according to the
 * adapter's edit flag, and writes every change back into the node's content.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.widget.TitleEditTextView
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

class EditTextTableProvider(
    val templateResultBean: TableTemplateResultBean,
    val mEditStatus: Boolean
) : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_node_edit_text_table

    override val itemViewType: Int = NodeTableAdapter.NODE_EDITTEXT

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = (item as TableExpNode)

        val editTextTableView = helper.getView<TitleEditTextView>(R.id.editTextTableView)
        editTextTableView.setEnabledStatus(mEditStatus)
        // Each edit replaces the node's content, keeping the node in step with the screen.
        editTextTableView.doAfterTextChanged {
            node.setContent(it)
        }
        // A null content is shown as an empty field.
        editTextTableView.setContentText(node.getContent() ?: "")
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

    }
}
