/*
 * Binds each teaching-task item into a card row of a paged list, filling in the title, teacher,
 * time and address text and deciding which action buttons the signed-in user sees. The visibility
 * rules compare the user id from BaseApp with the item's report, QR-code and recorder users, and
 * also check its edit and evaluation flags. Every button click is passed to one optional
 * MoreListener, so clicks do nothing until the host screen sets listener.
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
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.PermissionUtils
import com.lxj.xpopup.XPopup

/**
 * The component string of menuModel picks the time and teacher-label format; a null menuModel
 * falls through to the start-end format.
 */
class CaseTalkAdapter(var activity: BaseActivity, val menuModel: WorkbenchEntity?) :
    BaseQuickAdapter<TeachingTaskBean, BaseDataBindingHolder<CaseTalkItemBinding>>(R.layout.case_talk_item),
    LoadMoreModule {

    /**
     * Click lambdas read this property only when a click happens, so a listener set after rows are
     * bound still receives their clicks.
     */
    var listener: MoreListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<CaseTalkItemBinding>,
        item: TeachingTaskBean
    ) {
        ColorStatusUtil.setTeachActivityTextStatus(
            item.status,
            holder.dataBinding?.taskStatusCaseTalkItem
        )
        holder.dataBinding?.titleCaseTalkTv?.text = item.teachHeadline
        val activtTimeString: String
        val teacherString: String
        // For example, the component "Teach_Medical_Record" shows only the start time with the
        // host-teacher label, while any other component shows "start - end" with the lecturer
        // label.
        if (menuModel?.component == "Teach_Inspect" || menuModel?.component == "Teach_Medical_Record") {
            activtTimeString = String.format("活动时间：%s", item.startTime)
            teacherString = "主持教师"
        } else {
            activtTimeString = String.format("活动时间：%s - %s", item.startTime, item.endTime)
            teacherString = "主讲教师"
        }
        holder.dataBinding?.teacherCaseTalkTv?.text =
            String.format("%s：%s  %s", teacherString, item.teachName, item.teachPositionName)
        holder.dataBinding?.activtyDateStuCaseTalkTv?.text = activtTimeString
        holder.dataBinding?.addressCaseTalkTv?.text = String.format("活动地点：%s", item.address)
        // TextUtils.isEmpty treats null and "" alike, so the address row is hidden in both cases.
        holder.dataBinding?.addressCaseTalkTv?.visibility =
            if (TextUtils.isEmpty(item.address)) View.GONE else View.VISIBLE

        holder.dataBinding?.myTaskCaseTalkTv?.setOnClickListener { listener?.onExplainClick() }


        // Comparing with true turns a null reportUser into false, so users outside the report list
        // get neither the report button nor the add-patient button; add-patient also needs
        // reportAdd == 1.
        if ((item.reportUser?.contains(BaseApp.userBean?.userId)) == true) {
            holder.dataBinding?.reportCaseTalkTv?.visibility = View.VISIBLE
            if (item.reportAdd == 1) {
                holder.dataBinding?.addPatientCaseTalkTv?.visibility = View.VISIBLE
            } else {
                holder.dataBinding?.addPatientCaseTalkTv?.visibility = View.GONE
            }
        } else {
            holder.dataBinding?.reportCaseTalkTv?.visibility = View.GONE
            holder.dataBinding?.addPatientCaseTalkTv?.visibility = View.GONE
        }

        //上报人才显示上报按钮
        holder.dataBinding?.reportCaseTalkTv?.setOnClickListener { listener?.onExplainClick() }

        //添加病人按钮
        holder.dataBinding?.addPatientCaseTalkTv?.setOnClickListener {
            listener?.onPatientClick(
                item
            )
        }

        //扫码签到按钮
        holder.dataBinding?.scanCaseTalkTv?.visibility =
            if (BaseApp.userBean?.userId == item.qrCodeUser) View.VISIBLE else View.GONE
        holder.dataBinding?.scanCaseTalkTv?.setOnClickListener { listener?.onQrCodeClick(item) }

        //提交、查看记录按钮
        val nameList = item.recorderList?.map {
            // Recorders with no id are mapped to 0.
            it.recordUserId ?: 0
        }
        // The safe cast passes null when recorderList is null or the mapped list is not an
        // ArrayList.
        val isShow = PermissionUtils.showTeachRecordBtn(nameList as? ArrayList<Int>, item.examineUser)
        holder.dataBinding?.recordCaseTalkTv?.visibility = if (isShow) View.VISIBLE else View.GONE
        holder.dataBinding?.recordCaseTalkTv?.setOnClickListener { listener?.onRecordClick(item) }

        // 隐藏我要讲解 没有这些状态隐藏
        if (item.reportUser?.contains(BaseApp.userBean?.userId) != true && BaseApp.userBean?.userId != item.qrCodeUser && !isShow) {
            holder.dataBinding?.myTaskCaseTalkTv?.visibility = View.GONE
            holder.dataBinding?.colonCaseTalkTv?.visibility = View.GONE
        } else {
            holder.dataBinding?.myTaskCaseTalkTv?.visibility = View.VISIBLE
            holder.dataBinding?.colonCaseTalkTv?.visibility = View.VISIBLE
        }

        // Both buttons are gone only when there is no edit permission and isEvaluate is 2;
        // otherwise "more" is INVISIBLE (keeping its space) without edit permission, and evaluate
        // shows only for 1.
        if (item.hasEditPermission || item.isEvaluate != 2) {
            // 设置 “更多” 按钮是否能操作
            holder.dataBinding?.moreBtnCaseTalkTv?.visibility =
                if (item.hasEditPermission) View.VISIBLE else View.INVISIBLE
            // 评价按钮
            holder.dataBinding?.evaluateCaseTalkBtn?.visibility =
                if (item.isEvaluate == 1) View.VISIBLE else View.GONE
        } else {
            // 设置 “更多” 按钮隐藏
            holder.dataBinding?.moreBtnCaseTalkTv?.visibility = View.GONE
            // 评价按钮
            holder.dataBinding?.evaluateCaseTalkBtn?.visibility = View.GONE
        }

        // A builder is made on each bind and anchored to this row's more button, so the listener
        // can place its popup there.
        val morePopup =
            XPopup.Builder(context).hasShadowBg(false)
                .watchView(holder.dataBinding?.moreBtnCaseTalkTv)

        //更多按钮
        holder.dataBinding?.moreBtnCaseTalkTv?.setOnClickListener {
            listener?.onMoreClick(
                item,
                holder.dataBinding?.moreBtnCaseTalkTv,
                morePopup
            )
        }

        holder.dataBinding?.evaluateCaseTalkBtn?.setOnClickListener {
            listener?.onEvaluateClick(
                item
            )
        }
    }
}
