/*
 * Shows each recall reason as a selectable row. The item's isChecked field drives the title's
 * selected look, and subtype decides whether the input field appears. The adapter only reads this
 * state and never changes it.
 */
package com.ek.personmanager.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.personmanager.R
import com.ek.personmanager.databinding.ItemRepatriateReasonBinding
import com.ek.personmanager.model.RepatriateReasonBean

/**
 * @description:召回原因Adapter
 */
class RepatriateReasonAdapter :
    BaseQuickAdapter<RepatriateReasonBean, BaseDataBindingHolder<ItemRepatriateReasonBinding>>(
        R.layout.item_repatriate_reason, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRepatriateReasonBinding>,
        item: RepatriateReasonBean
    ) {
        holder.dataBinding?.item = item
        //其它原因的时候显示et
        if (item.subtype == "1") {
            holder.dataBinding?.contentRepatriateReasonEt?.visibility = View.VISIBLE
        } else {
            // Resetting to GONE keeps a recycled row from showing the field of an earlier item.
            holder.dataBinding?.contentRepatriateReasonEt?.visibility = View.GONE
        }
        // Selection lives in the model, so after isChecked changes the row must be rebound to
        // update.
        holder.dataBinding?.titleRepatriateReasonTv?.isSelected = item.isChecked
    }
}
