/*
 * Lists departments grouped by abbreviation letter. A row shows the letter heading and divider
 * only when its abbreviation differs from the row before it in data, so grouping works only if
 * equal abbreviations sit next to each other. Each item's selected code sets the check view's
 * selected or activated state. The check view is visible only when single is false.
 */
package com.ek.commenlib.adapter

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.KeShiItemBinding
import com.ek.databaselib.model.KeShiBean

/**
 * 科室字母索引描点
 */
class SelectKeShiAdapter(single: Boolean = true) :
    BaseQuickAdapter<KeShiBean, BaseDataBindingHolder<KeShiItemBinding>>(R.layout.ke_shi_item) {

    var single = true

    init {
        this.single = single
    }

    override fun convert(
        holder: BaseDataBindingHolder<KeShiItemBinding>,
        item: KeShiBean
    ) {
        holder.dataBinding?.letterPersonListTv?.text = item.abbreviation
        holder.dataBinding?.deptNameTv?.text = item.name
        // The first row always shows its letter and never a divider.
        if (0 == holder.layoutPosition) {
            hiddenLetterContainer(holder, false)
            holder.dataBinding?.dividerKeShi?.isVisible = false
        } else {
            // For abbreviations A, A, B: row 1 hides its letter and divider, and row 2 shows "B"
            // and a divider.
            val bean: KeShiBean = data[holder.layoutPosition-1]
            hiddenLetterContainer(holder, item.abbreviation == bean.abbreviation)
            holder.dataBinding?.dividerKeShi?.isVisible = item.abbreviation != bean.abbreviation
        }

        when(item.selected){
            0 -> {//未选中
                holder.dataBinding?.checkKeShiTv?.isSelected = false
                holder.dataBinding?.checkKeShiTv?.isActivated = false
            }
            1 -> {//选中
                holder.dataBinding?.checkKeShiTv?.isSelected = true
                holder.dataBinding?.checkKeShiTv?.isActivated = false
            }
            // Both 2 and -1 use the activated state, not the selected state.
            2, -1 -> {//禁用
                holder.dataBinding?.checkKeShiTv?.isActivated = true
                holder.dataBinding?.checkKeShiTv?.isSelected = false
            }
        }
        // In single mode the check view stays INVISIBLE, so the row keeps its space.
        holder.dataBinding?.checkKeShiTv?.visibility = if(single) View.INVISIBLE else View.VISIBLE
    }


    /**
     * When isHidden is true, the row's letter heading is hidden.
     */
    private fun hiddenLetterContainer(holder: BaseDataBindingHolder<KeShiItemBinding>, isHidden: Boolean) {
        holder.dataBinding?.letterPersonListTv?.isVisible = !isHidden
    }
}
