/*
 * Binds floor rows in a vertical tab column, choosing each row's background by its position and
 * marking the current floor as selected. The first row gets the bottom-corner selector, the last
 * row gets the top-corner one, and the rest get the plain one. Because the check for 0 comes
 * first, a list with one row uses the bottom-corner drawable.
 */
package com.ek.dormlib.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemBuildLevelBinding
import com.ek.dormlib.model.BuildLevelAndRoomBean

/**
 * 宿舍楼层号的适配器
 * */
class BuildLevelAdapter : BaseQuickAdapter<BuildLevelAndRoomBean, BaseDataBindingHolder<ItemBuildLevelBinding>>(R.layout.item_build_level) {

    override fun convert(holder: BaseDataBindingHolder<ItemBuildLevelBinding>, item: BuildLevelAndRoomBean) {
        holder.let { layoutHolder ->
            when (layoutHolder.layoutPosition) {
                0 -> {
                    holder.dataBinding?.buildLevelTv?.background = AppCompatResources.getDrawable(context, R.drawable.left_tab_bottom_corner_selector)
                }
                // With five floors, position 4 matches this branch and positions 1 to 3 fall
                // through to the plain selector.
                data.size - 1 -> {
                    holder.dataBinding?.buildLevelTv?.background = AppCompatResources.getDrawable(context, R.drawable.left_tab_top_corner_selector)
                }
                else -> {
                    holder.dataBinding?.buildLevelTv?.background = AppCompatResources.getDrawable(context, R.drawable.left_tab_selector)
                }
            }
        }
        // isCheck drives the selected state, so the selected drawable follows whichever floor the
        // caller marked.
        holder.dataBinding?.buildLevelTv?.isSelected = item.isCheck
        holder.dataBinding?.buildLevelTv?.text = item.levelName
    }
}
