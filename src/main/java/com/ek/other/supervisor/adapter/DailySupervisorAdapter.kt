/*
 * Binds each DailySupDetailBean to one item_daily_supervisor row in a paged list, and implementing
 * LoadMoreModule gives the adapter the library's load-more support. convert fills every text view
 * with a prefixed value and picks role labels from supervisionType. It also hides optional lines
 * whose value is empty. Each visibility is set both ways on every bind, so a reused holder never
 * keeps a stale visibility.
 */
package com.ek.other.supervisor.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.supervisor.DailySupDetailBean
import com.ek.other.R
import com.ek.other.databinding.ItemDailySupervisorBinding

class DailySupervisorAdapter: BaseQuickAdapter<DailySupDetailBean, BaseDataBindingHolder<ItemDailySupervisorBinding>>(R.layout.item_daily_supervisor),
    LoadMoreModule {

    /**
     * BaseQuickAdapter calls this for each row it binds. Every view access is a safe call, so a
     * holder without dataBinding leaves the row unchanged.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemDailySupervisorBinding>,
        item: DailySupDetailBean
    ) {
        holder.dataBinding?.supervisorTypeTv?.text = item.supervisionTypeStr
        holder.dataBinding?.supervisorTitleTv?.text = item.title
        holder.dataBinding?.supervisorLastDateTv?.text = String.format("上次督导：%s", item.lastTimeSupervisionTime)
        // The prefixed text is set first, then the line is hidden when the date is null or empty,
        // so a row never shows a bare 上次督导： label.
        holder.dataBinding?.supervisorLastDateTv?.visibility = if (TextUtils.isEmpty(item.lastTimeSupervisionTime)) View.GONE else View.VISIBLE
        holder.dataBinding?.supervisorDateTv?.text = String.format("督导日期：%s", item.supervisionTime)
        holder.dataBinding?.supervisorDeptTv?.text = item.organizationName
        holder.dataBinding?.supervisorScoreTv?.text = String.format("%s分", item.evaluateScore)
        holder.dataBinding?.supervisorPersonTv?.text = String.format("督导人员：%s", item.supervisionUser)

        // A supervisionType of 1 selects the 教研室 titles and any other value selects the 科室 titles.
        // The same rule repeats for the deputy and secretary lines.
        val directorTitle = if (item.supervisionType == 1) "教研室主任" else "科室主任"
        holder.dataBinding?.directorTv?.text = String.format("%s：%s", directorTitle, item.director)
        holder.dataBinding?.directorTv?.visibility = if (TextUtils.isEmpty(item.director)) View.GONE else View.VISIBLE

        val deputyDirectorTitle = if (item.supervisionType == 1) "教研室副主任" else "科室副主任"
        holder.dataBinding?.deputyDirectorTv?.text = String.format("%s：%s", deputyDirectorTitle, item.deputyDirector)
        holder.dataBinding?.deputyDirectorTv?.visibility = if (TextUtils.isEmpty(item.deputyDirector)) View.GONE else View.VISIBLE

        val secretaryTitle = if (item.supervisionType == 1) "教研室秘书" else "科室秘书"
        holder.dataBinding?.secretaryTv?.text = String.format("%s：%s", secretaryTitle, item.secretary)
        holder.dataBinding?.secretaryTv?.visibility = if (TextUtils.isEmpty(item.secretary)) View.GONE else View.VISIBLE

        // Only an isRectification of 1 shows the feedback status; every other value hides it.
        holder.dataBinding?.feedbackStatusTv?.visibility = if (item.isRectification == 1) View.VISIBLE else View.GONE
    }
}
