/*
 * Binds each TeachingTaskBean to one case-talk list row, filling its texts and choosing which
 * action buttons show from the signed-in user and the item's own fields. Every click handler
 * forwards to the optional MoreListener given through setListener. Each visibility is set on both
 * branches, so a recycled row does not keep the previous item's state. LoadMoreModule adds the
 * base library's paging support to the adapter.
 */
package com.ek.clinicalteachinghos.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.CaseTalkItemBinding
import com.ek.clinicalteachinghos.interfaces.MoreListener
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.PermissionUtils
import com.lxj.xpopup.XPopup

class UnExamHosAdapter : BaseQuickAdapter<TeachingTaskBean, BaseDataBindingHolder<CaseTalkItemBinding>>(R.layout.case_talk_item), LoadMoreModule {
    /**
     * Stays null until setListener is called; every handler calls it with a safe call, so clicks
     * are then ignored.
     */
    private var listener: MoreListener? = null

    fun setListener(listener: MoreListener?) {
        this.listener = listener
    }
    override fun convert(holder: BaseDataBindingHolder<CaseTalkItemBinding>, item: TeachingTaskBean) {
        holder.dataBinding?.titleCaseTalkTv?.text = item.teachHeadline
        holder.dataBinding?.teacherCaseTalkTv?.text = String.format("主讲人：%s  %s", item.teachName, item.teachPositionName)
        holder.dataBinding?.activtyDateStuCaseTalkTv?.text = String.format("活动时间：%s", item.startTime)
        holder.dataBinding?.addressCaseTalkTv?.text = String.format("活动地点：%s", item.address)
        // The address text is filled first and then hidden when empty, e.g. an empty address
        // leaves the row GONE.
        if (TextUtils.isEmpty(item.address)) {
            holder.dataBinding?.addressCaseTalkTv?.visibility = View.GONE
        } else
            holder.dataBinding?.addressCaseTalkTv?.visibility = View.VISIBLE
        // The report and add-patient buttons are hidden for every row of this adapter.
        holder.dataBinding?.reportCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.addPatientCaseTalkTv?.visibility = View.GONE
        holder.dataBinding?.myTaskCaseTalkTv?.setOnClickListener {
            listener?.onExplainClick()
        }
        // The scan button shows only when the current user's id equals the item's qrCodeUser.
        if (BaseApp.getUserBean()?.userId == item.qrCodeUser) {
            holder.dataBinding?.scanCaseTalkTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.scanCaseTalkTv?.visibility = View.GONE
        }
        holder.dataBinding?.scanCaseTalkTv?.setOnClickListener {
            listener?.onQrCodeClick(item)
        }

        // Kept in a variable because the same result also decides the myTask and colon views
        // below.
        var showTeachRecordBtn = PermissionUtils.showTeachRecordBtn(item.completedUserId, item.examineUser)
        if (showTeachRecordBtn) {
            holder.dataBinding?.recordCaseTalkTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.recordCaseTalkTv?.visibility = View.GONE
        }
        holder.dataBinding?.recordCaseTalkTv?.setOnClickListener {
            listener?.onRecordClick(item)
        }
        // Shown if either the scan or the record button shows, e.g. a record-only user still sees
        // them.
        if (BaseApp.getUserBean()?.userId == item.qrCodeUser || showTeachRecordBtn) {
            holder.dataBinding?.myTaskCaseTalkTv?.visibility = View.VISIBLE
            holder.dataBinding?.colonCaseTalkTv?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.myTaskCaseTalkTv?.visibility = View.GONE
            holder.dataBinding?.colonCaseTalkTv?.visibility = View.GONE
        }
        // Example: no edit permission and isEvaluate 1 gives the more button INVISIBLE, keeping
        // its space, and the evaluate button VISIBLE. No permission and isEvaluate 2 hides both as
        // GONE.
        if (item.hasEditPermission || item.isEvaluate != 2) {
            holder.dataBinding?.moreBtnCaseTalkTv?.visibility = if (item.hasEditPermission) View.VISIBLE else View.INVISIBLE
            holder.dataBinding?.evaluateCaseTalkBtn?.visibility = if (item.isEvaluate == 1) View.VISIBLE else View.GONE
        } else {
            holder.dataBinding?.moreBtnCaseTalkTv?.visibility = View.GONE
            holder.dataBinding?.evaluateCaseTalkBtn?.visibility = View.GONE
        }
        // A new popup builder is made on each bind, anchored to this row's more button, and handed
        // to the listener on click.
        val builder = XPopup.Builder(context).hasShadowBg(false).watchView(holder.dataBinding?.moreBtnCaseTalkTv)
        holder.dataBinding?.moreBtnCaseTalkTv?.setOnClickListener {
            listener?.onMoreClick(item, holder.dataBinding?.moreBtnCaseTalkTv, builder!!)
        }
        holder.dataBinding?.evaluateCaseTalkBtn?.setOnClickListener {
            listener?.onEvaluateClick(item)
        }
        taskStatus(item, holder)
    }

    private fun taskStatus(item: TeachingTaskBean, holder: BaseDataBindingHolder<CaseTalkItemBinding>) {
        // A null status is passed on as 0.
        val status = item.status ?: 0
        ColorStatusUtil.setTeachActivityTextStatus(status, holder.dataBinding?.taskStatusCaseTalkItem)
    }
}
