/*
 * Shows MenuData entries as centred text tabs, each with its name in white above a white bottom
 * line.
 */
package com.ek.commenlib.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.TextviewCenterWidthWrapBinding
import com.ek.lcsxs.modellib.model.MenuData

class MenuDataAdapter :
    BaseQuickAdapter<MenuData, BaseDataBindingHolder<TextviewCenterWidthWrapBinding>>(R.layout.textview_center_width_wrap) {
    override fun convert(holder: BaseDataBindingHolder<TextviewCenterWidthWrapBinding>, item: MenuData) {

        holder.dataBinding?.centerNoBgTv?.text = item.name
        // Colour and line visibility are set on every bind rather than left to the layout, so
        // every row, recycled or not, looks the same.
        holder.dataBinding?.centerNoBgTv?.setTextColor(Color.WHITE)
        holder.dataBinding?.bottomLineCenterNoBg?.visibility =View.VISIBLE
        holder.dataBinding?.bottomLineCenterNoBg?.setBackgroundColor(Color.WHITE)
    }
}
