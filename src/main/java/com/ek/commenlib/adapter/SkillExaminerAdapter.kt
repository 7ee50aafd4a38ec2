/*
 * Lists the chosen examiners as DeptAndPersonBean rows with avatar, name and mobile number.
 * Tapping a row's delete control passes that row's position to the callback set through
 * setOnDeleteListener. The adapter removes nothing itself, so the caller must change the data.
 */
package com.ek.commenlib.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSkillExaminerBinding
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

/**
 * 已选考核人list
 */
class SkillExaminerAdapter : BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemSkillExaminerBinding>>(
    R.layout.item_skill_examiner) {

    private var onDeleteListener:((Int) -> Unit)? = null

    fun setOnDeleteListener(onDeleteListener: ((Int) -> Unit)?) {
        this.onDeleteListener = onDeleteListener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSkillExaminerBinding>, item: DeptAndPersonBean) {

        Glide.with(context).load(item.icon)
            .into(holder.dataBinding!!.avatarIv)

        holder.dataBinding?.examinerNameTv?.setText(item.userName)
        holder.dataBinding?.examinerMobileTv?.setText(item.mobile)

        // layoutPosition is read when the tap happens, not when the row is bound, so it reflects
        // any moves made since binding. If no listener is set, the tap does nothing.
        holder.dataBinding?.examinerDeleteTv?.setOnClickListener {
            onDeleteListener?.invoke(holder.layoutPosition)
        }

    }

}
