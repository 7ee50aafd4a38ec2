/*
 * Binds each student's skill exam record to a row through the layout's item variable. It then
 * shows either a status label or a score, depending on whether an evaluation exists.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemStuSkillBinding
import com.ek.lcsxs.modellib.model.teachActivity.SkillUserBean

class StuSkillExamAdapter(val deptType: String?) : BaseQuickAdapter<SkillUserBean, BaseDataBindingHolder<ItemStuSkillBinding>>
    (R.layout.item_stu_skill) {

    override fun convert(holder: BaseDataBindingHolder<ItemStuSkillBinding>, item: SkillUserBean) {
        holder.dataBinding?.item = item
        // Exactly one of the two views is visible: the status when isEvaluate is 0, the score
        // otherwise.
        if (item.isEvaluate == 0) {
            holder.dataBinding?.statusStuSkillTv?.visibility = View.VISIBLE
            holder.dataBinding?.scoreStuSkillTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.statusStuSkillTv?.visibility = View.GONE
            holder.dataBinding?.scoreStuSkillTv?.visibility = View.VISIBLE
        }
        // For the Teach_Go_Examination type the department line shows deptName; any other
        // deptType, including null, shows subjectName.
        if (deptType == "Teach_Go_Examination") {
            holder.dataBinding?.deptStuSkillTv?.text = "轮转科室：${item.deptName}"
        } else {
            holder.dataBinding?.deptStuSkillTv?.text = "轮转科室：${item.subjectName}"
        }
    }
}
