/*
 * Fills patient rows with an ID line and a submission status label. Each row's evaluate button
 * passes the row position to the optional onBtnClickListener. Which ID is shown depends on whether
 * a bed number is present.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemPatientInfoBinding
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean

private const val TAG = "PatientInfoListAdapter2"
class PatientInfoListAdapter2: BaseQuickAdapter<PatientBean, BaseDataBindingHolder<ItemPatientInfoBinding>>(R.layout.item_patient_info) {
    var onBtnClickListener: OnBtnClickListener?=null

    override fun convert(holder: BaseDataBindingHolder<ItemPatientInfoBinding>, item: PatientBean) {
        holder.dataBinding?.setItem(item)
        // With a bed number, inpatient number "A12" and bed "5" show as "A12  5", joined by two
        // spaces. Without one, the admission number is shown.
        if (item.bedNumber != null){
            holder.setText(R.id.hosIdBedIdTv, item.inpatientNumber+"  "+item.bedNumber)
        }else{
            holder.setText(R.id.hosIdBedIdTv, item.admissionNumber)
        }
        // Status 1 gives the submitted label and 0 the not-submitted label. Any other value gives
        // the completed label. Only 0 leaves the label unselected.
        if (item.status == 1){
            holder.setText(R.id.statusPatientInfoTv, "已提交")
            holder.dataBinding?.statusPatientInfoTv?.isSelected = true
        } else if (item.status == 0) {
            holder.setText(R.id.statusPatientInfoTv, "未提交")
            holder.dataBinding?.statusPatientInfoTv?.isSelected = false
        } else {
            holder.setText(R.id.statusPatientInfoTv, "已完成")
            holder.dataBinding?.statusPatientInfoTv?.isSelected = true
        }
        // The listener is looked up at click time, so it may be set after binding. While it is
        // null, clicks do nothing.
        holder.dataBinding?.evaluatePatientBtn?.setOnClickListener {
            onBtnClickListener?.onClick(holder.layoutPosition)
        }
    }
    /**
     * Receives the holder's layout position at the moment of the click.
     */
    interface OnBtnClickListener {
        fun onClick(position: Int)
    }
}
