/*
 * Draws a step progress indicator in which each item has a number badge with a line before it and
 * a line after it. The selected and activated states of these views come from the item's
 * isComplete and isCheck flags. After those per-item states are set, the incoming line is
 * recomputed from the previous item. The first item's incoming line and the last item's outgoing
 * line are then hidden.
 */
package com.ek.stu.furtherstudy.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyStepBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemFurtherApplyInfoStepBinding

class FurtherStudyInfoStepAdapter : BaseQuickAdapter<FurtherStudyStepBean, BaseDataBindingHolder<ItemFurtherApplyInfoStepBinding>>(R.layout.item_further_apply_info_step) {
    override fun convert(holder: BaseDataBindingHolder<ItemFurtherApplyInfoStepBinding>, item: FurtherStudyStepBean) {
        if (item.isComplete) {//已完成
            if (item.isCheck) {
                holder.dataBinding?.stepNumTv?.isSelected = false
                holder.dataBinding?.stepNumTv?.isActivated = true
                holder.dataBinding?.startLineView?.isSelected = false
                holder.dataBinding?.endLineView?.isSelected = true
            } else {
                holder.dataBinding?.startLineView?.isSelected = true
                holder.dataBinding?.endLineView?.isSelected = true
                holder.dataBinding?.stepNumTv?.isSelected = true
                holder.dataBinding?.stepNumTv?.isActivated = false
            }
        } else {
            // startLineView is not set in this branch; the check below sets it for every item.
            if (item.isCheck) {
                holder.dataBinding?.endLineView?.isSelected = true
                holder.dataBinding?.stepNumTv?.isSelected = false
                holder.dataBinding?.stepNumTv?.isActivated = true
            } else {
                holder.dataBinding?.startLineView?.isSelected = false
                holder.dataBinding?.endLineView?.isSelected = false
                holder.dataBinding?.stepNumTv?.isSelected = false
                holder.dataBinding?.stepNumTv?.isActivated = false
            }
        }
        // The incoming line is selected only when a previous item exists and is complete or
        // checked. For example, items [complete, checked, plain] give start lines off, on, on. The
        // position 0 test short-circuits, so getItem is never called with -1.
        if (holder.layoutPosition == 0 || (!getItem(holder.layoutPosition - 1).isComplete && !getItem(holder.layoutPosition - 1).isCheck)) {
            holder.dataBinding?.startLineView?.isSelected = false
        } else {
            holder.dataBinding?.startLineView?.isSelected = true
        }
        holder.dataBinding?.startLineView?.visibility = if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
        // The first row hides its incoming line and the last row hides its outgoing one; with a
        // single item both are hidden.
        holder.dataBinding?.endLineView?.visibility = if (holder.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }
}
