/*
 * Shows task-type records as data-bound rows, each with a coloured dot chosen by type, the task
 * type name, and the department and time behind fixed Chinese labels.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTaskTypeRecordBinding
import com.ek.lcsxs.modellib.model.teachActivity.TaskTypeBean

class TaskTypeRecordAdapter :
    BaseQuickAdapter<TaskTypeBean, BaseDataBindingHolder<ItemTaskTypeRecordBinding>>(R.layout.item_task_type_record) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTaskTypeRecordBinding>,
        item: TaskTypeBean
    ) {

        // Type 1 is green, 2 the main color and 3 orange. Any other value clears the image,
        // so a reused holder does not keep the previous row's dot.
        when (item.type) {
            1 -> {
                holder.dataBinding?.run {
                    pointTaskTypeItemIv.setImageResource(R.drawable.green_point_shape)
                }
            }
            2 -> {
                holder.dataBinding?.run {
                    pointTaskTypeItemIv.setImageResource(R.drawable.main_color_point_shape)
                }
            }
            3 -> {
                holder.dataBinding?.run {
                    pointTaskTypeItemIv.setImageResource(R.drawable.orange_point_shape)
                }
            }
            else -> {
                holder.dataBinding?.run {
                    pointTaskTypeItemIv.setImageDrawable(null)
                }
            }
        }
        holder.dataBinding?.typeTaskTypeItemTv?.text = item.taskTapeName
        // The department and time are put into the label with %s. If either value is null, the
        // text reads the word null rather than being left blank.
        holder.dataBinding?.deptTaskTypeItemTv?.text = "科室：%s".format(item.deptName)
        holder.dataBinding?.dateTaskTypeItemTv?.text = "时间：%s".format(item.taskTime)

    }
}
