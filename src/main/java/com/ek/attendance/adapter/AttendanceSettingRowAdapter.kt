/*
 * Shows one row per student in an attendance grid: a name cell with a coloured side bar, and one
 * short cell per entry of the student's detailList. convert draws the name cell and calls
 * paiBanItem, which labels, colours and wires each grid cell in turn. How cells are coloured and
 * which taps pass depends on mType (0 for the scheduling mode, any other value for the attendance
 * mode) and on isEdit, both set from outside before binding. Cell taps go to the listener given to
 * setAttendanceClickListener, and name taps go to the one given to setStuLongClickListener.
 */
package com.ek.attendance.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemAttendanceSettingRowBinding
import com.ek.attendance.entity.AttendanceClockingDateBean
import com.ek.attendance.entity.AttendanceStuBean
import com.ek.attendance.utils.AttendanceUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils

class AttendanceSettingRowAdapter : BaseQuickAdapter<AttendanceStuBean, BaseDataBindingHolder<ItemAttendanceSettingRowBinding>>(R.layout.item_attendance_setting_row), LoadMoreModule {

    //0=设置排班模式，其他=设置考勤模式
    var mType: Int = 0

    //编辑模式
    var isEdit: Boolean = false
    /**
     * Exposes the setter under the JVM name mType so Java callers can write mType(value).
     */
    @JvmName("mType") fun setMType(value: Int) { mType = value }
    @JvmName("edit") fun setEdit(value: Boolean) { isEdit = value }

    /**
     * Gets the student, the tapped entry, the row's layout position and the cell's index within
     * detailList.
     */
    private var itemClickListener: ((AttendanceStuBean, AttendanceClockingDateBean, Int, Int) -> Unit)? = null
    /**
     * Gets only the row's layout position when the student name is tapped.
     */
    private var stuLongClickListener: ((Int) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemAttendanceSettingRowBinding>, item: AttendanceStuBean) {
        val stuNameAttendanceTv = holder.getView<TextView>(R.id.stuNameAttendanceTv)
        //左侧竖线：userType为2时绿色，其他为橙色
        val leftGreenLineDrawable = when (item.userType) {
            // userType 2 uses the green bar and every other value, null included, uses the orange
            // one.
            2 -> ResourcesCompat.getDrawable(context.resources, R.drawable.left_green_line_shape, null)
            else -> ResourcesCompat.getDrawable(context.resources, R.drawable.left_orange_line_shape, null)
        }
        // setCompoundDrawables draws using the drawable's bounds, so the bar is given a fixed 4dp
        // by 35dp size here; a null drawable skips this and the name shows no bar.
        leftGreenLineDrawable?.setBounds(0, 0, CommUtil.dp2px(4, context), CommUtil.dp2px(35, context))
        stuNameAttendanceTv.text = item.userName
        stuNameAttendanceTv.setCompoundDrawables(leftGreenLineDrawable, null, null, null)
        //排班
        paiBanItem(item, holder)
        stuNameAttendanceTv.setOnClickListener {
            //点击学员名称
            stuLongClickListener?.invoke(
                holder.layoutPosition
            )
        }
    }

    //排班item
    private fun paiBanItem(item: AttendanceStuBean, holder: BaseDataBindingHolder<ItemAttendanceSettingRowBinding>) {
        // Entry i fills the i-th child of testGrid; if that child is missing or is not a TextView,
        // the cast gives null and each call on it for that entry does nothing.
        item.detailList.forEachIndexed { index, bean ->
            val textView = holder.dataBinding?.testGrid?.getChildAt(index) as? TextView
            var text = bean.sectionName ?: ""
            // Labels longer than three characters are cut, so a five-character section name shows
            // only its first three.
            if (text.length > 3)
                text = text.take(3)
            textView?.text = text
            //获取文字颜色和背景
            val textAndBgColor = getTextAndBgColor(bean, textView)
            // The helper returns background first and text colour second.
            textView?.setBackgroundResource(textAndBgColor.first)
            textView?.setTextColor(textAndBgColor.second)
            //点击事件
            clickListener(item, textView, bean, holder.layoutPosition, index)
        }
    }

    //设置点击事件
    private fun clickListener(item: AttendanceStuBean, textView: TextView?, bean: AttendanceClockingDateBean, parentPosition: Int, index: Int) {
        // The listener is set on every bind, so a recycled cell always acts on its current entry
        // and position.
        textView?.setOnClickListener {
            if (!isEdit) return@setOnClickListener
            //点击单个时间段
            if (mType == 0) {
                // In scheduling mode, dateType 1 is ignored without a message, 2 is refused with a
                // toast, and any other value goes on to the listener.
                if (bean.dateType == 1) return@setOnClickListener
                if (bean.dateType == 2) {
                    ToastUtils.showToast(context, "当前时间已排班且不可操作")
                    return@setOnClickListener
                }
            }
            // Only mType 1 blocks entries whose isData is not true; other non-zero modes add no
            // check here.
            if (mType == 1) {
                if (bean.isData != true) {
                    ToastUtils.showToast(context, "当前考勤不可更改")
                    return@setOnClickListener
                }
            }
            itemClickListener?.invoke(item, bean, parentPosition, index)
            // The flag is flipped after the listener runs, so the listener sees the value from
            // before the tap.
            bean.isCheck = !bean.isCheck
        }
    }

    //获取文字颜色和背景
    private fun getTextAndBgColor(bean: AttendanceClockingDateBean, textView: TextView?): Pair<Int, Int> {
        // These defaults stay for scheduling-mode entries whose dateType is neither 2 nor 3.
        var textColor = context.getColor(R.color.black_33_color)
        var bgColor = R.drawable.gray_no_border_attendance_bg
        when (mType) {
            //设置排班模式
            0 -> {
                when (bean.dateType) {
                    //排班
                    2 -> {
                        // A null colorId is passed as 0; the util's pair is text colour first,
                        // background second, the opposite of this method's result.
                        val textAndBgColor = AttendanceUtil.getGridItemTextAndBgColor(context, bean.colorId ?: 0)
                        textColor = textAndBgColor.first
                        bgColor = textAndBgColor.second
                    }
                    3 -> {
                        // A type-3 entry with no section name gets a white background and keeps
                        // the default text colour.
                        if (TextUtils.isEmpty(bean.sectionName)) {
                            bgColor = R.drawable.white_no_border_attendance_bg
                        } else {
                            val textAndBgColor = AttendanceUtil.getGridItemTextAndBgColor(context, bean.colorId ?: 0)
                            textColor = textAndBgColor.first
                            bgColor = textAndBgColor.second
                        }
                    }
                }
            }
            //设置考勤模式
            else -> {
                // Overwrites the section label set in paiBanItem, and is not cut to three
                // characters.
                textView?.text = bean.attendanceStatusName ?: ""
                val textAndBgColor = AttendanceUtil.getGridAttendanceTextAndBgColor(context, bean.colorId ?: 0)
                textColor = textAndBgColor.first
                bgColor = textAndBgColor.second
            }
        }
        return Pair(bgColor, textColor)
    }

    fun setAttendanceClickListener(itemClickListener: ((AttendanceStuBean, AttendanceClockingDateBean, Int, Int) -> Unit)? = null) {
        this.itemClickListener = itemClickListener
    }

    fun setStuLongClickListener(stuLongClickListener: ((Int) -> Unit)? = null) {
        this.stuLongClickListener = stuLongClickListener
    }

}
