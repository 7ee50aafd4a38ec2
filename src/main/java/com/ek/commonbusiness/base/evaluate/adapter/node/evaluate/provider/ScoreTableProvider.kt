/*
 * Binds a scored content row with its title, its full-mark value and a plus/minus input holding
 * the node's score. Every bind inflates a fresh input group into the frame and wires it in
 * setAddReduction. A text watcher on that input stores each edit in the node's score, reports the
 * node to onScoreChangeListener and refreshes the parent row with the score payload. In edit mode,
 * tapping the input opens a number picker whose choice is written back into the input.
 */
package com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.provider

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.AddInputMinusGroupBinding
import com.ek.commenlib.utils.AddReductionUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.node.evaluate.NodeTableAdapter
import com.ek.lcsxs.modellib.model.evaluate.table.TableExpNode
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean

/**
 * @Desc 评价：基础评价指标表格 - 考核内容
 */
class ScoreTableProvider(val templateResultBean: TableTemplateResultBean,
                         val mEditStatus: Boolean) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = NodeTableAdapter.NODE_SCORE

    override val layoutId: Int
        get() = R.layout.item_node_score_table

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val tableItem = item as TableExpNode
        helper.setText(R.id.tableTitleTv, tableItem.excelName)
        // A null contentScore is shown as 0.
        helper.setText(R.id.tableTotalScoreTv, String.format("分值：%s分", tableItem.contentScore ?: 0))

        val tableScoreFl = helper.getView<FrameLayout>(R.id.tableScoreFl)
        val binding = AddInputMinusGroupBinding.inflate(LayoutInflater.from(context))
        // The frame is cleared first so it holds only one input group when a holder is rebound.
        // Text watchers added on earlier binds stay on the removed views.
        tableScoreFl.removeAllViews()
        tableScoreFl.addView(binding.root)

        setAddReduction(binding, tableItem, helper.layoutPosition)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val tableItem = data as TableExpNode
    }

    /***
     * 考核内容加减分操作
     */
    private fun setAddReduction(binding: AddInputMinusGroupBinding, tableItem: TableExpNode, position: Int) {
        val activity = context as BaseActivity
        val addReductionUtils = AddReductionUtils(binding, activity)
        // The bounds depend on regime. With contentScore 5 and regime 1, min is 5 and max is 0.
        // With any other regime, min is 0 and max is -5.
        val min = if (templateResultBean.regime == 1) tableItem.contentScore ?: 0 else 0
        val max = if (templateResultBean.regime == 1) 0 else -(tableItem.contentScore ?: 0)
        addReductionUtils.initDefaultVal(min, 0, 1, max)

        // A node with no score starts at 0 in the input.
        val score = tableItem.score ?: 0
        // The initial value is written before the watcher below is attached, so filling the field
        // on bind does not report a score change.
        addReductionUtils.updateEditTextNum(score.toString())
        // With mEditStatus false the control is disabled, and the picker tap below also returns
        // early.
        addReductionUtils.setEnableStatus(mEditStatus)

        binding.numInputTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Text that is not a whole number, such as "" or "-", stores a null score.
                tableItem.score = editable?.toString()?.toIntOrNull()

                // 更新表格分数 并刷新指标表格对应项
                (getAdapter() as? NodeTableAdapter)?.onScoreChangeListener?.invoke(tableItem)
                // The fallback to 0 applies only when there is no adapter. A missing parent is
                // passed on unchanged.
                val parentPosition = getAdapter()?.findParentNode(tableItem) ?: 0
                // The parent row gets the score payload, which SingleTextTableProvider handles in
                // its payload convert.
                getAdapter()?.notifyItemChanged(parentPosition, NodeTableAdapter.NODE_PAYLOADS_SCORE)
            }
        })
        addReductionUtils.setContentClickListener {
            if (!mEditStatus) return@setContentClickListener
            // The picker receives the current score, and max is passed before min.
            AlertDialogUtil.onNumberPicker(activity, null, null, tableItem.score ?: 0, max, min) { name, item ->
                val numInt = item.toInt()
                // The picked value is converted with toInt and shown through updateEditTextNum,
                // the same call used for the initial score.
                addReductionUtils.updateEditTextNum(numInt.toString())
            }
        }
    }
}
