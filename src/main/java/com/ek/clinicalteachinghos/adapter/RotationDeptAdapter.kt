/*
 * Binds each RotationBean to a timeline row through data binding, with the row's content on the
 * left or the right depending on its position. convert first stores the bean on the binding, then
 * sets the visibility of the connector lines and the left and right groups from the holder's
 * layoutPosition. It then writes the same date range, status icon and status text into both the
 * left and right views, so whichever group is visible shows the data. Because holders are
 * recycled, every branch sets both of its views explicitly rather than relying on earlier state.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemRotationDept2Binding
import com.ek.lcsxs.modellib.model.teachActivity.RotationBean

/**
 * Inflates item_rotation_dept2 for each RotationBean and exposes its views through an
 * ItemRotationDept2Binding.
 */
class RotationDeptAdapter : BaseQuickAdapter<RotationBean, BaseDataBindingHolder<ItemRotationDept2Binding>>(
    R.layout.item_rotation_dept2
) {
    /**
     * The three visibility helpers run before the text is set, and all of them depend on
     * layoutPosition and on the current size of data.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemRotationDept2Binding>, item: RotationBean) {
        holder.dataBinding?.item = item
        topCenterLine(holder)
        leftRightGroup(holder)
        bottomCenterLine(holder)
        // Only the text before the first space of startTime and endTime is kept, or the whole
        // value when it has no space, and a null value fails at !!.
        holder.dataBinding?.dateLeftRotationTv?.text =
            "${item.startTime!!.substringBefore(" ")}" + " ~ " + "${
                item.endTime!!.substringBefore(" ")
            }"

        // The right-side date text gets the same range as the left-side one.
        holder.dataBinding?.dateRightRotationTv?.text =
            "${item.startTime!!.substringBefore(" ")}" + " ~ " + "${
                item.endTime!!.substringBefore(" ")
            }"

        // Status 3 and status 2 each get their own icon and label, and any other status value
        // falls to the else branch. In every branch, isSelected and isActivated are never both
        // true.
        when (item.status) {
            3 -> {
                holder.dataBinding?.statusIconLeftRotationIv?.setImageResource(R.drawable.right_check_vector)
                holder.dataBinding?.statusIconRightRotationIv?.setImageResource(R.drawable.right_check_vector)

                holder.dataBinding?.statusLeftRotationTv?.text = "已出科"
                holder.dataBinding?.statusLeftRotationTv?.isSelected = true
                holder.dataBinding?.statusLeftRotationTv?.isActivated = false
                holder.dataBinding?.statusRightRotationTv?.text = "已出科"
                holder.dataBinding?.statusRightRotationTv?.isSelected = true
                holder.dataBinding?.statusRightRotationTv?.isActivated = false
            }
            2 -> {
                holder.dataBinding?.statusIconLeftRotationIv?.setImageResource(R.drawable.rotationing_vector)
                holder.dataBinding?.statusIconRightRotationIv?.setImageResource(R.drawable.rotationing_vector)

                holder.dataBinding?.statusLeftRotationTv?.text = "轮转中"
                holder.dataBinding?.statusLeftRotationTv?.isSelected = false
                holder.dataBinding?.statusLeftRotationTv?.isActivated = true
                holder.dataBinding?.statusRightRotationTv?.text = "轮转中"
                holder.dataBinding?.statusRightRotationTv?.isSelected = false
                holder.dataBinding?.statusRightRotationTv?.isActivated = true
            }
            else -> {
                holder.dataBinding?.statusIconLeftRotationIv?.setImageResource(R.drawable.un_start_vector)
                holder.dataBinding?.statusIconRightRotationIv?.setImageResource(R.drawable.un_start_vector)

                holder.dataBinding?.statusLeftRotationTv?.text = "待入科"
                holder.dataBinding?.statusLeftRotationTv?.isSelected = false
                holder.dataBinding?.statusLeftRotationTv?.isActivated = false
                holder.dataBinding?.statusRightRotationTv?.text = "待入科"
                holder.dataBinding?.statusRightRotationTv?.isSelected = false
                holder.dataBinding?.statusRightRotationTv?.isActivated = false
            }
        }

    }

    /**
     * Even positions show the left group and odd positions show the right. For example, positions
     * 0, 1 and 2 show left, right, left, which alternates the rows across the centre line.
     */
    private fun leftRightGroup(holder: BaseDataBindingHolder<ItemRotationDept2Binding>) {
        if (holder.layoutPosition % 2 == 0) {
            holder.dataBinding?.leftGroupRotation?.visibility = View.VISIBLE
            holder.dataBinding?.rightGroupRotation?.visibility = View.GONE
        } else {
            holder.dataBinding?.leftGroupRotation?.visibility = View.GONE
            holder.dataBinding?.rightGroupRotation?.visibility = View.VISIBLE
        }
    }

    /**
     * Only the first row hides the top connector on both sides, so the line does not extend above
     * the first entry.
     */
    private fun topCenterLine(holder: BaseDataBindingHolder<ItemRotationDept2Binding>) {
        if (holder.layoutPosition == 0) {
            holder.dataBinding?.centerLineLeftTopRotation?.visibility = View.GONE
            holder.dataBinding?.centerLineRightTopRotation?.visibility = View.GONE
        } else {
            holder.dataBinding?.centerLineLeftTopRotation?.visibility = View.VISIBLE
            holder.dataBinding?.centerLineRightTopRotation?.visibility = View.VISIBLE
        }
    }

    /**
     * The last row is data.size - 1. There the bottom lines become INVISIBLE rather than GONE, so
     * they keep their layout space. For example, with three items, position 2 hides both bottom
     * lines.
     */
    private fun bottomCenterLine(holder: BaseDataBindingHolder<ItemRotationDept2Binding>) {
        if (holder.layoutPosition == data.size - 1) {
            holder.dataBinding?.centerLineLeftBottomRotation?.visibility = View.INVISIBLE
            holder.dataBinding?.centerLineRightBottomRotation?.visibility = View.INVISIBLE
        } else {
            // The bottom line uses the same parity as leftRightGroup, so it appears on the same
            // side as the visible group. For example, position 1 of three items shows only the
            // right bottom line.
            if (holder.layoutPosition % 2 == 0) {
                holder.dataBinding?.centerLineLeftBottomRotation?.visibility = View.VISIBLE
                holder.dataBinding?.centerLineRightBottomRotation?.visibility = View.GONE
            } else {
                holder.dataBinding?.centerLineLeftBottomRotation?.visibility = View.GONE
                holder.dataBinding?.centerLineRightBottomRotation?.visibility = View.VISIBLE

            }
        }
    }
}
