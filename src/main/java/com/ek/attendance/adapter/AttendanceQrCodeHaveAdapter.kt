/*
 * Binds each Person to a row with a circular avatar, name and mobile, and reports taps on the
 * row's delete icon through deleteListener.
 */
package com.ek.attendance.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceQrcodeListBinding
import com.ek.databaselib.model.Person

class AttendanceQrCodeHaveAdapter :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemAttendanceQrcodeListBinding>>(R.layout.item_attendance_qrcode_list) {

    //集合删除
    var deleteListener: ((Int) -> Unit)? = null
    @JvmName("deleteListener") fun setDeleteListener(listener: (Int) -> Unit) { deleteListener = listener }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAttendanceQrcodeListBinding>,
        item: Person
    ) {
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarIv!!)
        holder.dataBinding?.teacherNameTv?.text = item.userName ?: ""
        holder.dataBinding?.teacherMobileTv?.text = item.mobile ?: ""
        holder.dataBinding?.qrCodeDeleteIv?.setOnClickListener {
            // layoutPosition is read when the tap happens, so it gives the row's current position
            // even after earlier rows have been removed.
            deleteListener?.invoke(holder.layoutPosition)
        }
    }
}
