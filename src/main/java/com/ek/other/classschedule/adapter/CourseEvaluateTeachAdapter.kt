/*
 * Shows each evaluation entry as a row in the item_course_eval_option layout, with its evaluation
 * time as the title and its total score followed by 分.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.classchdule.EvaluateExcelTeachBean
import com.ek.other.R
import com.ek.other.databinding.ItemCourseEvalOptionBinding

class CourseEvaluateTeachAdapter : BaseQuickAdapter<EvaluateExcelTeachBean.EvaluateInfo, BaseDataBindingHolder<ItemCourseEvalOptionBinding>>(R.layout.item_course_eval_option){
    override fun convert(
        holder: BaseDataBindingHolder<ItemCourseEvalOptionBinding>,
        item: EvaluateExcelTeachBean.EvaluateInfo
    ) {
        holder.dataBinding?.titleCourseEvalOption?.text=item.evaluateTime
        // A null total score is shown as "0分"; a score of 85 is shown as "85分".
        holder.dataBinding?.scoreCourseEvalOption?.text= String.format("%s分",item.totalScore?:0)

    }
}
