/*
 * Binds each AppraiseListBean to one row of the student appraisal list, filling in the department,
 * the rotation period, the teacher line and a status badge. The base adapter calls convert for
 * each row with its data-binding holder. Every binding access is null-safe, so a holder without a
 * binding leaves the row untouched.
 */
package com.ek.clinicalteachinghos.appraise.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemStuAppraiseBinding
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean

class AppraiseAdapterByStu :
    BaseQuickAdapter<AppraiseListBean, BaseDataBindingHolder<ItemStuAppraiseBinding>>(R.layout.item_stu_appraise) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStuAppraiseBinding>,
        item: AppraiseListBean
    ) {
        holder.dataBinding?.titleStuAppraiseTv?.text = item.deptName
        // With start A, end B and week 8, the text reads "A至B（8周）".
        holder.dataBinding?.timeStuAppraiseTv?.text = String.format(
            "%s至%s（%s周）",
            item.startRotationTime,
            item.endRotationTime,
            item.week
        )
        // The job number appears in full-width parentheses only when it is non-empty; otherwise
        // the name and title are joined by a space.
        if (TextUtils.isEmpty(item.jobNo)) {
            holder.dataBinding?.teachStuAppraiseTv?.text =
                String.format("%s %s", item.teachName, item.jobTitleName)
        } else {
            holder.dataBinding?.teachStuAppraiseTv?.text =
                String.format("%s（%s）%s", item.teachName, item.jobNo, item.jobTitleName)
        }

        // Only isEnter equal to 2 shows the in-rotation label on green; any other value shows the
        // left-department label on orange.
        when (item.isEnter) {
            2 -> {
                holder.dataBinding?.statusStuAppraiseTv?.text = "轮转中"
                // Text, selection and background are set in both branches because recycled rows
                // would otherwise keep the previous item's badge state.
                holder.dataBinding?.statusStuAppraiseTv?.isSelected = true
                holder.dataBinding?.statusStuAppraiseTv?.setBackgroundResource(R.drawable.corner_2_green_shape)
            }
            else -> {
                holder.dataBinding?.statusStuAppraiseTv?.text = "已出科"
                holder.dataBinding?.statusStuAppraiseTv?.isSelected = false
                holder.dataBinding?.statusStuAppraiseTv?.setBackgroundResource(R.drawable.corner_2_orange_shape)
            }
        }
    }
}
