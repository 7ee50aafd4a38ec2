/*
 * Binds each health-check option row by showing the option name and, for every row but the first,
 * a fill-in status label. The status depends only on the first entry of the option's treeSelect
 * list. When its isSubmit() is 0, the label reads "未填写" (not filled in) and is selected. Otherwise
 * it reads "已填写" (filled in) and is unselected.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemHealthCheckBinding
import com.ek.lcsxs.modellib.model.teachActivity.MedicalWritingOption

/**
 * 体检项列表
 */
class HealthCheckUpAdapter : BaseQuickAdapter<MedicalWritingOption, BaseDataBindingHolder<ItemHealthCheckBinding>>(R.layout.item_health_check) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthCheckBinding>, item: MedicalWritingOption) {
        holder.dataBinding?.optionNameHealthCheckTv?.text = item.name

        // The row at layout position 0 gets empty status text, and its selected state is not
        // touched.
        if(holder.layoutPosition == 0) {
            holder.dataBinding?.statusHealthCheckTv?.text = ""
        } else {
            // A null or empty treeSelect goes to the else branch, so an option with no entries
            // reads as filled in.
            if (!item.treeSelect.isNullOrEmpty() && item.treeSelect!![0].isSubmit() == 0) {
                holder.dataBinding?.statusHealthCheckTv?.text = "未填写"
                holder.dataBinding?.statusHealthCheckTv?.isSelected = true
            } else {
                holder.dataBinding?.statusHealthCheckTv?.text = "已填写"
                holder.dataBinding?.statusHealthCheckTv?.isSelected = false
            }
        }
    }
}
