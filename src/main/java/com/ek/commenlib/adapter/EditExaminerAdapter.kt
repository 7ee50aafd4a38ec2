/*
 * Binds DeptAndPersonBean entries to person rows with an avatar, name, phone, three toggle-style
 * buttons and a delete button, and hides the group name and count views. Clicks are only
 * forwarded, with the row position, to an ExaminerClickListener given through setListener; with no
 * listener set, they do nothing.
 */
package com.ek.commenlib.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemPersonGroupBinding
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class EditExaminerAdapter : BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemPersonGroupBinding>>(R.layout.item_person_group) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonGroupBinding>,
        item: DeptAndPersonBean
    ) {
        Glide.with(context).load(item.icon).into(holder.dataBinding?.avatarGroupPersonIv!!)
        holder.dataBinding?.namePersonGroupTv?.text = item.userName
        holder.dataBinding?.phonePersonGroupTv?.text = item.mobile
        // 隐藏组名和数量
        hiddenWidget(holder)
        // 出题的按钮
        holder.dataBinding?.reportPersonTeachTv?.text = "出题"
        // Selected state mirrors isMakePaper; the click only reports the position, so the look
        // changes only after the item is updated and the row rebound.
        holder.dataBinding?.reportPersonTeachTv?.isSelected = item.isMakePaper
        holder.dataBinding?.reportPersonTeachTv?.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it reflects the
            // row's current place.
            listener?.onMakePaperClick(holder.layoutPosition)
        }
        // 监考的按钮
        holder.dataBinding?.qrCodePersonTeachTv?.text = "监考"
        holder.dataBinding?.qrCodePersonTeachTv?.isSelected = item.isExaminer
        holder.dataBinding?.qrCodePersonTeachTv?.setOnClickListener {
            listener?.onExaminerClick(holder.layoutPosition)
        }
        // 阅卷的按钮
        holder.dataBinding?.recordPersonTeachTv?.text = "阅卷"
        holder.dataBinding?.recordPersonTeachTv?.isSelected = item.isMarkPaper
        holder.dataBinding?.recordPersonTeachTv?.setOnClickListener {
            listener?.onMarkPaperClick(holder.layoutPosition)
        }
        // 删除
        holder.dataBinding?.deletePersonGroupTv?.setOnClickListener {
            listener?.onDelete(holder.layoutPosition)
        }
    }

    /**
     * Hides the group name and the three count views; nothing in this adapter makes them visible
     * again.
     */
    private fun hiddenWidget(
        holder: BaseDataBindingHolder<ItemPersonGroupBinding>
    ) {
        holder.dataBinding?.groupNamePersonTv?.visibility = View.GONE
        holder.dataBinding?.numReportPersonTeachTv?.visibility = View.GONE
        holder.dataBinding?.numQrCodePersonTeachTv?.visibility = View.GONE
        holder.dataBinding?.numRecordPersonTeachTv?.visibility = View.GONE
    }

    /**
     * Can be replaced or cleared at any time, because the click handlers read it when a click
     * happens.
     */
    private var listener: ExaminerClickListener? = null

    fun setListener(listener: ExaminerClickListener?) {
        this.listener = listener
    }
}
