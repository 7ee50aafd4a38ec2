/*
 * Binds each EvaluateOutDept record into a row showing avatar, name, title, department, teaching
 * dates and score. The row's action button is then styled by the adapter-wide pageType.
 * LoadMoreModule adds BaseQuickAdapter's load-more paging. pageType is read on every bind, so it
 * should be set before rows bind, or the list refreshed after it changes.
 */
package com.ek.clinicalteachinghos.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemEvaluateStuOutDeptBinding
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateOutDept

/**
 * description:带教教师待评价适配器
 */
class EvaluateTeaOutDeptAdapter:BaseQuickAdapter<EvaluateOutDept, BaseDataBindingHolder<ItemEvaluateStuOutDeptBinding>>(
    R.layout.item_evaluate_stu_out_dept
), LoadMoreModule {
    /**
     * Picks one of three row styles in convert and starts on the first branch. A null or unmatched
     * value runs no branch, which leaves the divider and button as the layout or a recycled row
     * left them.
     */
    var pageType: String? = "待评价"

    override fun convert(
        holder: BaseDataBindingHolder<ItemEvaluateStuOutDeptBinding>,
        item: EvaluateOutDept
    ) {
        // Loads the avatar as a circle crop and falls back to the default doctor icon on a load
        // error. This line throws if the holder has no binding.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_doctor_avatar_icon)
            .into(holder.dataBinding!!.avatarEvalStuIv)
        // A null or empty jobNum shows the name alone. Otherwise the number follows in full-width
        // brackets, e.g. teachName A and jobNum 1001 give A（1001）.
        if (TextUtils.isEmpty(item.jobNum))
            holder.dataBinding?.nameEvalStuTv?.text =
                String.format("%s", item.teachName)
        else
            holder.dataBinding?.nameEvalStuTv?.text =
                String.format("%s（%s）", item.teachName, item.jobNum)
        holder.dataBinding?.classEvalStuTv?.text =
            String.format("职称：%s", item.jobTitleName)
        holder.dataBinding?.deptEvalStuTv?.text =
            String.format("科室：%s", item.deptName)
        holder.dataBinding?.dateEvalStuTv?.text =String.format("带教日期：%s - %s", item.startDate, item.endDate)
        holder.dataBinding?.scoreEvaluateStuTv?.text = "得分：${item.score}"
        // The status label is hidden for every page type but still keeps its space.
        holder.dataBinding?.statusEvaluateStuTv?.visibility = View.INVISIBLE

        when(pageType){
            "待评价"->{
                holder.dataBinding?.dividerEvaluateStu?.visibility = View.VISIBLE
                holder.dataBinding?.evaluateStuBtn?.visibility = View.VISIBLE
                // An isEvaluate() of 0 greys and disables the button. Every other value enables it
                // in the main colour.
                if (item.isEvaluate() == 0) {
                    val disableColor = context.resources.getColor(R.color.gray_99_color, null)
                    holder.dataBinding?.evaluateStuBtn?.setBackgroundColor(disableColor)
                    holder.dataBinding?.evaluateStuBtn?.isEnabled = false
                    holder.dataBinding?.evaluateStuBtn?.text = "暂不可评"
                } else {
                    val mainColor = context.resources.getColor(R.color.main_color, null)
                    holder.dataBinding?.evaluateStuBtn?.setBackgroundColor(mainColor)
                    holder.dataBinding?.evaluateStuBtn?.isEnabled = true
                    holder.dataBinding?.evaluateStuBtn?.text = "评价"
                }
            }

            "已评价"->{
                holder.dataBinding?.scoreEvaluateStuTv?.visibility = View.VISIBLE
                holder.dataBinding?.dividerEvaluateStu?.visibility = View.VISIBLE
                holder.dataBinding?.evaluateStuBtn?.visibility = View.VISIBLE
                holder.dataBinding?.evaluateStuBtn?.text = "查看评价"

                // Gives the button an outlined look: white fill, main-colour text and stroke, with
                // stroke width and corner radius from CommUtil.dp2px of 1 and 20.
                val mainColor = context.resources.getColor(R.color.main_color, null)
                holder.dataBinding?.evaluateStuBtn?.setTextColor(mainColor)
                holder.dataBinding?.evaluateStuBtn?.setBackgroundColor(Color.WHITE)
                holder.dataBinding?.evaluateStuBtn?.setStrokeColorResource(R.color.main_color)
                holder.dataBinding?.evaluateStuBtn?.strokeWidth = CommUtil.dp2px(1,context)
                holder.dataBinding?.evaluateStuBtn?.cornerRadius = CommUtil.dp2px(20,context)

            }

            "已失效"->{
                // INVISIBLE keeps the divider's space, while GONE drops the button from the
                // layout.
                holder.dataBinding?.dividerEvaluateStu?.visibility = View.INVISIBLE
                holder.dataBinding?.evaluateStuBtn?.visibility = View.GONE
            }
        }
    }
}
