/*
 * Binds each appraisal option to a compact status row: the option name followed by a full-width
 * colon, and a submitted or not-submitted label.
 */
package com.ek.stu.furtherstudy.graduationAppraise.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseOptionModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemGradutionOptionStatusBinding

class GraduationOptionStatusAdapter : BaseQuickAdapter<GraduationAppraiseOptionModel, BaseDataBindingHolder<ItemGradutionOptionStatusBinding>>(
    R.layout.item_gradution_option_status) {
    override fun convert(holder: BaseDataBindingHolder<ItemGradutionOptionStatusBinding>, item: GraduationAppraiseOptionModel) {
        holder.setText(R.id.titleGraduationOptionStatusTv, String.format("%s：", item.name))
        val textView = holder.getView<TextView>(R.id.statusGraduationOptionStatusTv)
        // Only submitStatus 1 counts as submitted, and 0 or any other value shows "未提交".
        // isSelected is set in both branches, so a reused row never keeps the previous item's
        // selected state.
        if (item.submitStatus == 1) {  //已提交
            textView.text = "已提交"
            textView.isSelected = true
        } else {
            textView.text =  "未提交"
            textView.isSelected = false
        }

    }

}
