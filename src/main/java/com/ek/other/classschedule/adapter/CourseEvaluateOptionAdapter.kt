/*
 * Binds each radar-score entry to a row that shows its name and its score with the 分 (points)
 * suffix.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.classschedule.model.CourseEvaluateRadarBean
import com.ek.other.databinding.ItemCourseEvalOptionBinding

class CourseEvaluateOptionAdapter : BaseQuickAdapter<CourseEvaluateRadarBean.RadarBean, BaseDataBindingHolder<ItemCourseEvalOptionBinding>>(R.layout.item_course_eval_option) {
    override fun convert(holder: BaseDataBindingHolder<ItemCourseEvalOptionBinding>, item: CourseEvaluateRadarBean.RadarBean) {
        val binding = holder.dataBinding
        binding?.titleCourseEvalOption?.text = item.name
        // The score is shown as its toString text with no rounding or padding applied here.
        binding?.scoreCourseEvalOption?.text = String.format("%s分", item.value.toString())
    }
}
