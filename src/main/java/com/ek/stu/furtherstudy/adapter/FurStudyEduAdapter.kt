/*
 * Binds each education record into an item_further_study_edu row with the school name, the date
 * range and the education level, and hides the major line.
 */
package com.ek.stu.furtherstudy.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyTeachEduBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyEduBinding

class FurStudyEduAdapter : BaseQuickAdapter<FurStudyTeachEduBean, BaseDataBindingHolder<ItemFurtherStudyEduBinding>>(R.layout.item_further_study_edu) {
    override fun convert(holder: BaseDataBindingHolder<ItemFurtherStudyEduBinding>, item: FurStudyTeachEduBean) {
        holder.dataBinding?.titleTv?.text = item.schoolName.orEmpty()
        // Joins start and end with a tilde, so 2018 and 2022 give 2018~2022.
        holder.dataBinding?.dateTv?.text = "%s~%s".format(item.startTime, item.endTime)
        holder.dataBinding?.professionTv?.text = item.education.orEmpty()
        // Set on every bind, so this adapter's rows never show a major line.
        holder.dataBinding?.majorTv?.visibility = View.GONE
    }
}
