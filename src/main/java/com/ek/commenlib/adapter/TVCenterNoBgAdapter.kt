/*
 * Shows menu names whose backgrounds together form one card: the first row is rounded on top, the
 * last row on the bottom, and middle rows get a bottom-line shape. A separate bottom line view is
 * shown only under the first row.
 */
package com.ek.commenlib.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.TvCenterNobgBinding
import com.ek.lcsxs.modellib.model.MenuData

class TVCenterNoBgAdapter : BaseQuickAdapter<MenuData, BaseDataBindingHolder<TvCenterNobgBinding>>(R.layout.tv_center_nobg) {
    override fun convert(holder: BaseDataBindingHolder<TvCenterNobgBinding>, item: MenuData) {
        holder.dataBinding?.centerNoBgTv?.text = item.name
        holder.dataBinding?.bottomLineCenterNoBg?.visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        // With one item, position 0 matches first, so it gets the top-rounded shape. With three
        // items, positions 0, 1 and 2 get the top, line and bottom shapes.
        if (holder.layoutPosition == 0){
            holder.dataBinding?.centerNoBgTv?.background = context?.resources?.getDrawable(R.drawable.top_corner_5_shape,null)
        }else if (holder.layoutPosition == data.size -1){
            holder.dataBinding?.centerNoBgTv?.background = context?.resources?.getDrawable(R.drawable.bottom_corner_shape,null)
        }else{
            holder.dataBinding?.centerNoBgTv?.background = context?.resources?.getDrawable(R.drawable.bottom_line_shape,null)
        }
    }
}
