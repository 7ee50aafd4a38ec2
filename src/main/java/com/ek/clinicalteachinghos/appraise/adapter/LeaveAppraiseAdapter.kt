/*
 * Binds leave records into a sectioned list, where header rows show a leave type with its total
 * day count and ordinary rows show one leave's start and end time plus its days.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.lcsxs.modellib.model.leave.LeaveEntity

/**
 * Both layout ids go straight to the section adapter, one for header rows and one for item rows.
 */
class LeaveAppraiseAdapter (headerLayout: Int, mainScreen: Int, list: ArrayList<LeaveEntity>) :
    BaseSectionQuickAdapter<LeaveEntity, BaseViewHolder>(headerLayout, mainScreen, list) {
    override fun convertHeader(helper: BaseViewHolder, item: LeaveEntity) {
        helper.setText(R.id.typeLeaveTv, item.type)
            .setText(R.id.daysLeaveTv, "${item.size} 天")
    }

    override fun convert(
        holder: BaseViewHolder,
        item: LeaveEntity
    ) {
        holder.setText(R.id.dateLeaveStr, String.format("%s至%s  %s 天", item.startLeaveTime, item.endLeaveTime, item.days))
    }
}
