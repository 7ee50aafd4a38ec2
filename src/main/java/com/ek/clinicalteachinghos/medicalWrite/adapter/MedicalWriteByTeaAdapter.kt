/*
 * Binds each MedicalWriteBean to a row of the teacher-side list using the item_teacher_distribute
 * layout, and LoadMoreModule lets the list load further pages. Each call to convert sets
 * visibility again before filling the text, because a recycled row may still show the state of an
 * earlier item.
 */
package com.ek.clinicalteachinghos.medicalWrite.adapter

import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeacherDistributeBinding
import com.ek.lcsxs.modellib.model.medicalWrite.MedicalWriteBean

class MedicalWriteByTeaAdapter : BaseQuickAdapter<MedicalWriteBean, BaseDataBindingHolder<ItemTeacherDistributeBinding>>(R.layout.item_teacher_distribute), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemTeacherDistributeBinding>, item: MedicalWriteBean) {
        val dataBinding = holder.dataBinding
        // These three views are shown again on every bind, because a previous item with isNumber 0
        // hid the submitted count on this same holder.
        dataBinding?.lineMedical?.visibility = View.VISIBLE
        dataBinding?.needNumMedicalTv?.visibility = View.VISIBLE
        dataBinding?.alreadyNumMedicalTv?.visibility = View.VISIBLE
        dataBinding?.btnTeacherDistributeTv?.visibility = View.GONE
        Glide.with(context).load(item.stuIcon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(dataBinding?.avatarTeacherDistributeIv!!)
        dataBinding?.nameTeacherDistributeTv?.text = item.userName
        dataBinding?.phoneTeacherDistributeTv?.text = item.mobile
        // Empty or null parts are dropped before joining, so schoolName "A" with a null majorName
        // gives "A", and both present give "A | B".
        dataBinding?.schoolTeacherDistributeTv?.text = listOf(item.schoolName, item.majorName).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        dataBinding?.deptTeacherDistributeTv?.text = item.deptName
        dataBinding?.dateTeacherDistributeTv?.text = String.format("%s", item.timeMontage)
        // Any nonzero isNumber shows the required and submitted counts, for example "应提交5份" and
        // "已提交2份". Zero shows one line saying there is no requirement and hides the submitted
        // count.
        if (item.isNumber != 0) {
            dataBinding?.needNumMedicalTv?.text = String.format("应提交%s份", item.leastWriting)
            dataBinding?.alreadyNumMedicalTv?.text = String.format("已提交%s份", item.uploadedWriting)
        } else {
            dataBinding?.needNumMedicalTv?.text = "病历书写无要求"
            dataBinding?.alreadyNumMedicalTv?.visibility = View.GONE
        }
        // An empty or null teachName shows the placeholder "暂无带教" instead of a blank field.
        if (TextUtils.isEmpty(item.teachName)) {
            dataBinding?.teacherTeacherDistributeTv?.text = "暂无带教"
        } else {
            dataBinding?.teacherTeacherDistributeTv?.text = item.teachName
        }
        val status = item.status
        // Only status 1 marks the row as selected with "轮转中". Every other value, including 0 and
        // null, shows "已出科" and unselected.
        if (status != 1) {
            dataBinding?.rotationTeacherDistributeTv?.isSelected = false
            dataBinding?.rotationTeacherDistributeTv?.text = "已出科"
        } else {
            dataBinding?.rotationTeacherDistributeTv?.isSelected = true
            dataBinding?.rotationTeacherDistributeTv?.text = "轮转中"
        }
    }
}
