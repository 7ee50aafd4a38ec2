/*
 * Binds TeachPlanBean items into item_teach_plan rows. Each row gets a type label and a card
 * tinted by activityType, text lines for title, host teacher, time and place, and a delete icon.
 * The delete icon appears only when both the adapter-wide flag from setEnableDelete and the item's
 * own enableDelete are true. Taps on the icon go to the listener from setDeleteListener. Both
 * setters affect only later binds, so rows already bound keep their state until they are rebound.
 */
package com.ek.clinicalteachinghos.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTeachPlanBinding
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean

class TeachPlanAdapter : BaseQuickAdapter<TeachPlanBean, BaseDataBindingHolder<ItemTeachPlanBinding>>(R.layout.item_teach_plan, null) {

    /**
     * Adapter-wide switch, false by default, so no row shows a delete icon until
     * setEnableDelete(true) is called and the rows are rebound.
     */
    private var enableDelete: Boolean = false

    fun setEnableDelete(enableDelete: Boolean) {
        this.enableDelete = enableDelete
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTeachPlanBinding>, item: TeachPlanBean) {
        // mutate() gives this row its own copy of the drawable state, so setColor below does not
        // recolor other rows that loaded the same shape resource.
        val bgPurple =
            ResourcesCompat.getDrawable(context.resources, R.drawable.bottom_corner_8_shape, null)
                    ?.mutate() as GradientDrawable

        // Picks the label color and the lighter card color together from activityType: 1 gives
        // purple, 2 the main color, 15 green, and any other value falls to orange.
        val bgColor = when (item.activityType) {
            1 -> {
                bgPurple.setColor(context.getColor(R.color.purple_color))
                context.getColor(R.color.purple_color_33)
            }
            2 -> {
                bgPurple.setColor(context.getColor(R.color.main_color))
                Color.parseColor("#E7EEFE")
            }
            15 -> {
                bgPurple.setColor(context.getColor(R.color.green_color))
                Color.parseColor("#E6F9F3")
            }
            else -> {
                bgPurple.setColor(context.getColor(R.color.orange_color))
                Color.parseColor("#F9F0E7")
            }
        }

        holder.dataBinding?.typeTeachPlanItemTv?.background = bgPurple
        holder.dataBinding?.cardTeachPlan?.setCardBackgroundColor(bgColor)
        holder.dataBinding?.typeTeachPlanItemTv?.text = item.activityName
        holder.dataBinding?.titleTeachPlanItemTv?.text =
            String.format("题目：%s", item.teachHeadline)
        // An empty or null job number drops the parentheses, showing only the name instead of
        // name（number）.
        if (TextUtils.isEmpty(item.jobNo)) {
            holder.dataBinding?.teacherTeachPlanItemTv?.text =
                String.format("主持教师：%s", item.teachName)
        } else {
            holder.dataBinding?.teacherTeachPlanItemTv?.text =
                String.format("主持教师：%s（%s）", item.teachName, item.jobNo)
        }
        holder.dataBinding?.dateTeachPlanItemTv?.text =
            String.format("时间：%s", item.activityTime)

        holder.dataBinding?.addressTeachPlanItemTv?.text =
            String.format("活动地点：%s", item.activityAddress)

        // Both gates must pass: with the adapter flag off, the icon stays GONE whatever the item
        // says.
        if (enableDelete) {
            holder.dataBinding?.deleteTeachPlanIv?.visibility = if (item.enableDelete) View.VISIBLE else View.GONE
        } else {
            holder.dataBinding?.deleteTeachPlanIv?.visibility = View.GONE
        }

        // layoutPosition is read when the tap happens, not at bind time, so the listener gets the
        // row's current position; if no listener is set, the tap does nothing.
        holder.dataBinding?.deleteTeachPlanIv?.setOnClickListener {
            deleteListener?.onDelete(holder.layoutPosition, item)
        }

        // A null userTypeList hides both tags; value 1 shows the internship tag and 2 the rotation
        // tag, and one list can show both.
        holder.dataBinding?.stuTypeInternshipTv?.visibility = if (item.userTypeList?.contains(1) == true) View.VISIBLE else View.GONE
        holder.dataBinding?.stuTypeRotationTv?.visibility = if (item.userTypeList?.contains(2) == true) View.VISIBLE else View.GONE
    }

    // 创建删除接口
    private var deleteListener: OnDeleteListener? = null

    fun setDeleteListener(deleteListener: OnDeleteListener?) {
        this.deleteListener = deleteListener
    }
    /**
     * Callback for delete taps, given the row's position and its bean.
     */
    interface OnDeleteListener {
        fun onDelete(position: Int, item: TeachPlanBean)
    }
}
