/*
 * Shows a student's reviewed medical-record entries, one per MedicalWriteBean, numbered by row
 * position, with the teacher's avatar, review time, patient, admission number, score and
 * diagnosis. The host sets mPageType to show or hide the "more" button and sets listener to
 * receive its clicks. Each bind builds an XPopup builder anchored to that button and hands it to
 * the listener together with the row's position.
 */
package com.ek.clinicalteachinghos.medicalWrite.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemMedicalWirteStuBinding
import com.ek.lcsxs.modellib.model.medicalWrite.MedicalWriteBean
import com.lxj.xpopup.XPopup

class MedicalWriteByStuAdapter :
    BaseQuickAdapter<MedicalWriteBean, BaseDataBindingHolder<ItemMedicalWirteStuBinding>>(R.layout.item_medical_wirte_stu) {
    /**
     * While listener is null, clicks on the "more" button do nothing.
     */
    var listener: MoreListener? = null

    // page type 1 hides the "more" button
    var mPageType = 1
    override fun convert(
        holder: BaseDataBindingHolder<ItemMedicalWirteStuBinding>,
        item: MedicalWriteBean
    ) {
        // Numbering starts at 1, so layoutPosition 0 is labelled "病历书写1".
        holder.dataBinding?.tabMedical?.diseaseTab?.text = "病历书写${holder.layoutPosition + 1}"

        holder.dataBinding?.moreBtnMedicalStuIv?.visibility =
            if (mPageType == 1) View.GONE else View.VISIBLE

        // If the teachIcon load fails, the default avatar is shown. The !! throws if the binding
        // is null.
        Glide.with(context)
            .load(item.teachIcon)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarMedicalStuIv!!)

        holder.dataBinding?.nameMedicalStuTv?.text = item.teachName

        holder.dataBinding?.dateMedicalStuTv?.text = "${item.readTimeStr} 已批阅"

        holder.dataBinding?.patientNameMedicalStuTv?.text = "患者：${item.patientName}"

        holder.dataBinding?.hosNumMedicalStuTv?.text = "住院号：${item.admissionNumber}"

        holder.dataBinding?.scoreMedicalStuTv?.text = "${item.score}分"
        holder.dataBinding?.diseaseMedicalStuTv?.text = "病种/诊断：${item.diagnosis}"

        // A new builder is made on every bind, with the shadow background turned off and watchView
        // set to this row's "more" button.
        val builder = XPopup.Builder(context)
            .hasShadowBg(false)
            .watchView(holder.dataBinding?.moreBtnMedicalStuIv)

        // layoutPosition is read when the click happens, not when the row is bound, so the
        // reported position reflects any moves made after binding.
        holder.dataBinding?.moreBtnMedicalStuIv?.setOnClickListener {
            listener?.let {
                it.onMoreClick(holder.layoutPosition, holder.dataBinding?.moreBtnMedicalStuIv, builder)
            }
        }
    }
}
