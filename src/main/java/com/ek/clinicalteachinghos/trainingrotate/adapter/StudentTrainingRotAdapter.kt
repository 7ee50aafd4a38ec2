/*
 * Binds each training rotation row of a timeline list, showing its date, department, hospital, a
 * status badge chosen by rotationStatus, and connector lines whose selected state depends on the
 * row's position and the previous row's status. Each bind builds fresh nested adapters for the
 * row's teacher list and teaching-activity list, and hands them the phone callback and activity
 * listener held here. Tapping the date or department flips the item's isExpand flag and rebinds
 * the list, which shows or hides the teacher and activity cards and sets the arrow.
 */
package com.ek.clinicalteachinghos.trainingrotate.adapter

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateNoTeacherBinding
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotationBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.trainingrotate.interfaces.TeachActMoreListener
import com.ek.clinicalteachinghos.trainingrotate.model.TrainingRotationBean
import com.ek.commenlib.utils.AnimUtils
import com.ek.lcsxs.modellib.model.multiTeacher.TeacherRotationBean

class StudentTrainingRotAdapter :
    BaseQuickAdapter<TrainingRotationBean, BaseDataBindingHolder<ItemTrainingRotationBinding>>(
        R.layout.item_training_rotation
    ) {

    /**
     * Invoked with the whole rotation when allTeachingActTrainingTv is tapped; it is read at click
     * time, so it can be set after rows are bound.
     */
    private var onTeachActivityClick: ((data: TrainingRotationBean) -> Unit)? = null
    /**
     * Invoked with the tapped activity from a nested activity list; it is also read at click time,
     * through the nested item-click lambda.
     */
    private var onTeachActivityDetailClick: ((data: TeachingTaskBean) -> Unit)? = null
    fun setOnTeachActivityClick(listener: (data: TrainingRotationBean) -> Unit) { onTeachActivityClick = listener }
    fun setOnTeachActivityDetailClick(listener: (data: TeachingTaskBean) -> Unit) { onTeachActivityDetailClick = listener }
    /**
     * Copied into each nested activity adapter during bind, so a listener set later only reaches
     * rows bound afterwards.
     */
    var activitylistener: TeachActMoreListener? = null
    /**
     * Copied into each nested teacher adapter during bind, so a value set later only reaches rows
     * bound afterwards.
     */
    var callPhone: ((phone: String) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTrainingRotationBinding>,
        item: TrainingRotationBean
    ) {
        holder.dataBinding?.apply {
            dateTrainingRotateTv.text = item.rotationTime ?: ""
            trainingDeptTv.text = item.deptName ?: ""
            trainingHosTv.text = item.hosDisName ?: ""
            // Row views are recycled, so the text colour and both connector states are reset on
            // every bind before the status branch may set them again.
            dateTrainingRotateTv.setTextColor(context.getColor(R.color.black_33_color))
            lineTrainingTop.isSelected = false
            lineTrainingBottom.isSelected = false
            // The first row has no row above it, so its upper connector is hidden.
            lineTrainingTop.visibility = if (holder.layoutPosition == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The dot is selected for every status except 1.
            pointRotation.isSelected = !(item.rotationStatus == 1)
            // Statuses 1 and 2 get their own badges; any other value, including null, gets the
            // third badge.
            when (item.rotationStatus) {
                1 -> {
                    statusTrainingRotateTv.text = "待入科"
                    statusTrainingRotateTv.setTextColor(context.getColor(R.color.tab_red_color))
                    statusTrainingRotateTv.setBackgroundResource(R.drawable.corner_2_red_shape)
                }
                2 -> {
                    statusTrainingRotateTv.text = "轮转中"
                    statusTrainingRotateTv.setTextColor(context.getColor(R.color.orange_color))
                    statusTrainingRotateTv.setBackgroundResource(R.drawable.corner_2_orange_shape)
                    lineTrainingBottom.isSelected = true
                }
                else -> {
                    statusTrainingRotateTv.text = "已出科"
                    statusTrainingRotateTv.setTextColor(context.getColor(R.color.green_color))
                    statusTrainingRotateTv.setBackgroundResource(R.drawable.corner_2_green_shape)
                    // A finished row selects its upper connector only when the row above is in
                    // progress; for example, rows 0 (status 2) and 1 (status 3) give row 1 a
                    // selected top line that meets row 0's selected bottom line.
                    if (holder.layoutPosition > 0) {
                        val beforeBean = getItem(holder.layoutPosition-1)
                        if (beforeBean.rotationStatus == 2) {
                            lineTrainingTop.isSelected = true
                        }
                    }
                }
            }
            // An expanded row always shows the teacher card, but shows the activity card only when
            // activities exist.
            if (item.isExpand) {
                trainingTeacherCv.visibility = View.VISIBLE
                trainingTeachActCv.visibility = View.VISIBLE
                if (item.taskRotationTempResults.isNullOrEmpty()) {
                    trainingTeachActCv.visibility = View.GONE
                }
            } else {
                trainingTeacherCv.visibility = View.GONE
                trainingTeachActCv.visibility = View.GONE
            }
            if (item.taskRotationTempResults.isNullOrEmpty()) {
                trainingTeachActCv.visibility = View.GONE
            }
            // The nested lists are rebuilt on every bind, even for collapsed rows.
            trainingTeacherData(trainingTeacherRecycler, item.taskRotationTeacherResults)
            trainingTeachActivityData(trainingTeachActRecycler, item.taskRotationTempResults)
            dateTrainingRotateTv.setOnClickListener {
                onExpandClick(item)
            }
            trainingDeptCv.setOnClickListener {
                onExpandClick(item)
            }
            allTeachingActTrainingTv.setOnClickListener {
                onTeachActivityClick?.invoke(item)
            }
            AnimUtils.setArrowSpin(dateTitleArr, item.isExpand, false)
        }
    }

    /**
     * 专业老师
     */
    private fun trainingTeacherData(recyclerView: RecyclerView?, data: List<TeacherRotationBean>?) {
        // A new layout manager and adapter replace the previous ones; when the teacher list is
        // null or empty, the inflated no-teacher layout is shown as the empty view.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = TrainingRotationTeacherAdapter()
        val view = ItemTrainingRotateNoTeacherBinding.inflate(LayoutInflater.from(context))
        adapter.setEmptyView(view.noTeacherLL)
        recyclerView?.adapter = adapter
        adapter.setList(data)
        adapter.callPhone = callPhone
    }

    /**
     * 教学活动
     */
    private fun trainingTeachActivityData(recyclerView: RecyclerView?, data: List<TeachingTaskBean>?) {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = TrainingRotationTeachActAdapter()
        recyclerView?.adapter = adapter
        adapter.setList(data)
        adapter.isElevation = false
        // Maps the nested click position back to its TeachingTaskBean and forwards it to the
        // detail callback.
        adapter.setOnItemClickListener { adapter, view, position ->
            onTeachActivityDetailClick?.invoke(adapter.getItem(position) as TeachingTaskBean)
        }
        adapter.listener = activitylistener
    }

    /**
     * 展开事件
     */
    private fun onExpandClick(item: TrainingRotationBean)  {
        // The flag is stored on the bean itself, so the expanded state stays with the data when
        // views are recycled; notifyDataSetChanged then rebinds every row, not only this one.
        item.isExpand = !item.isExpand
        notifyDataSetChanged()
    }

    private fun setArrowSpin(helper: BaseViewHolder, data: TrainingRotationBean, isAnimate: Boolean = false) {
    }
}
