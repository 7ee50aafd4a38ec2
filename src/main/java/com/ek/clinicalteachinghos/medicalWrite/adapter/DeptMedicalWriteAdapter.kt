/*
 * Fills one department-rotation row per AppraiseListBean with the department name, the required
 * and submitted medical-record counts, the time span with its week count, a teacher line and the
 * rotation status. BaseQuickAdapter calls convert for each row it binds. Every branch sets text,
 * visibility and selection state explicitly, so a reused holder never keeps values from an earlier
 * row.
 */
package com.ek.clinicalteachinghos.medicalWrite.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemStuAppraiseBinding
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseListBean

class DeptMedicalWriteAdapter :
    BaseQuickAdapter<AppraiseListBean, BaseDataBindingHolder<ItemStuAppraiseBinding>>(R.layout.item_stu_appraise) {
    override fun convert(holder: BaseDataBindingHolder<ItemStuAppraiseBinding>, item: AppraiseListBean) {
        holder.dataBinding?.dividerStuAppraise?.visibility = View.VISIBLE
        holder.dataBinding?.needNumAppraiseTv?.visibility = View.VISIBLE
        // An isNumber of 0 means there is no count requirement: a fixed message is shown and the
        // submitted count is hidden. Any other value shows both counts; with leastWriting 5 the
        // row reads "应提交5份".
        when (item.isNumber) {
            0 -> {
                holder.dataBinding?.needNumAppraiseTv?.text = "病历书写数量无要求"
                holder.dataBinding?.alreadyNumAppraiseTv?.visibility = View.GONE
            }
            else -> {
                holder.dataBinding?.needNumAppraiseTv?.text =
                    String.format("应提交%s份", item.leastWriting)
                holder.dataBinding?.alreadyNumAppraiseTv?.visibility = View.VISIBLE
            }
        }
        // The submitted count text is set in both branches; only its visibility differs between
        // them.
        holder.dataBinding?.alreadyNumAppraiseTv?.text =
            String.format("已提交%s份", item.uploadedWriting)
        holder.dataBinding?.submitStuAppraiseBtn?.visibility = View.VISIBLE
        holder.dataBinding?.titleStuAppraiseTv?.text = item.deptName
        holder.dataBinding?.timeStuAppraiseTv?.text =
            String.format("%s（%s周）", item.timeMontage, item.rotationWeek)
        // TextUtils.isEmpty treats null as empty. With no name and no job number, a placeholder is
        // shown. With no job number, the row reads "name title". Otherwise it reads
        // "name（jobNo）title".
        if (TextUtils.isEmpty(item.teachName) && TextUtils.isEmpty(item.teachJobNo)) {
            holder.dataBinding?.teachStuAppraiseTv?.text = "暂无带教"
        } else {
            if (TextUtils.isEmpty(item.teachJobNo)) {
                holder.dataBinding?.teachStuAppraiseTv?.text =
                    String.format("%s %s", item.teachName, item.jobTitle)
            } else {
                holder.dataBinding?.teachStuAppraiseTv?.text =
                    String.format("%s（%s）%s", item.teachName, item.teachJobNo, item.jobTitle)
            }
        }

        // Only status 1 counts as rotating, shown selected on a green background. Any other value,
        // including 0 or an unknown code, shows as having left the department, unselected on
        // orange.
        when (item.status) {
            1 -> {
                holder.dataBinding?.statusStuAppraiseTv?.text = "轮转中"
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
