/*
 * Binds each DormBean of a room to a person row: avatar, name, type, IDs, major, check-in date,
 * visit count and start bed name. Several views are shown or hidden by the bean's flags and by the
 * signed-in user's type read from BaseApp.userBean. Clicks on the row's review button are passed
 * out by row position through MyDormClickListener, which the host sets with setListener.
 */
package com.ek.dormlib.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.BaseApp
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemDormPersonBinding
import com.ek.dormlib.model.DormBean

class DormPersonAdapter :
    BaseQuickAdapter<DormBean, BaseDataBindingHolder<ItemDormPersonBinding>>(R.layout.item_dorm_person) {

    /**
     * Stays null until setListener is called, and while it is null, clicks do nothing.
     */
    private var listener: MyDormClickListener? = null
    fun setListener(listener: MyDormClickListener?) { this.listener = listener }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDormPersonBinding>,
        item: DormBean
    ) {
        holder.dataBinding?.leaderDormTv?.isSelected = true
        holder.dataBinding?.leaderDormTv?.visibility =
            if (item.isRoomChief == 1) View.VISIBLE else View.GONE
        // A null binding throws at the !! below; the placeholder shows while the icon loads.
        Glide.with(context).load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding?.avatarDormIv!!)
        holder.dataBinding?.nameDormTv?.text = item.userName
        holder.dataBinding?.typeDormTv?.text = item.userTypeName
        holder.dataBinding?.stuIdDormTv?.text = item.stuNumber
        holder.dataBinding?.phoneNumDormTv?.text = item.phone
        holder.dataBinding?.schoolInfoDormTv?.text = item.major
        // TextUtils.isEmpty is true for both null and "", so a null checkInTime shows "-".
        val date = if (TextUtils.isEmpty(item.checkInTime)) "-" else item.checkInTime.toString()
        holder.dataBinding?.enterDormDateTv?.text = date
        holder.dataBinding?.typeDormPersonTv?.visibility =
            if (item.status == 1) View.VISIBLE else View.GONE
        holder.dataBinding?.tranlateDormGroup?.visibility =
            if (BaseApp.userBean?.userType == 4) View.GONE else View.VISIBLE
        holder.dataBinding?.translateDormPreDateTv?.text = "被访次数"
        holder.dataBinding?.translateDormDateTv?.text = item.interviewTimes.toString()
        // When userType is 4 or leaveStuStatus is 0 the leave icon is hidden, otherwise it shows;
        // the review button is set to GONE in both branches.
        if (BaseApp.userBean?.userType == 4 || item.leaveStuStatus == 0) {
            holder.dataBinding?.leaveStatusDormPersonIv?.visibility = View.GONE
            holder.dataBinding?.reviewLeaveDetailBtn?.visibility = View.GONE
        } else {
            holder.dataBinding?.leaveStatusDormPersonIv?.visibility = View.VISIBLE
            holder.dataBinding?.reviewLeaveDetailBtn?.visibility = View.GONE
        }
        // 房间起始床位名
        holder.dataBinding?.startBedNameGroup?.visibility = View.VISIBLE
        holder.dataBinding?.startBedNameTv?.let {
            it.text = item.startBedName ?: "-"
        }
        holder.dataBinding?.reviewLeaveDetailBtn?.let {
            it.setOnClickListener {
                // layoutPosition is read at click time, so a recycled row reports the position it
                // now holds.
                listener?.onClick(holder.layoutPosition)
            }
        }
    }

    /**
     * Receives the adapter layout position of the row whose review button was clicked.
     */
    interface MyDormClickListener {
        fun onClick(position: Int)
    }
}
