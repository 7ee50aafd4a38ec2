/*
 * Renders each EvaluateOptionBean as a titled text row and writes typed text straight back into
 * the bean, so the adapter's data list holds the user's comments.
 */
package com.ek.commonbusiness.base.evaluate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.EvaluateCommentItemBinding
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean

/**
 * enableEdit is fixed at construction and applies to every row.
 */
class EvaluateCommentAdapter(val enableEdit: Boolean) :
    BaseQuickAdapter<EvaluateOptionBean, BaseDataBindingHolder<EvaluateCommentItemBinding>>(R.layout.evaluate_comment_item) {
    override fun convert(
        holder: BaseDataBindingHolder<EvaluateCommentItemBinding>,
        item: EvaluateOptionBean
    ) {
        val dataBinding = holder.dataBinding
        val titleEditEvaluateComment = dataBinding?.titleEditEvaluateComment
        titleEditEvaluateComment?.setInit(item.excelName, "请输入", 200)
        // A null content shows as an empty field.
        titleEditEvaluateComment?.setContentText(item.content?:"")
        titleEditEvaluateComment?.setEnabledStatus(enableEdit)
        // Each change marks the bean with status 1 and stores the new text in content.
        titleEditEvaluateComment?.doAfterTextChanged {
            item.status=1
            item.content=it
        }
    }
}
