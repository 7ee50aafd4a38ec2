/*
 * Fills each dorm member row of a bedtime check list with a round avatar, name, user type, phone,
 * check-in time and the room chief and leave badges. Four status buttons share item.checkInStatus
 * (1 to 4). Each click writes its own value into the bean and calls notifyItemChanged, so convert
 * runs again and recomputes every button's selected state. The remark group shows only for status
 * 4, and its text flows back into item.remarks through a watcher kept in the EditText tag. Because
 * all state lives in the beans, selections and remarks are restored whenever a row is rebound.
 */
package com.ek.dormlib.adapter

import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.dormlib.R
import com.ek.dormlib.activity.CheckBedtimeActivity
import com.ek.dormlib.databinding.ItemCheckBedtimeBinding
import com.ek.dormlib.model.DormBean

/**
 * mActivity is only used to hide the soft keyboard when a status is picked.
 */
class CheckBedtimeAdapter(val mActivity: CheckBedtimeActivity) : BaseQuickAdapter<DormBean, BaseDataBindingHolder<ItemCheckBedtimeBinding>>(R.layout.item_check_bedtime) {

    override fun convert(holder: BaseDataBindingHolder<ItemCheckBedtimeBinding>, item: DormBean) {
        // If item.icon fails to load, the default avatar is shown instead.
        Glide.with(context)
            .load(item.icon)
            .error(R.mipmap.default_avatar_icon)
            .circleCrop()
            .into(holder.dataBinding?.avatarCheckBedtimeIv!!)
        holder.dataBinding?.nameCheckBedtimeTv?.text = item.userName
        holder.dataBinding?.identifyCheckBedtimeTv?.text = item.userTypeName
        holder.dataBinding?.phoneCheckBedtimeTv?.text = item.mobile
        holder.dataBinding?.checkInCheckBedtimeTv?.text = item.checkInTime
        // A badge appears only when its flag is exactly 1; any other value hides it, which also
        // clears a badge left on a recycled view.
        holder.dataBinding?.leaderCheckBedtimeTv?.visibility = if (item.isRoomChief == 1) View.VISIBLE else View.GONE
        holder.dataBinding?.leaveStatusCheckBedtimeTv?.visibility = if (item.leaveStuStatus == 1) View.VISIBLE else View.GONE

        // The status helpers run before absentReason, and each of them and absentReason reads
        // item.checkInStatus.
        stayIn(holder, item)
        work(holder, item)
        leave(holder, item)
        absentDorm(holder, item)
        absentReason(holder, item)
    }

    private fun absentReason(
        holder: BaseDataBindingHolder<ItemCheckBedtimeBinding>,
        item: DormBean
    ) {
        holder.dataBinding?.descCheckBedtimeGroup?.visibility =
            if (item.checkInStatus == 4) View.VISIBLE else View.GONE
        // A recycled view still carries the watcher of its previous item in its tag
        val tag = holder.dataBinding?.descCheckBedtimeEt?.tag
        // Removing the old watcher first stops edits in this row from also being written into the
        // bean the view was bound to before.
        if (tag is TextWatcher) {
            holder.dataBinding?.descCheckBedtimeEt?.removeTextChangedListener(tag)
        }
        val myTextWatcher = object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                item.remarks = content
            }
        }
        // The new watcher is attached before setText, so the programmatic setText below also
        // reaches it.
        holder.dataBinding?.descCheckBedtimeEt?.addTextChangedListener(myTextWatcher)
        holder.dataBinding?.descCheckBedtimeEt?.tag = myTextWatcher
        holder.dataBinding?.descCheckBedtimeEt?.setText(item.remarks)
    }

    private fun stayIn(
        holder: BaseDataBindingHolder<ItemCheckBedtimeBinding>,
        item: DormBean
    ) {
        // The selected state is recomputed on every bind. For a status in 1 to 4, exactly one of
        // the four buttons is selected; otherwise none are.
        holder.dataBinding?.stayInCheckBedtimeTv?.isSelected = item.checkInStatus == 1
        holder.dataBinding?.stayInCheckBedtimeTv?.setOnClickListener {
            item.checkInStatus = 1
            CommUtil.hiddenKeyBoard(mActivity)
            // Rebinding this row refreshes all four buttons and the remark group. The position is
            // read when the click happens, not when it was bound.
            notifyItemChanged(holder.layoutPosition)
        }
    }

    private fun work(
        holder: BaseDataBindingHolder<ItemCheckBedtimeBinding>,
        item: DormBean
    ) {
        holder.dataBinding?.workCheckBedtimeTv?.isSelected = item.checkInStatus == 2
        holder.dataBinding?.workCheckBedtimeTv?.setOnClickListener {
            item.checkInStatus = 2
            CommUtil.hiddenKeyBoard(mActivity)
            notifyItemChanged(holder.layoutPosition)
        }
    }

    private fun leave(
        holder: BaseDataBindingHolder<ItemCheckBedtimeBinding>,
        item: DormBean
    ) {
        holder.dataBinding?.leaveCheckBedtimeTv?.isSelected = item.checkInStatus == 3
        holder.dataBinding?.leaveCheckBedtimeTv?.setOnClickListener {
            CommUtil.hiddenKeyBoard(mActivity)
            item.checkInStatus = 3
            notifyItemChanged(holder.layoutPosition)
        }
    }

    private fun absentDorm(
        holder: BaseDataBindingHolder<ItemCheckBedtimeBinding>,
        item: DormBean
    ) {
        holder.dataBinding?.absentDormCheckBedtimeTv?.isSelected = item.checkInStatus == 4
        // This click does not hide the keyboard, and the rebind shows the remark field because the
        // status is now 4.
        holder.dataBinding?.absentDormCheckBedtimeTv?.setOnClickListener {
            item.checkInStatus = 4
            notifyItemChanged(holder.layoutPosition)
        }
    }

}
