/*
 * Turns each teaching-record template into a list row from item_teach_recorder_list, through the
 * convert callback that BaseQuickAdapter calls for every bound position. Each row shows a
 * student-type heading, an optional recorder line, a status badge coloured by submission state,
 * and an optional time.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachRecorderListBinding
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean

class TeachRecordListAdapter :
    BaseQuickAdapter<TeachRecordTemplateBean, BaseDataBindingHolder<ItemTeachRecorderListBinding>>(R.layout.item_teach_recorder_list) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachRecorderListBinding>,
        item: TeachRecordTemplateBean
    ) {
        // 设置文本
        holder.dataBinding?.teachRecorderTypeTv?.text =
            String.format("%s教学记录", item.studentTypeName ?: "")
        // The text is set even when recorderName is null or empty, and then reads only "记录人："; the
        // next statement hides the view in that case.
        holder.dataBinding?.teachRecorderNameTv?.text =
            String.format("记录人：%s", item.recorderName ?: "")
        // Visibility is set again on every bind because rows are recycled and could otherwise keep
        // a previous item's GONE or VISIBLE state.
        holder.dataBinding?.teachRecorderNameTv?.visibility =
            if (TextUtils.isEmpty(item.recorderName)) View.GONE else View.VISIBLE
        // Only status 2 counts as submitted. Any other value, for example 0 or 1, shows the red
        // "待提交" badge.
        if (item.recordSubmitStatus != 2) {// 未提交
            holder.dataBinding?.teachRecorderStatusTv?.text = "待提交"
            holder.dataBinding?.teachRecorderStatusTv?.setTextColor(context.getColor(R.color.red_color))
            holder.dataBinding?.teachRecorderStatusTv?.setBackgroundColor(context.getColor(R.color.red_color_33))
        } else {
            holder.dataBinding?.teachRecorderStatusTv?.text = "已完成"
            holder.dataBinding?.teachRecorderStatusTv?.setTextColor(context.getColor(R.color.green_color))
            holder.dataBinding?.teachRecorderStatusTv?.setBackgroundColor(context.getColor(R.color.green_color_33))
        }
        // Visibility and text are both reset on each bind, so a recycled row never keeps an
        // earlier item's time.
        holder.dataBinding?.teachRecorderSubmitTimeTv?.visibility =
            if (!TextUtils.isEmpty(item.recorderTime)) View.VISIBLE else View.GONE
        holder.dataBinding?.teachRecorderSubmitTimeTv?.text = item.recorderTime ?: ""
    }
}
