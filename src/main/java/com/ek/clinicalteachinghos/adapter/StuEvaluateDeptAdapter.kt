/*
 * Lists the departments a student rotated through, for evaluation, with load-more paging from the
 * adapter library. Every row shows the same department, campus, dates, weeks, teacher and score
 * text. The pageType set on the adapter then decides how the action button looks for the whole
 * list.
 */
package com.ek.clinicalteachinghos.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemEvaluateDeptBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateOutDept

class StuEvaluateDeptAdapter : BaseQuickAdapter<EvaluateOutDept, BaseDataBindingHolder<ItemEvaluateDeptBinding>>(R.layout.item_evaluate_dept), LoadMoreModule {

    /**
     * Matched against three literal tab labels in convert. Any other value leaves the button as
     * the layout or a previous bind left it.
     */
    var pageType: String? = "待评价"

    override fun convert(holder: BaseDataBindingHolder<ItemEvaluateDeptBinding>, item: EvaluateOutDept) {
        holder.dataBinding?.nameEvaluateDeptTv?.text = item.deptName
        holder.dataBinding?.hosNameEvaluateDeptTv?.text = String.format("院区：%s", item.hosDisName)
        holder.dataBinding?.dateEvaluateDeptTv?.text = String.format("轮转日期：%s - %s", item.startRotationTime, item.endRotationTime)
        holder.dataBinding?.weeksEvaluateDeptTv?.text = String.format("轮转周数：%s", item.week)
        holder.dataBinding?.teacherEvaluateDeptTv?.text = String.format("带教老师：%s %s", item.teachName, item.jobTitleName)
        holder.dataBinding?.scoreEvaluateDeptTv?.text = String.format("得分：%s", item.score)
        when (pageType) {
            "待评价" -> {
                // An isEvaluate of 0 means the row cannot be evaluated yet, so the button is
                // greyed and disabled. Any other value gives an enabled button in the main color.
                if (item.isEvaluate == 0) {
                    holder.dataBinding?.submitEvaluateDeptBtn?.setBackgroundColor(context.resources.getColor(R.color.gray_99_color, null))
                    holder.dataBinding?.submitEvaluateDeptBtn?.isEnabled = false
                    holder.dataBinding?.submitEvaluateDeptBtn?.text = "暂不可评"
                } else {
                    holder.dataBinding?.submitEvaluateDeptBtn?.setBackgroundColor(context.resources.getColor(R.color.main_color, null))
                    // recycled holders may still be disabled from a previous item
                    holder.dataBinding?.submitEvaluateDeptBtn?.isEnabled = true
                    holder.dataBinding?.submitEvaluateDeptBtn?.text = "评价"
                }
            }
            "已评价" -> {
                // Evaluated rows show the score and restyle the button as an outlined view action:
                // white fill, a 1 dp main-color stroke and 20 dp corners, converted to pixels for
                // the current density.
                holder.dataBinding?.scoreEvaluateDeptTv?.visibility = View.VISIBLE
                holder.dataBinding?.submitEvaluateDeptBtn?.text = "查看评价"
                holder.dataBinding?.submitEvaluateDeptBtn?.setTextColor(context.resources.getColor(R.color.main_color, null))
                holder.dataBinding?.submitEvaluateDeptBtn?.setBackgroundColor(Color.WHITE)
                holder.dataBinding?.submitEvaluateDeptBtn?.setStrokeColorResource(R.color.main_color)
                holder.dataBinding?.submitEvaluateDeptBtn?.strokeWidth = CommUtil.dp2px(1, context)
                holder.dataBinding?.submitEvaluateDeptBtn?.cornerRadius = CommUtil.dp2px(20, context)
            }
            "已失效" -> {
                // Expired rows hide the button entirely, while the divider uses INVISIBLE so it
                // still keeps its space.
                holder.dataBinding?.dividerEvaluateDept?.visibility = View.INVISIBLE
                holder.dataBinding?.submitEvaluateDeptBtn?.visibility = View.GONE
            }
        }

    }
}
