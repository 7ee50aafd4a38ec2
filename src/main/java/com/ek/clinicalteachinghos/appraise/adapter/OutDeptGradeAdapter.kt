/*
 * Shows one read-only row per OutDeptGradeBeanTask, with its task name, percentage weight and
 * score. The bound item is modified when its score is missing.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemOutDeptGradeBinding
import com.ek.lcsxs.modellib.model.teachActivity.OutDeptGradeBeanTask

class OutDeptGradeAdapter: BaseQuickAdapter<OutDeptGradeBeanTask, BaseDataBindingHolder<ItemOutDeptGradeBinding>>(R.layout.item_out_dept_grade) {

    override fun convert(holder: BaseDataBindingHolder<ItemOutDeptGradeBinding>, item: OutDeptGradeBeanTask) {
        with(holder){
            with(dataBinding){
                this?.typeOutDeptGradeTv?.text = item.taskName
                // A weight of 30 shows as "权重30%".
                this?.whiteOutDeptGradeTv?.text = "权重${item.weight}%"
                // A missing score is written back into the item as 0.0, not only shown as zero.
                if (item.score == null) {
                    item.score = 0.0
                }
                // With %s a score of 0.0 shows as "0.0分".
                this?.socreOutDeptGradeTv?.text = String.format("%s分",item.score)
                // The divider is hidden on every row
                this?.dividerOutDeptGrade?.run {
                    visibility = View.GONE
                }
            }
        }
    }
}
