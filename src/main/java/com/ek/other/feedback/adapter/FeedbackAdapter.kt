/*
 * Binds each feedback type to one list row. The row's button shows the type's value as its text,
 * and it is drawn selected when isCheck is set.
 */
package com.ek.other.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemFeedbackBinding
import com.ek.other.feedback.model.FeedbackTypeBean

class FeedbackAdapter : BaseQuickAdapter<FeedbackTypeBean, BaseDataBindingHolder<ItemFeedbackBinding>>(R.layout.item_feedback) {

    override fun convert(holder: BaseDataBindingHolder<ItemFeedbackBinding>, item: FeedbackTypeBean) {
        holder.dataBinding?.typeFeedbackBtn?.text=item.value
        // The selection is read only from item.isCheck. To move the choice, update the beans and
        // rebind the rows.
        holder.dataBinding?.typeFeedbackBtn?.isSelected=item.isCheck
    }

}
