/*
 * Binds each teaching-task record into a data-bound card for a RecyclerView list, filling in the
 * status, the attendance label, the time and teacher lines, the location and a row of action
 * links. The status colors are resolved once, when the adapter attaches to a RecyclerView, and
 * every later bind reuses them. Action links are considered only when isMe() returns 1, and each
 * link is checked against the logged-in user from BaseApp. Link clicks go to the optional
 * TeachActMoreListener. isElevation switches between raised cards and flat rows separated by a
 * divider.
 */
package com.ek.clinicalteachinghos.trainingrotate.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTrainingRotateTeachActBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.trainingrotate.interfaces.TeachActMoreListener
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.PermissionUtils

class TrainingRotationTeachActAdapter : BaseQuickAdapter<TeachingTaskBean, BaseDataBindingHolder<ItemTrainingRotateTeachActBinding>>(R.layout.item_training_rotate_teach_act){
    /**
     * When true, cards get an elevation of 6 and the divider is hidden; when false, cards lie flat
     * and the divider shows under every row but the last.
     */
    var isElevation : Boolean = true
    /**
     * Receives every action-link click; while it is null, the visible links do nothing when
     * tapped.
     */
    @JvmField
    var listener: TeachActMoreListener? = null

    fun setListener(listener: TeachActMoreListener?) {
        this.listener = listener
    }
    /**
     * These stay 0 (fully transparent) until onAttachedToRecyclerView fills them, so binding
     * before attachment would draw an invisible status text.
     */
    private var redColor = 0 // 红色
    private var greenColor = 0 // 绿色
    private var orangeColor = 0 // 橙色
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        redColor = context.getColor(R.color.tab_red_color)
        greenColor = context.getColor(R.color.green_color)
        orangeColor = context.getColor(R.color.orange_color)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTrainingRotateTeachActBinding>, item: TeachingTaskBean) {
        val mBinding = holder.dataBinding
        mBinding?.activityItemCV?.cardElevation = if(isElevation)6F else 0F
        mBinding?.titleActTrainingTv?.text = item.teachHeadline ?: ""
        mBinding?.actStatusTrainingTv.apply {
            // Status 1 shows red pending text and 2 shows orange in-progress text; any other
            // value, including unexpected codes, falls through to green completed text.
            when(item.status){
                1-> {
                    this?.setTextColor(redColor)
                    this?.text = "待开始"
                }
                2-> {
                    this?.setTextColor(orangeColor)
                    this?.text = "进行中"
                }
                else-> {
                    this?.setTextColor(greenColor)
                    this?.text = "已完成"
                }
            }
        }

        mBinding?.joinStatusTrainingTv?.apply {
            // The selected state marks whether the current user must attend, matching the fallback
            // label chosen below.
            this.isSelected = item.isMe() == 1

            // A null or empty isMeStr() falls back to a fixed label derived from isMe(), so the
            // view is never left with stale text from a recycled row.
            if (TextUtils.isEmpty(item.isMeStr())){
                this.text = if (item.isMe()==1) "需我参加" else "无需我参加"
            }else{
                this.text = item.isMeStr() ?: ""
            }


        }
        mBinding?.actTypeTrainingTv?.text = item.typeStr ?: ""
        // The component picks the format: medical record and inspection show only the start time
        // with a host-teacher label, lectures and entrance education show a start–end range, and
        // everything else shows the start time with a lecturer label.
        when(item.component){
            "Teach_Medical_Record","Teach_Inspect"->{
                mBinding?.actTimeTeachTrainingTv?.text = "活动时间：${item.startTimeDate ?: ""}"
                mBinding?.teacherTeachTrainingTv?.text = "主持教师：${item.teachName ?: ""}"
            }
            "Teach_Department_Lecture","Teach_Entrance_Education"->{
                mBinding?.actTimeTeachTrainingTv?.text = "活动时间：${item.startTimeDate ?: ""} - ${item.endTime ?: ""}"
                mBinding?.teacherTeachTrainingTv?.text = "主讲教师：${item.teachName?:""}"
            }
            else->{
                mBinding?.actTimeTeachTrainingTv?.text = "活动时间：${item.startTimeDate ?: ""}"
                mBinding?.teacherTeachTrainingTv?.text = "主讲教师：${item.teachName?:""}"
            }
        }

        mBinding?.addressTeachTrainingTv?.text = "活动地点：${item.address?:""}"
        val isReport = item.isMe() == 1
        // Holders are recycled, so every link is hidden explicitly; otherwise links from an
        // earlier row would remain visible.
        if (!isReport){
            mBinding?.myTaskCaseTalkTv?.visibility = View.GONE
            mBinding?.colonCaseTalkTv?.visibility = View.GONE

            mBinding?.reportCaseTalkTv?.visibility = View.GONE
            mBinding?.addPatientCaseTalkTv?.visibility = View.GONE
            mBinding?.scanCaseTalkTv?.visibility  = View.GONE
            mBinding?.recordCaseTalkTv?.visibility = View.GONE
            mBinding?.evaluateLectureBtn?.visibility = View.GONE
        }else{
            // A null reportUser counts as not being a reporter.
            val isShowReport = item.reportUser?.contains(BaseApp.getUserBean()?.userId) ?: false //当前用户是否为活动汇报人


            if (isShowReport){
                mBinding?.reportCaseTalkTv?.visibility = View.VISIBLE

                if (item.reportAdd == 1){
                    mBinding?.addPatientCaseTalkTv?.visibility = View.VISIBLE
                }else{
                    mBinding?.addPatientCaseTalkTv?.visibility = View.GONE
                }
            }else{
                mBinding?.reportCaseTalkTv?.visibility = View.GONE
                mBinding?.addPatientCaseTalkTv?.visibility = View.GONE
            }

            // Listeners are attached whatever the visibility; hidden views simply receive no taps.
            mBinding?.reportCaseTalkTv?.setOnClickListener {
                listener?.onExplainClick(item)
            }
            mBinding?.addPatientCaseTalkTv?.setOnClickListener {
                listener?.onPatientClick(item)
            }

            val isScanQRCode = BaseApp.getUserBean()?.userId  == item.qrCodeUser
            mBinding?.scanCaseTalkTv?.visibility  = if (isScanQRCode) View.VISIBLE else View.GONE
            mBinding?.scanCaseTalkTv?.setOnClickListener {
                listener?.onQrCodeClick(item)
            }

            // Recorder ids, with null ids mapped to 0, are passed together with examineUser to
            // decide whether the record link appears.
            val r = PermissionUtils.showTeachRecordBtn(item.recorderList?.map {
                it.recordUserId ?: 0
            } as? ArrayList<Int>, item.examineUser)

            mBinding?.recordCaseTalkTv?.visibility = if (r) View.VISIBLE else View.GONE
            mBinding?.recordCaseTalkTv?.setOnClickListener {
                listener?.onRecordClick(item)
            }

            // The task label and its colon appear when at least one of the report, scan or record
            // links is visible; for example, a scan-only user still sees them.
            if (!isShowReport&&!isScanQRCode&&!r){
                mBinding?.myTaskCaseTalkTv?.visibility = View.GONE
                mBinding?.colonCaseTalkTv?.visibility = View.GONE
            }else{
                mBinding?.myTaskCaseTalkTv?.visibility = View.VISIBLE
                mBinding?.colonCaseTalkTv?.visibility = View.VISIBLE
            }

            mBinding?.myTaskCaseTalkTv?.setOnClickListener {
                listener?.onExplainClick(item)
            }

            // 无编辑权限且已评价时隐藏评价按钮
            if (!item.hasEditPermission &&item.isEvaluate() == 2){
                mBinding?.evaluateLectureBtn?.visibility  = View.GONE
            }else{
                mBinding?.evaluateLectureBtn?.visibility  = if (item.isEvaluate() == 1) View.VISIBLE else View.GONE
            }

            mBinding?.evaluateLectureBtn?.setOnClickListener {
                listener?.onEvaluateClick(item)
            }
        }
        if (isElevation){
            mBinding?.line?.visibility = View.INVISIBLE
        }else{
            // With 5 items, position 4 hides its divider; INVISIBLE keeps the row height
            // unchanged.
            mBinding?.line?.visibility = if(holder.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }
    }

}
