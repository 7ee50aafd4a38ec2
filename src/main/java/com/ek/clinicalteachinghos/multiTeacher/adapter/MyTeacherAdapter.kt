/*
 * Shows one row per department rotation, with the department name, the rotation period and a
 * coloured status badge. Each row also holds a nested list of that rotation's teachers. The
 * phone-call callback set on this adapter is passed to each nested adapter when its row is bound,
 * so taps in the teachers' rows reach it.
 */
package com.ek.clinicalteachinghos.multiTeacher.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachedTeacherBinding
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateNoTeacherBinding
import com.ek.clinicalteachinghos.trainingrotate.adapter.TrainingRotationTeacherAdapter
import com.ek.lcsxs.modellib.model.multiTeacher.TeachTeacherListBean

/**
 * 多师带教老师列表适配器
 */
class MyTeacherAdapter :
    BaseQuickAdapter<TeachTeacherListBean, BaseDataBindingHolder<ItemTeachedTeacherBinding>>(R.layout.item_teached_teacher),
    LoadMoreModule {

    /**
     * Read only at bind time, so assign it before rows are bound, because rows already on screen
     * keep the value they received.
     */
    var callPhone: ((String) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTeachedTeacherBinding>,
        item: TeachTeacherListBean
    ) {
        holder.dataBinding?.deptNameTv?.text = item.deptName
        holder.dataBinding?.rotationTimeTv?.text =
            String.format("轮转周期：%s", item.rotationTime)
        // Status 1 gives the red pending badge and 2 the orange in-rotation badge; every other
        // value, null included, falls through to the green left-department badge.
        when (item.rotationStatus) {
            1 -> {
                holder.dataBinding?.rotationStatusTv?.text = "待入科"
                holder.dataBinding?.rotationStatusTv?.setTextColor(context.getColor(R.color.tab_red_color))
                holder.dataBinding?.rotationStatusTv?.setBackgroundResource(R.drawable.corner_2_red_shape)
            }
            2 -> {
                holder.dataBinding?.rotationStatusTv?.text = "轮转中"
                holder.dataBinding?.rotationStatusTv?.setTextColor(context.getColor(R.color.orange_color))
                holder.dataBinding?.rotationStatusTv?.setBackgroundResource(R.drawable.corner_2_orange_shape)
            }
            else -> {
                holder.dataBinding?.rotationStatusTv?.text = "已出科"
                holder.dataBinding?.rotationStatusTv?.setTextColor(context.getColor(R.color.green_color))
                holder.dataBinding?.rotationStatusTv?.setBackgroundResource(R.drawable.corner_2_green_shape)
            }
        }

        holder.dataBinding?.recyclerTeacher?.layoutManager = LinearLayoutManager(context)
        // A new nested adapter and empty view are built on every bind, so a recycled row never
        // reuses the previous rotation's teacher list; the empty view shows when teachInfoList has
        // no entries.
        val teacherAdapter = TrainingRotationTeacherAdapter()
        val emptyView = ItemTrainingRotateNoTeacherBinding.inflate(LayoutInflater.from(context))
        teacherAdapter.setEmptyView(emptyView.noTeacherLL)
        holder.dataBinding?.recyclerTeacher?.adapter = teacherAdapter
        teacherAdapter.setList(item.teachInfoList)
        teacherAdapter.callPhone = callPhone
        teacherAdapter.mStuNoShowPhone = false
        teacherAdapter.mType = 2
    }
}
