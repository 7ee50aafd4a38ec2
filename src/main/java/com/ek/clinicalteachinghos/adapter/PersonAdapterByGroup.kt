/*
 * Shows Person rows grouped by userType, with a group header label on the first row of each
 * consecutive run of equal types, and per-row report, sign, record and delete actions. Each click
 * is forwarded by row position to the MyActivityBtnListener set through setListener. The value
 * given to setPageType is read only inside convert, so it should be set before rows bind; changing
 * it later has no effect on rows already shown until they are rebound.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.interfaces.MyActivityBtnListener
import com.ek.commenlib.databinding.ItemPersonGroupBinding
import com.ek.databaselib.model.Person

class PersonAdapterByGroup :
    BaseQuickAdapter<Person, BaseDataBindingHolder<ItemPersonGroupBinding>>(
        R.layout.item_person_group
    ) {
    /**
     * Compared in convert against "Teach_Inspect" and "Teach_Medical_Record"; any other value,
     * including null, takes the else layout.
     */
    private var pageType: String? = null
    /**
     * May stay null, in which case every action click is ignored.
     */
    private var listener: MyActivityBtnListener? = null

    fun setPageType(pageType: String?) {
        this.pageType = pageType
    }

    fun setListener(listener: MyActivityBtnListener?) {
        this.listener = listener
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonGroupBinding>,
        item: Person
    ) {
        // In these two page types the report button always shows and its count hides only for type
        // 3; otherwise the button shows only for type 3 and its count never shows.
        if (pageType == "Teach_Inspect" || pageType == "Teach_Medical_Record") {//审核
            holder.dataBinding?.reportPersonTeachTv?.visibility = View.VISIBLE
            holder.dataBinding?.numReportPersonTeachTv?.visibility =
                if (item.userType == 3) View.GONE else View.VISIBLE
        } else {
            holder.dataBinding?.reportPersonTeachTv?.visibility =
                if (item.userType == 3) View.VISIBLE else View.GONE
            holder.dataBinding?.numReportPersonTeachTv?.visibility = View.GONE
        }
        // Types 1, 2, 4 and 5 show the sign and record counts with their own label; any other
        // type, including 3, hides both counts and gets the final label.
        val name = when (item.userType) {
            1 -> {//实习生
                showNumsWidget(holder, true)
                "实习生"
            }

            2 -> {
                showNumsWidget(holder, true)
                "研究生"
            }

            4 -> {
                showNumsWidget(holder, true)
                "住培学员"
            }

            5 -> {
                showNumsWidget(holder, true)
                "全科医师"
            }

            else -> {
                showNumsWidget(holder, false)
                "教师组"
            }
        }
        holder?.dataBinding?.groupNamePersonTv?.text = name
        //判断如果是一样的话就隐藏，不一样就显示
        if (holder.layoutPosition > 0) {
            val pre = data[holder.layoutPosition - 1]
            holder.dataBinding?.groupNamePersonTv?.visibility =
                if (item.userType != pre.userType) View.VISIBLE else View.GONE
        } else {
            holder.dataBinding?.groupNamePersonTv?.visibility = View.VISIBLE
        }

        // If the icon fails to load, the default avatar is shown in the circular image instead.
        Glide.with(context).load(item.icon).circleCrop().error(R.mipmap.default_avatar_icon)
            .into(holder.dataBinding!!.avatarGroupPersonIv)
        holder.dataBinding!!.namePersonGroupTv.text = item.userName
        holder.dataBinding!!.phonePersonGroupTv.text = item.mobile
        // 汇报/审核
        holder.dataBinding?.reportPersonTeachTv?.isSelected =
            item.isReport == 1 || item.isToExamine == 1
        // The report button is selected when either isReport or isToExamine equals 1, and its text
        // depends only on whether the type is 3.
        if (item.userType == 3) {
            holder.dataBinding?.reportPersonTeachTv?.text = "审核"
        } else {
            holder.dataBinding?.reportPersonTeachTv?.text = "汇报"
        }

        // A null count is written back as 0 into the Person itself, so binding changes the model
        // and later reads see 0 instead of null.
        if (item.reportNum == null) {
            item.reportNum = 0
        }
        holder.dataBinding?.numReportPersonTeachTv?.text = item.reportNum?.toString()
        // layoutPosition is read when the click happens rather than at bind time, so the reported
        // index stays current after rows above are inserted or removed.
        holder.dataBinding?.reportPersonTeachTv?.setOnClickListener {
            listener?.onReport(holder.layoutPosition)
        }
        holder.dataBinding?.qrCodePersonTeachTv?.isSelected = item.isQrCode == 1
        if (item.qrCodeNum == null) {
            item.qrCodeNum = 0
        }
        holder.dataBinding?.numQrCodePersonTeachTv?.text = item.qrCodeNum?.toString()
        holder.dataBinding?.qrCodePersonTeachTv?.setOnClickListener {
            listener?.onSign(holder.layoutPosition)
        }
        holder.dataBinding?.recordPersonTeachTv?.isSelected = item.isCompleted == 1
        if (item.completedNum == null) {
            item.completedNum = 0
        }
        holder.dataBinding?.numRecordPersonTeachTv?.text = item.completedNum?.toString()
        holder.dataBinding?.recordPersonTeachTv?.setOnClickListener {
            listener?.onRecord(holder.layoutPosition)
        }
        holder.dataBinding?.deletePersonGroupTv?.setOnClickListener {
            listener?.onDelete(holder.layoutPosition)
        }
    }

    /**
     * Changes only the sign and record counts; the report count's visibility is set by the
     * pageType branch in convert.
     */
    private fun showNumsWidget(
        holder: BaseDataBindingHolder<ItemPersonGroupBinding>,
        hasNums: Boolean
    ) {
        if (hasNums) {
            holder.dataBinding?.numQrCodePersonTeachTv?.visibility = View.VISIBLE
            holder.dataBinding?.numRecordPersonTeachTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.numQrCodePersonTeachTv?.visibility = View.GONE
            holder.dataBinding?.numRecordPersonTeachTv?.visibility = View.GONE
        }
    }
}
