/*
 * Binds a list of DeptAndPersonBean rows in which a row whose typeByApp equals DataPerson.add_type
 * acts as an add button, and every other row shows a person with a removable avatar. Clicks are
 * not handled here. They are forwarded to the ApproveBtnClickListener set through setListener,
 * with the row's layout position, so the caller can edit its own list.
 */
package com.ek.commenlib.approve.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.databinding.ItemEditPersonBinding
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class EditApprovePersonAdapter :
    BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemEditPersonBinding>>(R.layout.item_edit_person) {
    /**
     * 处理 点击事件
     */
    private var listener: ApproveBtnClickListener? = null
    /**
     * May be null or left unset; clicks then do nothing, because every listener call goes through
     * a safe call.
     */
    fun setListener(listener: ApproveBtnClickListener?) { this.listener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemEditPersonBinding>, item: DeptAndPersonBean) {
        when (item.typeByApp) {
            DataPerson.add_type -> {
                holder.dataBinding?.avatarEditPerIv?.setImageResource(R.drawable.add_copy_vector)
                holder.dataBinding?.deleteEditPerIv?.visibility = View.GONE

                holder.dataBinding?.avatarEditPerIv?.setOnClickListener {
                    listener?.addClick(holder.layoutPosition)
                }
            }

            else -> {
                holder.dataBinding?.deleteEditPerIv?.visibility = View.VISIBLE
                // Clears any click handler left from an earlier add-row bind, since holders are
                // reused across rows.
                holder.dataBinding?.avatarEditPerIv?.setOnClickListener(null)
                Glide.with(context).load(item.avatar).circleCrop().error(R.mipmap.default_avatar_icon)
                    .into(holder.dataBinding?.avatarEditPerIv!!)
            }
        }

        holder.dataBinding?.nameEditPerPerTv?.text = item.userName

        /**
         * 删除事件
         */
        holder.dataBinding?.deleteEditPerIv?.setOnClickListener {
            // The position is read when the click happens, not when the row was bound, so it
            // follows rows that have moved.
            listener?.deleteClick(holder.layoutPosition)
        }
    }
}
