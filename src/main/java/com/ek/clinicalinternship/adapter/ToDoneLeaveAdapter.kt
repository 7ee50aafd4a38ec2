/*
 * Shows the leave to-do list from TranslateCourseBean items and supports load-more paging through
 * LoadMoreModule. Each row shows a circular avatar, the user name, a leave-type label and a nested
 * vertical list of detail labels filled by its own LabelAdapter. The leave-type label is shown
 * only when mTypeCode equals MainService.LEAVE_TYPE.
 */
package com.ek.clinicalinternship.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ItemToDoLeaveBinding
import com.ek.commenlib.adapter.LabelAdapter
import com.ek.commenlib.api.MainService
import com.ek.commenlib.model.course.TranslateCourseBean

/**
 * Description: 请假待办列表
 */
class ToDoneLeaveAdapter :
    BaseQuickAdapter<TranslateCourseBean, BaseDataBindingHolder<ItemToDoLeaveBinding>>(R.layout.item_to_do_leave),
    LoadMoreModule {
    /**
     * Null by default, which hides the leave-type label in every row until the caller sets a
     * matching code before rows bind.
     */
    var mTypeCode: String? = null
    override fun convert(holder: BaseDataBindingHolder<ItemToDoLeaveBinding>, item: TranslateCourseBean) {
        // Falls back to the default avatar if loading fails. The !! throws if the binding is
        // absent.
        Glide.with(context).load(item.icon).error(R.mipmap.default_avatar_icon)
            .circleCrop().into(holder.dataBinding?.avatarToDoneIv!!)
        holder.dataBinding?.nameToDoneTv?.text = item.userName
        holder.dataBinding?.typeToDoneTv?.text =item.leaveTypeDictName
        // Both branches set visibility, because a recycled holder may still carry the state of an
        // earlier row.
        if (mTypeCode == MainService.LEAVE_TYPE) {
            holder.dataBinding?.typeToDoneTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.typeToDoneTv?.visibility = View.GONE
        }
        // A new layout manager and LabelAdapter are built on every bind, so each recycled row
        // rebuilds its nested list from item.showDetails.
        holder.dataBinding?.recyclerLabel?.layoutManager =
            LinearLayoutManager(context)
        val labelAdapter = LabelAdapter(false)
        holder.dataBinding?.recyclerLabel?.adapter = labelAdapter
        labelAdapter.setList(item.showDetails)
    }
}
