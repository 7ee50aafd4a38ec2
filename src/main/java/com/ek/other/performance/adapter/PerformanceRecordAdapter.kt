/*
 * Shows performance report rows with a title, a date range, a time-status badge and an approval
 * icon. Two separate codes drive the row: reportTimeStatus picks the badge text and color and
 * decides whether the icon shows, and userStatus picks the icon drawable. The badge styling is
 * applied through ColorStatusUtil.
 */
package com.ek.other.performance.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.lcsxs.modellib.model.performance.PerformanceReportBean
import com.ek.other.R
import com.ek.other.databinding.ItemPerformanceRecordBinding

//绩效记录适配器

class PerformanceRecordAdapter :
    BaseQuickAdapter<PerformanceReportBean, BaseDataBindingHolder<ItemPerformanceRecordBinding>>(
        R.layout.item_performance_record
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPerformanceRecordBinding>,
        item: PerformanceReportBean
    ) {
        holder.dataBinding?.apply {

            //标题
            perTitleTv?.text = item.reportName ?: ""

            // Missing ends become empty text, so a null start with end E gives "~E".
            perTimeTv?.text = String.format("%s~%s", item.reportStartTimeStr ?: "", item.reportEndTimeStr ?: "")

            // The icon is made visible first because a recycled row may still be INVISIBLE from an
            // earlier not-started report.
            perApproveStatusIv?.visibility = View.VISIBLE
            var tvText = ""
            var tvColor = 0

            // 1 is not started (red, icon hidden), 2 is in progress (orange), and any other code,
            // including 0, is shown as ended (green).
            when (item.reportTimeStatus) {
                1 -> {
                    tvText = "未开始"
                    tvColor = ColorStatusUtil.getRedColor()
                    perApproveStatusIv?.visibility = View.INVISIBLE
                }

                2 -> {
                    tvText = "进行中"
                    tvColor = ColorStatusUtil.getOrangeColor()
                }

                else -> {
                    tvText = "已结束"
                    tvColor = ColorStatusUtil.getGreenColor()
                }
            }

            // perStatusTv is force-unwrapped, so this row layout must provide that view.
            ColorStatusUtil.setTextAndBgColor(
                context,
                perStatusTv!!, tvText, tvColor
            )

            //1:待提交;2:审核中;3:已通过;4:未通过
            val resId = when (item.userStatus) {

                1 -> {
                    R.drawable.wait_submit_vector
                }

                2 -> {
                    R.drawable.approving_vector
                }

                3 -> {
                    R.drawable.pass_approve_vector
                }

                4 -> {
                    R.drawable.unpass_approve_vector
                }

                else -> {
                    // An unlisted userStatus, such as 0 or 5, falls back to the same approving
                    // icon as 2.
                    R.drawable.approving_vector
                }
            }

            // The drawable is set even when the icon was hidden for a not-started report.
            perApproveStatusIv?.setImageResource(resId)
            perTitleTv?.text = item.reportName ?: ""

        }

    }

}
