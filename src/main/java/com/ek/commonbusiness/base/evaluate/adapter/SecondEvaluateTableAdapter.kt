/*
 * Binds the second-level rows of an evaluation tree: a title, a status label whose text and
 * selected state depend on whether status equals 1, and a divider.
 */
package com.ek.commonbusiness.base.evaluate.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.SecondEvaluteLayoutBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

class SecondEvaluateTableAdapter : BaseQuickAdapter<EvaluateOptionBean, BaseDataBindingHolder<SecondEvaluteLayoutBinding>>(R.layout.second_evalute_layout) {
    override fun convert(holder: BaseDataBindingHolder<SecondEvaluteLayoutBinding>, item: EvaluateOptionBean) {
        holder.setText(R.id.secondEvaluateTitleTv,item.excelName)
        holder.getView<TextView>(R.id.secondEvaluateStatus).apply {
            // Any status other than 1, null included, gets the unselected look and the second
            // label.
            this.isSelected=item.status==1
            this.text=if(item.status==1) "已评价" else "未评价"
        }
        // The divider is hidden on the last row, for example position 3 of 4 items.
        holder.setGone(R.id.lineSecondEvaluate,holder.layoutPosition==data.size-1)
    }


}
