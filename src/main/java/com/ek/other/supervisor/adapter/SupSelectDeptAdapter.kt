/*
 * Fills one list row from a DailySupDeptBean, using a single layout that serves two kinds of entry
 * chosen by the constructor's select type. For each row, convert runs one branch, which hides the
 * other kind's fields, sets its own icon and fills its labelled text. Lines shared by both kinds
 * then set the title and the last supervision time. The adapter also implements LoadMoreModule, so
 * load-more paging can be attached to the list.
 */
package com.ek.other.supervisor.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.supervisor.DailySupDeptBean
import com.ek.other.R
import com.ek.other.databinding.ItemDailySupSelectDeptBinding

/**
 * mSelectType is read only in convert and never changes, so every row of one adapter instance
 * takes the same branch.
 */
class SupSelectDeptAdapter(private val mSelectType: Int) : BaseQuickAdapter<DailySupDeptBean, BaseDataBindingHolder<ItemDailySupSelectDeptBinding>>(R.layout.item_daily_sup_select_dept), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemDailySupSelectDeptBinding>, item: DailySupDeptBean) {
        // Type 2 shows a department item, any other type a teaching office item
        if (mSelectType == 2) {
            // The layout holds both sets of fields, so the teaching office fields are hidden for
            // department rows.
            holder.dataBinding?.jysDirectorTv?.visibility = View.GONE
            holder.dataBinding?.jysViceDirectorTv?.visibility = View.GONE
            holder.dataBinding?.jysSecretaryTv?.visibility = View.GONE
            holder.dataBinding?.deptIconIv?.setImageResource(R.mipmap.supervisor_dept_icon)
            holder.dataBinding?.deptHosTv?.text = String.format("所在院区：%s", item.hosDisName)
            // The text is set first and then hidden when hosDisName is null or empty, so an empty
            // value hides the line instead of showing a bare label.
            holder.dataBinding?.deptHosTv?.visibility = if (TextUtils.isEmpty(item.hosDisName)) View.GONE else View.VISIBLE
            holder.dataBinding?.deptSecretaryTv?.text = String.format("教学秘书：%s", item.secretary)
            holder.dataBinding?.deptSecretaryTv?.visibility = if (TextUtils.isEmpty(item.secretary)) View.GONE else View.VISIBLE
            // Unlike the lines above, the student count is set without an emptiness check on its
            // visibility.
            holder.dataBinding?.deptStuNumTv?.text = String.format("在科学生：%s", item.stuNum)
        } else {
            // The department-only fields are hidden here, mirroring the hiding in the other
            // branch.
            holder.dataBinding?.deptHosTv?.visibility = View.GONE
            holder.dataBinding?.deptSecretaryTv?.visibility = View.GONE
            holder.dataBinding?.deptStuNumTv?.visibility = View.GONE
            holder.dataBinding?.deptIconIv?.setImageResource(R.mipmap.supervisor_jys_icon)
            holder.dataBinding?.jysDirectorTv?.text = String.format("教研室主任：%s", item.director)
            // Each staff line is shown only when its value is non-empty, so a missing
            // deputyDirector hides just that one line.
            holder.dataBinding?.jysDirectorTv?.visibility = if (TextUtils.isEmpty(item.director)) View.GONE else View.VISIBLE
            holder.dataBinding?.jysViceDirectorTv?.text = String.format("教研室副主任：%s", item.deputyDirector)
            holder.dataBinding?.jysViceDirectorTv?.visibility = if (TextUtils.isEmpty(item.deputyDirector)) View.GONE else View.VISIBLE
            holder.dataBinding?.jysSecretaryTv?.text = String.format("教研室秘书：%s", item.secretary)
            holder.dataBinding?.jysSecretaryTv?.visibility = if (TextUtils.isEmpty(item.secretary)) View.GONE else View.VISIBLE
        }
        holder.dataBinding?.supervisorTitleTv?.text = item.managementName
        holder.dataBinding?.lastDateTv?.text = String.format("上次督导时间：%s", item.lastTime)
        // A null or empty lastTime hides the last supervision line for both kinds of row.
        holder.dataBinding?.lastDateTv?.visibility = if (TextUtils.isEmpty(item.lastTime)) View.GONE else View.VISIBLE
    }
}
