/*
 * Binds AppraiseBean rows into record cards whose title and text fields depend on mApprarsalType:
 * skill records, rescue records, or the default medical-record card. mTaskItem's approval status
 * decides whether the delete and arrow icons show, and delete clicks go out through listener with
 * the row's current position.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemMedicalAppraiseBinding
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class MedicalHisAdapter : BaseQuickAdapter<AppraiseBean, BaseDataBindingHolder<ItemMedicalAppraiseBinding>>
    (R.layout.item_medical_appraise) {
    var listener : DeleteListener? = null

    var mTaskItem: AppraiseOptionBean? = null

    /**
     * 3 技能，6 急救，7 病历
     */
    var mApprarsalType: Int = 7

    override fun convert(holder: BaseDataBindingHolder<ItemMedicalAppraiseBinding>, item: AppraiseBean) {
        val dataBinding = holder.dataBinding
        // An approveStatus from 2 to 4 inclusive hides the icons; a null status keeps them shown.
        val range = 2..4
        val approveStatus = mTaskItem?.approveStatus
        if (approveStatus != null && range.contains(approveStatus)) {
            dataBinding?.deleteMedicalAppraiseIv?.visibility = View.INVISIBLE
            dataBinding?.rightArrMedicalAppraiseIv?.visibility = View.GONE
        } else {
            dataBinding?.deleteMedicalAppraiseIv?.visibility = View.VISIBLE
            dataBinding?.rightArrMedicalAppraiseIv?.visibility = View.VISIBLE
        }

        var title = "病历记录"
        // Any value other than 3 or 6 keeps the default title, and only 3, 6 and 7 set the name
        // and time texts.
        when(mApprarsalType) {
            // 技能
            3 -> {
                title = "技能操作记录"
                holder.dataBinding?.nameMedicalAppraiseTv?.text = item.skillName
                holder.dataBinding?.timeMedicalAppraiseTv?.text = item.time
                // Set again after the approval check, so skill rows keep their arrow even when
                // locked.
                dataBinding?.rightArrMedicalAppraiseIv?.visibility = View.VISIBLE
            }
            // 急救
            6 -> {
                title = "抢救记录"
                holder.dataBinding?.nameMedicalAppraiseTv?.text = item.patientName
                holder.dataBinding?.timeMedicalAppraiseTv?.text = item.rescueDate
            }
            // 病历
            7 -> {
                holder.dataBinding?.nameMedicalAppraiseTv?.text = item.patientName
                holder.dataBinding?.timeMedicalAppraiseTv?.text = item.time
            }
        }

        // For example, the third row of a rescue list reads 抢救记录3.
        holder.dataBinding?.tabMedicalAppraise?.diseaseTab?.text = String.format("%s%s", title, holder.layoutPosition + 1)

        holder.dataBinding?.deleteMedicalAppraiseIv?.setOnClickListener {
            listener?.onDelete(holder.layoutPosition)
        }
    }

}
