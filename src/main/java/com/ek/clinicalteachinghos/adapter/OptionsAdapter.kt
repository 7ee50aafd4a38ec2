/*
 * Binds evaluation option nodes. Each row's binding gets the node, the activity's EventHandler and
 * the row's layout position as parentPosition. The code itself sets the description's selected
 * state and a score label.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.OptionsItemBinding
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateOptionsActivity
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode

/**
 * 选项列表
 */
class OptionsAdapter(var eventHandler: EvaluateOptionsActivity.EventHandler) : BaseQuickAdapter<ThreeNode, BaseDataBindingHolder<OptionsItemBinding>>(R.layout.options_item) {

    override fun convert(holder: BaseDataBindingHolder<OptionsItemBinding>, item: ThreeNode) {
        holder.dataBinding?.item = item
        holder.dataBinding?.event = eventHandler
        holder.dataBinding?.parentPosition = holder.layoutPosition

        // The description is selected only when content has non-blank text, so null or
        // whitespace-only content leaves it unselected.
        holder.dataBinding?.descOptionsTv?.isSelected = !TextUtils.isEmpty(item.content?.trim()?.toString())

        // With more than one content item, the label shows the per-item score, so singleScore 2
        // gives "(各2分)", meaning 2 points each. Otherwise it shows contentScore, so 5 gives
        // "(5分)".
        if (item.contentNumber > 1) {
            val contentScore = "(各${item.singleScore}分)"
            holder.dataBinding?.scoreOptionsTv?.text = contentScore
        } else {
            val contentScore = "(${item.contentScore}分)"
            holder.dataBinding?.scoreOptionsTv?.text = contentScore
        }
    }


}
