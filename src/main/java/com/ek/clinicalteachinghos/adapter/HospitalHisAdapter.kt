/*
 * Binds each medical-history option row with its name and a fill-in status label. Unlike the
 * health-check list, every row gets a status, including the first.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemHospitalHisBinding
import com.ek.lcsxs.modellib.model.teachActivity.MedicalWritingOption

class HospitalHisAdapter : BaseQuickAdapter<MedicalWritingOption, BaseDataBindingHolder<ItemHospitalHisBinding>>(R.layout.item_hospital_his) {

    override fun convert(holder: BaseDataBindingHolder<ItemHospitalHisBinding>, item: MedicalWritingOption) {
        holder.dataBinding?.optionNameMedicalWritingTv?.text = item.name
        // Only the first treeSelect entry is checked. When its isSubmit() is 0, the label reads
        // "未填写" and is selected. A null or empty list counts as "已填写".
        if (!item.treeSelect.isNullOrEmpty() && item.treeSelect!![0].isSubmit() == 0) {
            holder.dataBinding?.statusMedicalHisRecordTv?.text = "未填写"
            holder.dataBinding?.statusMedicalHisRecordTv?.isSelected = true
        } else {
            holder.dataBinding?.statusMedicalHisRecordTv?.text = "已填写"
            holder.dataBinding?.statusMedicalHisRecordTv?.isSelected = false
        }
    }


}
