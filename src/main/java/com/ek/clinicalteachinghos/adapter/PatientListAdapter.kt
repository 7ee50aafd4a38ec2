/*
 * Binds each PatientBean to a patient_item row only by setting the binding's item variable, so the
 * layout alone decides what is shown.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.PatientItemBinding
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean

class PatientListAdapter: BaseQuickAdapter<PatientBean, BaseDataBindingHolder<PatientItemBinding>> (R.layout.patient_item){
    override fun convert(holder: BaseDataBindingHolder<PatientItemBinding>, item: PatientBean) {
        holder.dataBinding?.setItem(item)
    }
}
