/*
 * Binds each DiagnosisBean to an item_diagnosis row, showing its terminology name and checked
 * state, and adds a radio-style left drawable when single-choice mode is on; LoadMoreModule
 * supplies paged loading.
 */
package com.ek.commonbusiness.base.disease

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commonbusiness.R
import com.ek.commonbusiness.databinding.ItemDiagnosisBinding
import com.ek.lcsxs.modellib.model.teachActivity.DiagnosisBean

class DiagnosisAdapter : BaseQuickAdapter<DiagnosisBean, BaseDataBindingHolder<ItemDiagnosisBinding>>(R.layout.item_diagnosis), LoadMoreModule {
    private var isSingleChoice = false

    /**
     * Only rows bound after this call see the new mode, because the adapter does not refresh the
     * list itself.
     */
    fun setSingleChoice(singleChoice: Boolean) {
        isSingleChoice = singleChoice
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDiagnosisBinding>, item: DiagnosisBean) {
        holder.dataBinding?.nameDiagnosisTv?.text = item.terminologyName
        if (isSingleChoice) {
            val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.radio_selector, null)
            holder.dataBinding?.nameDiagnosisTv?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        // Set on every bind, so changing item.isChecked and rebinding that row updates its
        // selected look.
        holder.dataBinding?.nameDiagnosisTv?.isSelected = item.isChecked
    }

}
