/*
 * Binds each second-level evaluation item to a row that shows its content and a status label. The
 * label reads as rated only when isEvaluate is 1, and is hidden entirely when isKeyIndicator
 * equals -1001.
 */
package com.ek.dormlib.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.EvaluateSecondItem
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemSecondLevelEvaluateBinding

class SecondLevelEvaluateAdapter :BaseQuickAdapter<EvaluateSecondItem, BaseDataBindingHolder<ItemSecondLevelEvaluateBinding>>(R.layout.item_second_level_evaluate) {
    override fun convert(holder: BaseDataBindingHolder<ItemSecondLevelEvaluateBinding>, item: EvaluateSecondItem) {
        // The value -1001 hides the status label; every other value shows it.
        holder.dataBinding?.statusEvaluateTv?.visibility = if (item.isKeyIndicator == -1001) View.GONE else View.VISIBLE
        // The label is deselected for rated items and selected for every other isEvaluate value,
        // so a selector drawable can style unrated rows differently.
        if (item.isEvaluate == 1) {
            holder.dataBinding?.statusEvaluateTv?.isSelected = false
            holder.dataBinding?.statusEvaluateTv?.text = "已评分"
        } else {
            holder.dataBinding?.statusEvaluateTv?.isSelected = true
            holder.dataBinding?.statusEvaluateTv?.text = "未评分"
        }
        holder.dataBinding?.typeEvaluateTv?.text = item.content
    }
}
