/*
 * Shows centered strings in white, or in dark gray after setBlack(true), with a divider under
 * every row except the last.
 */
package com.ek.commenlib.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.TextviewCenterWidthWrapBinding

class TextViewCenterNoBgAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<TextviewCenterWidthWrapBinding>>(R.layout.textview_center_width_wrap) {
    private var isBlack = false

    /**
     * Only rows bound afterwards change color; existing rows keep theirs until rebound.
     */
    fun setBlack(black: Boolean) {
        isBlack = black
    }
    override fun convert(holder: BaseDataBindingHolder<TextviewCenterWidthWrapBinding>, item: String) {
        holder.dataBinding?.centerNoBgTv?.text = item
        if (isBlack){
            holder?.dataBinding?.centerNoBgTv?.setTextColor(Color.parseColor("#333333"))
        }else {
            holder?.dataBinding?.centerNoBgTv?.setTextColor(Color.WHITE)
        }
        // INVISIBLE rather than GONE keeps the space the line takes. With three items, rows 0 and
        // 1 show the line and row 2 hides it.
        holder.dataBinding?.bottomLineCenterNoBg?.visibility = if (holder.layoutPosition != data.size -1) View.VISIBLE else View.INVISIBLE
    }
}
