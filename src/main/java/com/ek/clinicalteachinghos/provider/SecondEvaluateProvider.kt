/*
 * Shows each second-level evaluation row with its title and a status label, and opens the options
 * screen when the row is tapped. A status of 1 marks the label as selected with the "evaluated"
 * text. Any other status clears the selection and shows the "not evaluated" text.
 */
package com.ek.clinicalteachinghos.provider

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.EvaluateOptionsActivity
import com.ek.lcsxs.modellib.model.teachActivity.SecondNode

class SecondEvaluateProvider(var sourceType: Int = 0) : BaseNodeProvider() {
    /**
     * This value must differ from the first-level provider's 1 so the node adapter sends
     * SecondNode rows here.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.second_evalute_layout

    override fun convert(holder: BaseViewHolder, data: BaseNode) {
        val item = data as SecondNode
        holder.setText(R.id.secondEvaluateTitleTv, item.excelName)

        val tv = holder.getView<TextView>(R.id.secondEvaluateStatus)
        tv.isSelected = item.status == 1 // 根据状态值设置控件是否被选中
        if (item.status == 1) {
            tv.text = "已评价"
        } else {
            tv.text = "未评价"
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val secondBean = data as SecondNode
        // The screen gets only the excel id, the review flag and the source type, not the node
        // itself.
        val intent = Intent(context, EvaluateOptionsActivity::class.java)
        intent.putExtra("excelId", secondBean.excelId)
        intent.putExtra("isReview", secondBean.isReview)
        intent.putExtra("sourceType", sourceType)
        context.startActivity(intent)
    }
}
