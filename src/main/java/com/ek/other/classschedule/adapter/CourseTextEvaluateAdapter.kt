/*
 * Shows each string in the list as the text of one evaluation row. The string is set on every
 * bind, so a reused row never keeps earlier text.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemCourseTextEvaluateBinding

class CourseTextEvaluateAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemCourseTextEvaluateBinding>>(
    R.layout.item_course_text_evaluate) {


    override fun convert(holder: BaseDataBindingHolder<ItemCourseTextEvaluateBinding>, item: String) {
        holder.dataBinding?.contentCourseTextEvaluateTv?.text = item
    }

}
