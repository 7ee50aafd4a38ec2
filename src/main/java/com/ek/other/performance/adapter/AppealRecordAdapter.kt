/*
 * Binds each PerformanceBean into one item_appeal_record row through the data-binding holder that
 * BaseQuickAdapter creates for each row. For each position it shows, the adapter calls convert,
 * which writes the title, a colored status badge, the old and new class hours, the detail text and
 * a time line. The badge is chosen from item.result: 1 is pending, 2 is passed, and any other
 * value is shown as not passed.
 */
package com.ek.other.performance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.other.R
import com.ek.other.databinding.ItemAppealRecordBinding
import com.ek.other.performance.model.PerformanceBean

//申诉记录适配器
class AppealRecordAdapter :
    BaseQuickAdapter<PerformanceBean, BaseDataBindingHolder<ItemAppealRecordBinding>>(
        R.layout.item_appeal_record
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAppealRecordBinding>,
        item: PerformanceBean
    ) {
        // If the row has no binding, nothing is written and the row keeps its inflated layout.
        holder.dataBinding?.apply {

            //标题

            titleAppealRecordTv?.text = item.headline

            //状态

            var tvBgColor = 0
            var tvTextColor = 0
            var tvText = ""
            // Each branch sets text, background and text color together. For example, result 0 or
            // 7 falls into else and gets 未通过 with the red colors.
            when (item.result) {
                1 -> {
                    tvText = "待审核"
                    tvBgColor = context.resources?.getColor(R.color.yellow_bg, null)!!
                    tvTextColor = context.resources.getColor(R.color.orange_color, null)
                }

                2 -> {
                    tvText = "已通过"
                    tvBgColor = context.resources.getColor(R.color.green_color_33, null)
                    tvTextColor = context.resources.getColor(R.color.green_color, null)
                    statusAppealRecordTv?.text = "已通过"
                }

                else -> {
                    tvText = "未通过"
                    tvBgColor = context.resources.getColor(R.color.red_color_33, null)
                    tvTextColor = context.resources.getColor(R.color.red_attend_color, null)
                    statusAppealRecordTv?.text = "未通过"
                }
            }
            // This write decides what the badge finally shows, because every branch assigns
            // tvText.
            statusAppealRecordTv?.text = tvText
            statusAppealRecordTv?.setTextColor(tvTextColor)
            statusAppealRecordTv?.setBackgroundColor(tvBgColor)

            //旧课时
            oldHoursAppealRecordTv?.text = String.format("%s课时", item.oldClassHour)

            //新课时
            newHoursAppealRecordTv?.text = String.format("%s课时", item.appealClassHour)

            //内容
            contentAppealRecordTv?.text = item.detailInfo

            // The value comes from item.teachTime and follows the 申诉时间： label, giving
            // 申诉时间：<teachTime>.
            dateAppealRecordTv?.text = String.format("申诉时间：%s", item.teachTime)

        }

    }

}
