/*
 * Draws a list of further-study application steps as a progress track, with a number badge, a
 * title and two connector lines per row. convert maps each step's isComplete and isCheck flags to
 * selected and activated view states for the layout to style. It then sets the start line from the
 * previous item through getItem and hides the outer lines of the first and last rows.
 */
package com.ek.stu.furtherstudy.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.FurtherStudyStepBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemFurtherApplyStepBinding

class FurtherStudyStepAdapter :
    BaseQuickAdapter<FurtherStudyStepBean, BaseDataBindingHolder<ItemFurtherApplyStepBinding>>(R.layout.item_further_apply_step) {
    /**
     * Every branch sets each flag, false included, because recycled holders would otherwise keep
     * the state of an earlier row.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemFurtherApplyStepBinding>,
        item: FurtherStudyStepBean
    ) {
        //已完成
        if (item.isComplete()) {
            //当前执行
            if (item.isCheck()) {
                // The current step gets the same look whether or not it is complete: the badge is
                // activated rather than selected, and the title and outgoing line are selected.
                holder.dataBinding?.endLineView?.isSelected = true
                holder.dataBinding?.stepNumTv?.isSelected = false
                holder.dataBinding?.stepNumTv?.isActivated = true
                holder.dataBinding?.stepTitleTv?.isSelected = true

            }
            //已通过不在执行
            else {
                holder.dataBinding?.startLineView?.isSelected = true
                holder.dataBinding?.endLineView?.isSelected = true
                holder.dataBinding?.stepNumTv?.isSelected = true
                holder.dataBinding?.stepNumTv?.isActivated = false
                holder.dataBinding?.stepTitleTv?.isSelected = true
            }
        }
        //未完成
        else {
            //当前执行
            if (item.isCheck()) {
                holder.dataBinding?.endLineView?.isSelected = true
                holder.dataBinding?.stepNumTv?.isSelected = false
                holder.dataBinding?.stepNumTv?.isActivated = true
                holder.dataBinding?.stepTitleTv?.isSelected = true
            }
            //其余
            else {
                holder.dataBinding?.startLineView?.isSelected = false
                holder.dataBinding?.endLineView?.isSelected = false
                holder.dataBinding?.stepNumTv?.isSelected = false
                holder.dataBinding?.stepNumTv?.isActivated = false
                holder.dataBinding?.stepTitleTv?.isSelected = false
            }
        }

        //处理上一项状态
        if (holder.layoutPosition != 0) {
            // A start line is lit when the row before is complete or current: for steps [complete,
            // current, pending], rows 1 and 2 both get a lit start line.
            if (getItem(holder.layoutPosition - 1).isComplete() || getItem(holder.layoutPosition - 1).isCheck()) {
                holder.dataBinding?.startLineView?.isSelected = true
            } else {
                holder.dataBinding?.startLineView?.isSelected = false
            }
        } else {
            holder.dataBinding?.startLineView?.isSelected = false
        }
        //首尾项隐藏连线
        holder.dataBinding?.startLineView?.visibility =
            if (holder.layoutPosition == 0) View.INVISIBLE else View.VISIBLE
        // With a single item both lines are hidden; the badge below shows step plus one, so a null
        // or zero step reads 1.
        holder.dataBinding?.endLineView?.visibility =
            if (holder.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

        //步骤
        holder.dataBinding?.stepNumTv?.text = "%s".format((item.step ?: 0) + 1)
        //步骤名称
        holder.dataBinding?.stepTitleTv?.text = item.stepName ?: ""


    }
}
