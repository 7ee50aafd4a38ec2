/*
 * Binds each EvaluateOutDept record into one row of a paged list, with load-more support from
 * BaseQuickAdapter. For every row it fills the avatar, rotation status badge, name, class,
 * department, dates and score. It then styles the action button according to the shared pageType
 * string. Callers should set pageType before data is bound, because convert reads it for each row
 * and changing it does not redraw rows already shown.
 */
package com.ek.clinicalteachinghos.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemEvaluateStuOutDeptBinding
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateOutDept

class EvaluateStuOutDeptAdapter :
    BaseQuickAdapter<EvaluateOutDept, BaseDataBindingHolder<ItemEvaluateStuOutDeptBinding>>(
        R.layout.item_evaluate_stu_out_dept
    ), LoadMoreModule {

    /**
     * 是否是评价学生
     */
    var isEvaluateStu = false

    /**
     * 页面类型
     */
    var pageType: String? = "待评价"

    override fun convert(
        holder: BaseDataBindingHolder<ItemEvaluateStuOutDeptBinding>,
        item: EvaluateOutDept
    ) {
        // Crops the icon to a circle and shows the default doctor avatar if loading fails.
        Glide.with(context)
            .load(item.icon)
            .circleCrop()
            .error(R.mipmap.default_doctor_avatar_icon)
            .into(holder.dataBinding!!.avatarEvalStuIv)
        //轮转状态
        //轮转中(2)的显示“轮转中”，已出科(3)的显示“已出科”，其它的显示“待开始”
        if (item.status == 2) {
            // Status 2 gets green and 3 gets orange; every other code, including unknown ones,
            // gets red.
            ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.statusEvaluateStuTv, "轮转中", ColorStatusUtil.greenColor)
        } else if (item.status == 3) {
            ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.statusEvaluateStuTv, "已出科", ColorStatusUtil.orangeColor)
        } else {
            ColorStatusUtil.setTextAndBgColor(context, holder.dataBinding?.statusEvaluateStuTv, "待开始", ColorStatusUtil.redColor)
        }
        // String.format turns a null userName or mobile into the text "null", for example
        // "null（null）".
        holder.dataBinding?.nameEvalStuTv?.text = String.format("%s（%s）", item.userName, item.mobile)
        holder.dataBinding?.classEvalStuTv?.text = String.format("班级：%s", item.className)
        holder.dataBinding?.deptEvalStuTv?.text = String.format("科室：%s", item.deptName)
        holder.dataBinding?.dateEvalStuTv?.text =
            String.format("轮转日期：%s - %s", item.startDate, item.endDate)
        holder.dataBinding?.scoreEvaluateStuTv?.text =
            String.format("得分：%s", item.score)
        // There is no else branch, so a null or other pageType leaves the button as inflated, or
        // as a reused holder last left it.
        when (pageType) {
            "待评价" -> {

                //待评价，需要判断是否可以评价，如果可以评价，显示“评价”，否则显示“暂不可评”
                if (item.isEvaluate == 0) {
                    // The gray background plus isEnabled false marks the row as not yet evaluable.
                    holder.dataBinding?.evaluateStuBtn?.setBackgroundColor(
                        context.resources.getColor(
                            R.color.gray_99_color,
                            null
                        )
                    )
                    holder.dataBinding?.evaluateStuBtn?.isEnabled = false
                    holder.dataBinding?.evaluateStuBtn?.text = "暂不可评"
                } else {
                    // Resetting the color, enabled state and text matters because a recycled
                    // holder may still carry the gray disabled look.
                    holder.dataBinding?.evaluateStuBtn?.setBackgroundColor(
                        context.resources.getColor(
                            R.color.main_color,
                            null
                        )
                    )
                    holder.dataBinding?.evaluateStuBtn?.isEnabled = true
                    holder.dataBinding?.evaluateStuBtn?.text = "评价"
                }
            }

            "已评价" -> {
                //已评价，显示得分
                holder.dataBinding?.scoreEvaluateStuTv?.visibility = View.VISIBLE
                //已评价：文字显示“查看评价”，按钮是空心样式
                holder.dataBinding?.evaluateStuBtn?.text = "查看评价"
                holder.dataBinding?.evaluateStuBtn
                    ?.setTextColor(context.resources.getColor(R.color.main_color, null))
                //设置白色底色，设置边框颜色，设置圆角
                holder.dataBinding?.evaluateStuBtn?.setBackgroundColor(Color.WHITE)
                holder.dataBinding?.evaluateStuBtn?.setStrokeColorResource(R.color.main_color)
                //设置边框宽度，为1dp
                holder.dataBinding?.evaluateStuBtn?.strokeWidth = CommUtil.dp2px(1, context)
                //设置圆角，为20dp
                holder.dataBinding?.evaluateStuBtn?.cornerRadius = CommUtil.dp2px(20, context)
            }

            "已失效" -> {
                //已失效：按钮不显示，最下面不显示虚线
                holder.dataBinding?.dividerEvaluateStu?.visibility = View.INVISIBLE
                // GONE removes the button from the layout so the row shrinks, while INVISIBLE on
                // the divider keeps its space.
                holder.dataBinding?.evaluateStuBtn?.visibility = View.GONE
            }
        }

    }

}
