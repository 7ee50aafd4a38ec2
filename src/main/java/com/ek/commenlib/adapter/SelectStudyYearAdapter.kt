/*
 * Shows each study year as its name followed by "学年", using an empty name when `yearName` is null.
 * A checked year gets the main colour and a visible check icon.
 */
package com.ek.commenlib.adapter

import androidx.core.view.isInvisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.R
import com.ek.commenlib.databinding.ItemSelectStudyYearBinding
import com.ek.lcsxs.modellib.model.personManager.StudyYearBean

class SelectStudyYearAdapter :
    BaseQuickAdapter<StudyYearBean, BaseDataBindingHolder<ItemSelectStudyYearBinding>>(R.layout.item_select_study_year) {

    override fun convert(holder: BaseDataBindingHolder<ItemSelectStudyYearBinding>, item: StudyYearBean) {

        holder.dataBinding?.let {
            it.studyYearTv.text = "%s学年".format(item.yearName ?: "")
            it.studyYearTv.setTextColor(
                context.getColor(if (item.isChecked) R.color.main_color else R.color.black_33_color)
            )
            // The status label is visible only when `status` equals 2. `isInvisible` keeps its
            // space, so rows stay aligned.
            it.studyYearStatusTv.isInvisible = item.status != 2
            it.rightIv.isInvisible = !item.isChecked
        }
    }
}
