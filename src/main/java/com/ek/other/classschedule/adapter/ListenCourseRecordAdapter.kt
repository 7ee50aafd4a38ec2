/*
 * Binds one listening-record row for each ClassScheduleBean in a list that supports load-more.
 * Each row shows the course name, type, section, start time, teacher, optional teaching position,
 * place and content, plus a status badge. The integer course type picks one of two fixed labels.
 * The integer course status picks a label together with a text colour and a background colour.
 */
package com.ek.other.classschedule.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.databinding.ItemListenCourseRecordBinding

class ListenCourseRecordAdapter :
    BaseQuickAdapter<ClassScheduleBean, BaseDataBindingHolder<ItemListenCourseRecordBinding>>(R.layout.item_listen_course_record), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemListenCourseRecordBinding>, item: ClassScheduleBean) {
        val binding = holder.dataBinding
        val content = binding?.contentListenRecordTv
        binding?.nameListenRecordTv?.text = item.courseName
        // Type 1 gets the first label, and every other value, including unknown codes, gets the
        // second.
        if (item.courseType == 1) {
            binding?.typeListenRecordTv?.text = "理论"
        } else binding?.typeListenRecordTv?.text = "见习"

        val mColor: Int
        val bColor: Int
        // Each branch assigns both colours exactly once, which lets them be declared as vals.
        // Status 1 and 2 have their own styles, and any other code falls through to the third.
        val status = when (item.courseStatus) {
            1 -> {
                mColor = context.resources.getColor(R.color.red_attend_color,null)
                bColor = context.resources.getColor(R.color.red_color_33,null)
                "未开始"
            }
            2 -> {
                mColor = context.resources.getColor(R.color.orange_color,null)
                bColor = context.resources.getColor(R.color.yellow_bg,null)
                "进行中"
            }
            else -> {
                mColor = context.resources.getColor(R.color.green_color,null)
                bColor = context.resources.getColor(R.color.green_color_33,null)
                "已下课"
            }
        }
        binding?.statusListenRecordTv?.text = status
        binding?.statusListenRecordTv?.setTextColor(mColor)
        binding?.statusListenRecordTv?.setBackgroundColor(bColor)

        binding?.sectionListenRecordTv?.text = String.format("%s节", item.section)
        binding?.timeListenRecordTv?.text = String.format("%s", item.upTime)
        binding?.teacherListenRecordTv?.text = item.teacherName
        // An empty or null position name yields an empty string instead of empty parentheses, so
        // the teacher name stands alone.
        binding?.positionListenRecordTv?.text =
            if (TextUtils.isEmpty(item.teachPositionName)) "" else String.format("（%s）", item.teachPositionName)
        binding?.addressListenRecordTv?.text = item.place
        content?.text = String.format("课程内容：%s", item.courseContent)
    }
}
