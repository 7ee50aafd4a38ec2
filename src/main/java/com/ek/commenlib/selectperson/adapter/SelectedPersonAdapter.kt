/*
 * Shows chosen people with avatar, name, job number and phone, each row carrying a delete control.
 * A tap on it only sends the row position to the OnBtnClickListener; removing the item and
 * refreshing the list is left to that listener.
 */
package com.ek.commenlib.selectperson.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSelectedPersonBinding
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SelectedPersonAdapter :
    BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemSelectedPersonBinding>>
        (R.layout.item_selected_person, null) {

    private var listener: OnBtnClickListener? = null
    fun setListener(listener: OnBtnClickListener?) { this.listener = listener }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectedPersonBinding>,
        item: DeptAndPersonBean
    ) {
        Glide.with(context)
            .load(item.avatar)
            .circleCrop()
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarSelectedPersonIv!!)

        holder.dataBinding?.namePersonSelectedTv?.text = item.userName
        holder.dataBinding?.jobNumPersonSelectedTv?.text = item.jobNo
        holder.dataBinding?.phonePersonSelectedTv?.text = item.mobile

        // The position is read when tapped, not when bound, so it follows the row after items
        // above it are removed and the list is laid out again.
        holder.dataBinding?.deletePersonSelectedTv?.setOnClickListener { listener?.onClick(holder.layoutPosition) }
    }
}
