/*
 * Binds each work record into the same item_further_study_edu layout as the education list: the
 * location as the heading, the date range, the department with the duties, and the title on the
 * major line, which this adapter makes visible.
 */
package com.ek.stu.furtherstudy.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.furtherStudy.UnitWorkInfoBean
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.ItemFurtherStudyEduBinding

class FurStudyWorkAdapter : BaseQuickAdapter<UnitWorkInfoBean, BaseDataBindingHolder<ItemFurtherStudyEduBinding>>(R.layout.item_further_study_edu) {
    override fun convert(holder: BaseDataBindingHolder<ItemFurtherStudyEduBinding>, item: UnitWorkInfoBean) {
        holder.dataBinding?.titleTv?.text = item.location.orEmpty()
        holder.dataBinding?.dateTv?.text = "%s~%s".format(item.startTime, item.endTime)
        // Joins department and duties with one space; a null part becomes empty, so the text then
        // starts or ends with a space.
        holder.dataBinding?.professionTv?.text = "%s %s".format(item.deptName.orEmpty(), item.duties.orEmpty())
        holder.dataBinding?.majorTv?.text = item.title.orEmpty()
        holder.dataBinding?.majorTv?.visibility = View.VISIBLE
    }
}
