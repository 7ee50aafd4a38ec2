/*
 * Binds each EvaluatePerson to the evaluate_person_item layout. It sets the item variable, then
 * fills the position and department labels with prefixed text built from teachTitle and deptName.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.EvaluatePersonItemBinding
import com.ek.lcsxs.modellib.model.teachActivity.EvaluatePersonBean

class EvaluatePersonListAdapter :
    BaseQuickAdapter<EvaluatePersonBean.EvaluatePerson, BaseDataBindingHolder<EvaluatePersonItemBinding>>(
        R.layout.evaluate_person_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<EvaluatePersonItemBinding>,
        item: EvaluatePersonBean.EvaluatePerson
    ) {
        holder.dataBinding?.item = item
        // Only a non-empty teachTitle writes the position text. Otherwise the text is cleared
        // here.
        if (!TextUtils.isEmpty(item.teachTitle)) {
            holder.dataBinding?.positionEvaluatePerTv?.text = String.format("职务：%s", item.teachTitle)
        } else {
            holder.dataBinding?.positionEvaluatePerTv?.text = ""
        }
        // Visibility and text use the same emptiness test. A null or empty deptName hides the
        // label and leaves its old text in place. A visible label is always rewritten, so a
        // deptName of ICU shows as 科室：ICU.
        holder.dataBinding?.deptNameEvaluatePerTv?.visibility =
            if (TextUtils.isEmpty(item.deptName)) View.GONE else View.VISIBLE

        if (!TextUtils.isEmpty(item.deptName)) {
            holder.dataBinding?.deptNameEvaluatePerTv?.text =
                String.format("科室：%s", item.deptName)
        }
    }
}
