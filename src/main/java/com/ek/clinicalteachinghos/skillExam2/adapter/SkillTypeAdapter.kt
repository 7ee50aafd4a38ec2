/*
 * Shows each skill as a numbered title, along with its scoring mode and operating time.
 */
package com.ek.clinicalteachinghos.skillExam2.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemSkillTypeLayoutBinding
import com.ek.commenlib.selectperson.model.DeptAndPersonBean

class SkillTypeAdapter: BaseQuickAdapter<DeptAndPersonBean, BaseDataBindingHolder<ItemSkillTypeLayoutBinding>>(R.layout.item_skill_type_layout, null) {
    override fun convert(holder: BaseDataBindingHolder<ItemSkillTypeLayoutBinding>, item: DeptAndPersonBean) {
        // The number is layoutPosition plus one, and a null or empty subjectName drops the subject
        // prefix, so position 0 with subject A and skill B reads "1、A-B", and without a subject it
        // reads "1、B".
        holder.dataBinding?.typeTitleTv?.text = if (TextUtils.isEmpty(item.subjectName)) {
            "%s、%s".format(holder.layoutPosition + 1, item.skillName)
        }
        else "%s、%s-%s".format(holder.layoutPosition + 1, item.subjectName, item.skillName)
        // Only regime 2 selects the deduction label.
        holder.dataBinding?.scoreTypeTv?.text = if(item.regime == 2) "扣分制" else "得分制"
        holder.dataBinding?.durationTv?.text = item.operatingTimeValue ?: ""
    }
}
