/*
 * Binds JiaoYanShiBean entries into a vertical tab column in which the first and last rows get
 * different corner backgrounds and the checked item shows as selected. The center flag is fixed
 * for each adapter and adds centered text with vertical padding.
 */
package com.ek.commenlib.adapter

import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemProfessionalTitleBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.CommUtil

class LeftMenuProfessionalTitleAdapter(val center: Boolean = false) :
    BaseQuickAdapter<JiaoYanShiBean, BaseDataBindingHolder<ItemProfessionalTitleBinding>>(
        R.layout.item_professional_title
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProfessionalTitleBinding>,
        item: JiaoYanShiBean
    ) {
        if (center) {
            holder.dataBinding?.leftMenuProfessionalTitleTv?.gravity = Gravity.CENTER
            // Adds 18dp at top and bottom, converted to pixels with the app context; left and
            // right padding are set to 0.
            holder.dataBinding?.leftMenuProfessionalTitleTv?.setPadding(
                0, CommUtil.dp2px(18, BaseApp.mContext), 0, CommUtil.dp2px(18, BaseApp.mContext)
            )
        }

        // Position 0 is checked before the last-row case, so a list with a single item gets the
        // bottom-corner selector. Middle rows are set again on each bind, because recycled views
        // may carry an edge background.
        if (holder.layoutPosition == 0) {
            holder.dataBinding?.leftMenuProfessionalTitleTv?.background = AppCompatResources.getDrawable(context,R.drawable.left_tab_bottom_corner_selector)
        } else if (holder.layoutPosition == data.size - 1) {
            holder.dataBinding?.leftMenuProfessionalTitleTv?.background = AppCompatResources.getDrawable(context, R.drawable.left_tab_top_corner_selector)
        } else {
            holder.dataBinding?.leftMenuProfessionalTitleTv?.background = AppCompatResources.getDrawable(context, R.drawable.left_tab_selector)
        }

        holder.dataBinding?.leftMenuProfessionalTitleTv?.isSelected = item.isChecked
        holder.dataBinding?.leftMenuProfessionalTitleTv?.text = item.name
    }
}
