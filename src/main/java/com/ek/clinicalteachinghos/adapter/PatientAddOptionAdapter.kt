/*
 * Shows each NationData option as a row with a text field, and the public enableEditing flag
 * decides whether those fields accept input.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemPatientAddOptionBinding
import com.ek.lcsxs.modellib.model.teachActivity.NationData

class PatientAddOptionAdapter(var enableEditing: Boolean):
    BaseQuickAdapter<NationData, BaseDataBindingHolder<ItemPatientAddOptionBinding>>(R.layout.item_patient_add_option) {


    override fun convert(holder: BaseDataBindingHolder<ItemPatientAddOptionBinding>, item: NationData) {
        holder.dataBinding?.setItem(item)
        // The text is set from content on every bind, so a reused field shows this row's content.
        holder.dataBinding?.contentPatientOptionEt?.setText(item.content)
        // Changing enableEditing affects only rows bound afterwards, unless the list is refreshed.
        holder.dataBinding?.contentPatientOptionEt?.isEnabled = enableEditing
    }
}
