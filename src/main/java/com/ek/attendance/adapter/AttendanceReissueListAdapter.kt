/*
 * Fills each reissue-record row with its date, department and reason, and turns repairStatus into
 * a coloured status label; setOnCancelListener stores a cancel callback.
 */
package com.ek.attendance.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceReissueListBinding
import com.ek.attendance.entity.AttendanceReissueBean

/**
 *   补签记录列表
 */
class AttendanceReissueListAdapter :
    BaseQuickAdapter<AttendanceReissueBean, BaseDataBindingHolder<ItemAttendanceReissueListBinding>>(
        R.layout.item_attendance_reissue_list
    ) {

    //点击取消申请
    private var listener: ((Int) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemAttendanceReissueListBinding>,
        item: AttendanceReissueBean
    ) {
        // Null fields show as empty text rather than the word null.
        holder.dataBinding?.reissueTimeTv?.text = item.repairDate ?: ""
        holder.dataBinding?.reissueDeptTv?.text = item.deptName ?: ""
        holder.dataBinding?.reissueRemarkTv?.text = item.reason ?: ""
        // The cancel control is hidden on every bind, so a recycled row never keeps a visible
        // cancel button.
        holder.dataBinding?.reissueCancelTv?.visibility = View.GONE
        //待审核，已通过，已否决
        when (item.repairStatus) {
            1 -> {
                holder.dataBinding?.reissueStatusTv?.text = "待审批"
                holder.dataBinding?.reissueStatusTv?.setTextColor(context.getColor(R.color.red_color))
            }
            2 -> {
                holder.dataBinding?.reissueStatusTv?.text = "已通过"
                holder.dataBinding?.reissueStatusTv?.setTextColor(context.getColor(R.color.green_color))
            }
            3 -> {
                holder.dataBinding?.reissueStatusTv?.text = "已驳回"
                holder.dataBinding?.reissueStatusTv?.setTextColor(context.getColor(R.color.red_color))
            }
        }
        //取消申请
        holder.dataBinding?.reissueCancelTv?.setOnClickListener {
        }

    }

    /**
     * Replaces any previously set callback.
     */
    fun setOnCancelListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

}
