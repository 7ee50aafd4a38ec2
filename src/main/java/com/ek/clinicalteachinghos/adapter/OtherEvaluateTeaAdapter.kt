/*
 * Fills one list row per evaluation record with the evaluator name, a role line, the score, the
 * evaluation time and an optional remark. A flag set through setStuEvaluateTeacher chooses what
 * the role line shows. convert reads the flag each time a row is bound, so set it before the list
 * is filled or refresh the list after changing it.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemOtherEvaluateTeaBinding
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateStuBean

class OtherEvaluateTeaAdapter: BaseQuickAdapter<EvaluateStuBean, BaseDataBindingHolder<ItemOtherEvaluateTeaBinding>>(R.layout.item_other_evaluate_tea) {
    private var isStuEvaluateTeacher: Boolean = false

    fun setStuEvaluateTeacher(isStuEvaluateTeacher: Boolean) {
        this.isStuEvaluateTeacher = isStuEvaluateTeacher
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOtherEvaluateTeaBinding>, item: EvaluateStuBean) {
        holder.dataBinding?.stuNameOtherEvaluateTv?.text = String.format("评价人: %s", item.userName)
        // When the flag is true the role line shows the user type name, otherwise the job title.
        if (isStuEvaluateTeacher) holder.dataBinding?.stuPositionOtherEvaluateTv?.text = item.userTypeName
        else holder.dataBinding?.stuPositionOtherEvaluateTv?.text = item.jobTitleName
        holder.dataBinding?.scoreOtherEvaluateTv?.text = String.format("评分：%s", item.totalSource)
        holder.dataBinding?.dateOtherEvaluateTv?.text = item.evaluateTime
        holder.dataBinding?.descOtherEvaluateTv?.text = item.remark
        // Visibility is set on every bind because holders are reused, so a row without a remark
        // does not keep the remark area from an earlier row.
        holder.dataBinding?.descOtherEvaluateTv?.visibility = if (TextUtils.isEmpty(item.remark)) View.GONE else View.VISIBLE

    }
}
