/*
 * Binds each WorkbenchEntity to a list row by writing its name into the row's text view. No other
 * field and no click handling is set here.
 */
package com.ek.other.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.other.R
import com.ek.other.databinding.ItemFeedbackSectionBinding

class FeedbackSectionAdapter :BaseQuickAdapter<WorkbenchEntity, BaseDataBindingHolder<ItemFeedbackSectionBinding>>(R.layout.item_feedback_section){
    override fun convert(holder: BaseDataBindingHolder<ItemFeedbackSectionBinding>, item: WorkbenchEntity) {
        holder.dataBinding?.typeNameTFeedbackTv?.text=item.name
    }
}
