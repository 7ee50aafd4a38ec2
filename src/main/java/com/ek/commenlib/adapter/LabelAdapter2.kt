/*
 * Binds LabelItem rows as a left label and a right text value, with the right text colored by
 * type.
 */
package com.ek.commenlib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemLabel2Binding
import com.ek.commenlib.model.LabelItem

class LabelAdapter2 :
    BaseQuickAdapter<LabelItem, BaseDataBindingHolder<ItemLabel2Binding>>(R.layout.item_label2) {

    override fun convert(holder: BaseDataBindingHolder<ItemLabel2Binding>, item: LabelItem) {
        holder.dataBinding?.leftLabelTv2?.text = item.left
        holder.dataBinding?.rightLabelTv2?.text = item.right as? String
        // Type 3 takes the main color and every other type dark grey. The color is set on each
        // bind, so recycled rows don't keep an earlier one.
        val textColor = when (item.type) {
            3 -> {
                context.resources?.getColor(R.color.main_color, null)!!
            }
            else -> {
                context.resources?.getColor(R.color.black_33_color, null)!!
            }
        }
        holder.dataBinding?.rightLabelTv2?.setTextColor(textColor)
    }

}
