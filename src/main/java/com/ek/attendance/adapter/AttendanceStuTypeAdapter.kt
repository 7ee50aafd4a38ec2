/*
 * Lists student type codes as rows of a text label with a small coloured bar on its left.
 */
package com.ek.attendance.adapter

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.commenlib.databinding.OnlyTextviewContentItemBinding
import com.ek.commenlib.utils.CommUtil

class AttendanceStuTypeAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<OnlyTextviewContentItemBinding>>(
    R.layout.only_textview_content_item
) {


    override fun convert(holder: BaseDataBindingHolder<OnlyTextviewContentItemBinding>, item: Int) {
        // mutate gives this row its own copy, so the tint set below does not change the same
        // drawable in other rows.
        val drawable = ContextCompat.getDrawable(context, R.drawable.rectangle_blue_line_horizontal_shape)?.mutate()
        drawable?.setBounds(0, 0, CommUtil.dp2px(14, context), CommUtil.dp2px(4, context))
        // Code 2 gets one label and a green bar, code 4 another label and an orange bar; any other
        // code gets a third label and keeps the drawable's untinted colour.
        when (item) {
            2 -> {
                holder.dataBinding?.contentTextTv?.text = "实习生"
                drawable?.setTint(ContextCompat.getColor(context, R.color.green_color))
            }
            4 -> {
                holder.dataBinding?.contentTextTv?.text = "住培学员"
                drawable?.setTint(ContextCompat.getColor(context, R.color.orange_color))
            }
            else -> holder.dataBinding?.contentTextTv?.text = "学员"
        }
        holder.dataBinding?.contentTextTv?.compoundDrawablePadding = CommUtil.dp2px(5, context)
        holder.dataBinding?.contentTextTv?.setCompoundDrawables(drawable, null, null, null)
        // If the text view is not inside a LinearLayout, the cast gives null and the start margin
        // is not set.
        val layoutParams = holder.dataBinding?.contentTextTv?.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.marginStart = CommUtil.dp2px(4, context)
        holder.dataBinding?.contentTextTv?.setTextColor(ContextCompat.getColor(context, R.color.black_33_color))
    }
}
