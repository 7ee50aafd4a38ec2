/*
 * Lets a user record, review and submit attendance for an appraisal task: absence dates, late
 * dates and a note, shown beside the rotation period and leave records. Intent extras pick one of
 * two flows, keyed on whether educationSettingType is -1, and that choice sets the task id source
 * and the request type sent to AppraiseVM. onCustomerCreate reads the extras and runs
 * changeLayout, which may replace mTaskItem, before selectTime hands that item to both date
 * adapters, so the order matters. Server results arrive through the LiveData observers in
 * onResponseResult. Date picks and deletions edit the two date lists, and validData writes them
 * into mBean before each save or submit call.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.DateStrListAdapter
import com.ek.clinicalteachinghos.appraise.adapter.LeaveAppraiseAdapter
import com.ek.clinicalteachinghos.appraise.adapter.OnDateDeleteListener
import com.ek.clinicalteachinghos.appraise.fragment.AppraiseBottomDialog
import com.ek.clinicalteachinghos.databinding.AttendanceAppraiseActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.leave.LeaveEntity
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import org.greenrobot.eventbus.EventBus

/**
 * 考勤和轮转记录
 */
class AttendanceAppraiseActivity : BaseAppraiseActivity(),DateUtils.OnDateSelectListener,
    OnDateDeleteListener {

    /**
     * Read from the intent with a default of -1 and only passed through, unchanged, as the last
     * argument of submitAttendance.
     */
    private var isApproval:Int?=null
    /**
     * Only the value 1 is checked, in changeLayout, to show an already submitted resident record
     * as approved.
     */
    private var mSubmitStatus: Int? = null
    override fun getBaseActivity(): AppCompatActivity = this

    /***迟到***/
    private var isLate = false
    /**
     * Backing lists for the absence and late adapters; setList is only ever given these same
     * lists, so an adapter position in onDelete indexes the matching entry here.
     */
    private val mLateList = ArrayList<String>()
    private val mAbsenteeismList = ArrayList<String>()

    /**
     * Built anew each time leave records arrive, with a header layout and an item layout.
     */
    private var mAdapterLeave: LeaveAppraiseAdapter? = null
    private val mAdapterAbsenteeism: DateStrListAdapter by lazy {
        DateStrListAdapter()
    }
    private val mAdapterLate: DateStrListAdapter by lazy {
        DateStrListAdapter()
    }
    /**
     * One bean is reused for every save and submit, and validData overwrites its fields before
     * each call.
     */
    private var mBean = AppraiseBean()

    /**
     * Given through the "optionItem" extra in the non-resident flow; an approveStatus of 2 to 4
     * switches the screen to read-only display.
     */
    private var mTaskItem: AppraiseOptionBean? = null
    private var mUserId: Int? = null
    private var mTaskId: Int? = null//住培考勤taskId
    /**
     * -1, also the default when the extra is missing, selects the non-resident flow; any other
     * value selects the resident flow.
     */
    private var mEducationSettingType: Int? = -1//作为区分住培和非住培
    private lateinit var mBinding: AttendanceAppraiseActivityBinding

    private lateinit var mViewModel: AppraiseVM

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.attendance_appraise_activity)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)

        mTaskItem = intent.getParcelableExtra("optionItem") //非住培获取参数
        setTitleBackKey(mBinding.titleAttendanceAppraise, mTaskItem?.taskName ?: "考勤记录")
        // Missing int extras all fall back to -1.
        mTaskId = intent.getIntExtra("taskId", -1)//住培获取参数
        mUserId = intent.getIntExtra("userId", -1)
        isApproval = intent.getIntExtra("isApproval", -1)
        mSubmitStatus = intent.getIntExtra("submitStatus", -1)
        mEducationSettingType = intent.getIntExtra("educationSettingType", -1)

        // Must run before selectTime, because selectTime gives mTaskItem to the adapters and
        // changeLayout may replace it.
        changeLayout()

        selectTime()
        inputDesc()
        submitData()
        approveStatus(mBinding.warningAttendanceTv, mBinding.approveAttendance, mBinding.btnAttendance, mTaskItem!!)
    }

    private fun changeLayout() {
        // Resident flow: hides the approval widgets, rounds both buttons to 6dp and requests with
        // type 1, which reads mTaskId.
        if (mEducationSettingType != -1) {
            /**
             * 已提交的按已审核状态展示
             */
            if (mSubmitStatus == 1) {
                // A blank item with approveStatus 2 makes every later `status in 2..4` check treat
                // the submitted record as read-only.
                mTaskItem = AppraiseOptionBean()
                mTaskItem!!.approveStatus = 2
                mTaskItem!!.approve = 2
                mBinding.descNumAttendanceAppraiseTv.visibility = View.INVISIBLE
            }
            mBinding.warningAttendanceTv.visibility = View.GONE
            mBinding.approveAttendance.root.visibility=View.GONE
            mBinding.btnAttendance.saveAppraisePager.cornerRadius=CommUtil.dp2px(6,this)
            mBinding.btnAttendance.submitAppraisePager.cornerRadius=CommUtil.dp2px(6,this)

            requestData(1)

            return
        }
        requestData()
    }

    /**
     * Picks the task id by type: 1 uses mTaskId, 0 uses mTaskItem?.taskId, which is null when
     * there is no item. Both requests get the same id, type and mUserId.
     */
    private fun requestData(type: Int = 0) {
        val appraiseTaskId = if (type == 1) mTaskId else mTaskItem?.taskId
        /**请求轮转期信息**/
        mViewModel.requestLeaveRecord(appraiseTaskId, type, mUserId)
        /**请求考核项信息**/
        mViewModel.requestAppraiseDetail(appraiseTaskId, type, mUserId)
    }

    /**
     * Registers every observer for AppraiseVM results: the submit outcomes, the rotation and leave
     * summary, and the attendance details.
     */
    override fun onResponseResult() {
        // The toast shows on every emission; only the value 1 also posts the refresh string and
        // closes the screen.
        mViewModel.mResultMLD.observe(this) {
            ToastUtils.showToast(this, "提交成功")
            if (it == 1) {
                EventBus.getDefault().post("refreshGraduationAppraise")
                finish()
            }
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Values outside 1..2 are ignored: 2 means submitted, so the list is told to refresh
            // and the screen closes, while 1 only reports a save.
            if (it!! in 1..2) {
                when (it) {
                    2 -> {
                        ToastUtils.showToast(this, "提交成功")
                        EventBus.getDefault().post("refreshAppraiseList")
                        finish()
                    }
                    else -> ToastUtils.showToast(this, "保存成功")
                }
            }
        }

        mViewModel.mLeaveRecordListMLD.observe(this) { bean ->
            mBinding.rotationDateAppraiseTv.text = String.format("轮转日期：%s", bean.time)
            mBinding.weekAppraiseTv.text = String.format("%s周", bean.cycle)
            // A null count shows as "0天".
            mBinding.daysAppraiseTv.text = String.format("%s天", bean.count ?: 0)
            // 请假详细列表
            val allList = bean.allList
            // The leave group is hidden when the list is null or empty, so no adapter is built.
            if (allList != null && allList.isNotEmpty()) {
                mBinding.leaveAppraiseGroup.visibility = View.VISIBLE
                leaveList(allList)
            } else {
                mBinding.leaveAppraiseGroup.visibility = View.GONE
            }
        }

        // Fills the absence dates, late dates and note from the first abnormal attendance record.
        // Statuses 2 to 4 hide empty sections and lock the note, and other statuses leave
        // everything editable.
        mViewModel.mDetailMLD.observe(this) { bean ->

            val status = mTaskItem?.approveStatus
            // With no detail at all, a read-only record loses every attendance and note widget,
            // and the blank hint keeps an empty field from inviting input.
            if (bean == null) {
                /**请求没有考勤数据隐藏控件**/
                if (status in 2..4) {
                    mBinding.abnormalAppraiseBg.isVisible = false
                    mBinding.tabAbnormalAppraise.isVisible = false
                    mBinding.dividerAbnormalAppraise.isVisible = false

                    mBinding.absenteeismPreAttendanceTv.isVisible = false
                    mBinding.dateAbsenteeismAppraiseTv.isVisible = false
                    mBinding.recyclerAbsenteeismAppraise.isVisible = false

                    mBinding.lateAttendanceTv.isVisible = false
                    mBinding.dateLateAppraiseTv.isVisible = false
                    mBinding.recyclerLateAppraise.isVisible = false

                    mBinding.descAttendanceAppraiseEt.isVisible = false
                    mBinding.descNumAttendanceAppraiseTv.isVisible = false
                }
                mBinding.descAttendanceAppraiseEt.hint = " "

                return@observe
            }
            val abnormal = bean.appraisalAbnormalAttendances
            if (!abnormal.isNullOrEmpty()) {
                // Only the first record is used; if the list is null or empty nothing changes, and
                // the counters keep their old text.
                val data = abnormal.first()
                val preData = data.absenteeismlStartTime
                if (!preData.isNullOrEmpty()) {
                    //已审核隐藏日期的添加图标
                    if (status in 2..4) {
                        // isInvisible hides the add icon but keeps its space, unlike isVisible =
                        // false, which collapses it.
                        mBinding.dateAbsenteeismAppraiseTv.isInvisible = true
                    } else {
                        mBinding.dateAbsenteeismAppraiseTv.isVisible = true
                    }

                    // Appends to whatever the list already holds, so dates picked before the
                    // response stay in it.
                    mAbsenteeismList.addAll(preData)
                    mAdapterAbsenteeism.setList(mAbsenteeismList)
                } else {
                    /**已审核考勤记录无数据隐藏控件**/
                    if (status in 2..4) {
                        mBinding.absenteeismPreAttendanceTv.isVisible = false
                        mBinding.dateAbsenteeismAppraiseTv.isVisible = false
                        mBinding.recyclerAbsenteeismAppraise.isVisible = false
                    }
                }

                val lateDate = data.belateStartTime
                if (!lateDate.isNullOrEmpty()) {
                    //已审核隐藏日期的添加图标
                    if (status in 2..4) {
                        mBinding.dateLateAppraiseTv.isInvisible = true
                    } else {
                        mBinding.dateLateAppraiseTv.isVisible = true
                    }

                    mLateList.addAll(lateDate)
                    mAdapterLate.setList(mLateList)
                } else {
                    /**已审核考勤记录无数据隐藏控件**/
                    if (status in 2..4) {
                        mBinding.lateAttendanceTv.isVisible = false
                        mBinding.dateLateAppraiseTv.isVisible = false
                        mBinding.recyclerLateAppraise.isVisible = false
                    }
                }

                // Refreshes both counters from the adapters after they have received the server
                // dates.
                updateAbsenteeismLate()

                val notes = data.notes
                if (TextUtils.isEmpty(notes)) {
                    //已审核隐藏备注模块
                    if (status in 2..4) {
                        mBinding.descPreAttendanceAppraiseTv.isVisible = false
                        mBinding.descAttendanceAppraiseEt.isVisible = false
                        mBinding.descNumAttendanceAppraiseTv.isVisible = false
                        mBinding.descAttendanceAppraiseEt.hint = " "
                    } else {
                        mBinding.descAttendanceAppraiseEt.hint = "请输入备注信息"
                    }
                }
                // Runs even for an empty note, which clears the field so the hint set above shows.
                mBinding.descAttendanceAppraiseEt.setText(data.notes)
                /**已审核备注不可编辑**/
                if (status in 2..4) {
                    mBinding.descAttendanceAppraiseEt.isEnabled = false
                } else {
                    mBinding.descAttendanceAppraiseEt.isEnabled = true
                }

            }
        }

    }

    private fun leaveList(list: ArrayList<LeaveEntity>) {
        mAdapterLeave = LeaveAppraiseAdapter(
            R.layout.item_header_leave, R.layout.item_leave_str, list
        )
        mBinding.recyclerLeaveAppraise.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerLeaveAppraise.adapter = mAdapterLeave
    }


    /**
     * Wires the save and submit buttons. Each path builds mBean through validData first, except
     * the bottom-dialog and reopen branches, which return before saving.
     */
    private fun submitData() {
        mBinding.btnAttendance.apply {
            //保存
            saveAppraisePager.setOnClickListener {
                // Non-resident users whose userType is not 4 get AppraiseBottomDialog with the
                // task id instead of a save.
                if (mEducationSettingType == -1) {//如果是非住培
                    if (BaseApp.userBean?.userType!=4){
                        val appraiseBottomDialog = AppraiseBottomDialog()
                        val bundle = Bundle()
                        bundle.putInt("taskId", mTaskItem?.taskId!!)
                        appraiseBottomDialog.arguments = bundle
                        appraiseBottomDialog.show(supportFragmentManager, "AppraiseBottomDialog")
                        return@setOnClickListener
                    }
                }
                //组装提交数据
                validData()
                // The first argument is 1 for a non-resident save and 0 for a resident save; the
                // third is 1 for non-resident and 2 for resident.
                mViewModel.submitAttendance(
                    if (mEducationSettingType == -1) 1 else 0,
                    mBean,
                    if (mEducationSettingType == -1) 1 else 2,
                    isApproval
                )

            }
            //提交
            submitAppraisePager.setOnClickListener {
                // Only userType 4 submits attendance; any other user approves the task with the
                // value 3 at the end of this listener.
                if (BaseApp.userBean?.userType == 4) {
                    //如果是住培的学员新增，或是有退回修改的就把审核配置得按钮恢复默认状态
                    if (BaseApp.userBean?.userType==4&&BaseApp.userBean?.userType==4&&mTaskItem?.approveStatus==4){
                        mTaskItem?.approveStatus=1
                        approveStatus(
                            mBinding.warningAttendanceTv,
                            mBinding.approveAttendance,
                            mBinding.btnAttendance,
                            mTaskItem!!,
                            false
                        )
                        // The adapters hold their own reference to the task item, so it is
                        // reassigned and the lists are redrawn with the reopened status.
                        mAdapterLate.mTaskItem = mTaskItem
                        mAdapterAbsenteeism.mTaskItem = mTaskItem
                        mAdapterLate.notifyDataSetChanged()
                        mAdapterAbsenteeism.notifyDataSetChanged()
                        //恢复显示考勤和备注控件
                        mBinding.dateLateAppraiseTv.isVisible = true

                        mBinding.absenteeismPreAttendanceTv.isVisible = true
                        mBinding.dateAbsenteeismAppraiseTv.isVisible = true
                        mBinding.lateAttendanceTv.isVisible = true
                        mBinding.descPreAttendanceAppraiseTv.isVisible = true

                        mBinding.descAttendanceAppraiseEt.isVisible = true
                        mBinding.descNumAttendanceAppraiseTv.isVisible = true
                        mBinding.descAttendanceAppraiseEt.hint = "请输入备注信息"
                        mBinding.descAttendanceAppraiseEt.isEnabled = true
                        return@setOnClickListener
                    }
                    validData()
                    //弹窗确认提交
                    var message = "确定提交吗？"
                    // The non-resident message warns that the record can't be changed after
                    // submission.
                    if (mEducationSettingType == -1) {
                        message = "提交审核后将不可修改，确定提交吗?"
                    }
                    // On confirm, the first argument is 2 for non-resident and 1 for resident, one
                    // higher than the matching save call in each flow.
                    val alertDialog = AlertDialog.Builder(this@AttendanceAppraiseActivity)
                        .setMessage(message)
                        .setNeutralButton("取消", null)
                        .setPositiveButton(
                            "确定"
                        ) { _, _ ->
                            mViewModel.submitAttendance(
                                if (mEducationSettingType == -1) 2 else 1,
                                mBean,
                                if (mEducationSettingType == -1) 1 else 2,
                                isApproval
                            )
                        }.create()
                    AlertDialogUtil.setColorAndGravity(this@AttendanceAppraiseActivity, alertDialog)
                    return@setOnClickListener
                }

                mViewModel.approveAppraise(if (mEducationSettingType != -1) mTaskId else mTaskItem?.taskId,3)
            }
        }
    }

    private fun validData() {
        // Uses the same id choice as requestData: mTaskId in the resident flow, otherwise the task
        // item's id.
        val id = if (mEducationSettingType != -1) mTaskId else mTaskItem?.taskId
        mBean.taskId = id
        mBean.absenteeismlStartTime = mAbsenteeismList
        mBean.belateStartTime = mLateList
        // Surrounding whitespace is trimmed, so a note of only spaces is sent as an empty string.
        mBean.notes = mBinding.descAttendanceAppraiseEt.text.toString().trim()
    }

    /**
     * 备注信息
     */
    private fun inputDesc() {
        mBinding.descAttendanceAppraiseEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                // Shows the length against 120; for example, 15 typed characters give "15/120".
                mBinding.descNumAttendanceAppraiseTv.text = String.format("%s/120", content?.length)
            }
        })
    }

    /**
     * 时间选择器
     */
    private fun selectTime() {
        // The listener is registered on DateUtils itself, so both pickers report to onDateSelect,
        // and isLate, set just before each picker opens, decides which list gets the date.
        DateUtils.setOnDateSelectListener(this)

        mBinding.dateAbsenteeismAppraiseTv.setOnClickListener {
            isLate = false
            DateUtils.showDateSelector(this, null, true, true, false, false).show()
        }
        mBinding.dateLateAppraiseTv.setOnClickListener {
            isLate = true
            DateUtils.showDateSelector(this, null, true, true, false, false).show()
        }

        //缺勤日期
        mBinding.recyclerAbsenteeismAppraise.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerAbsenteeismAppraise.adapter = mAdapterAbsenteeism
        mAdapterAbsenteeism.listener = this
        // The adapters receive mTaskItem as it is after changeLayout.
        mAdapterAbsenteeism.mTaskItem = mTaskItem

        mBinding.recyclerLateAppraise.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerLateAppraise.adapter = mAdapterLate
        mAdapterLate.listener = this
        mAdapterLate.mTaskItem = mTaskItem

    }

    /**
     * Only y_m_d is stored. Picking the same late date twice shows a toast and leaves mLateList
     * unchanged, though it is still sorted and pushed again.
     */
    override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
        if (isLate) { //点击迟到日期
            mBinding.recyclerLateAppraise.isVisible = true
            if (!mLateList.contains(y_m_d)) {
                mLateList.add(y_m_d)
            } else {
                ToastUtils.showLongToast(this, "您已选择该时间")
            }
            // String sort: "2023-01-05" comes before "2023-01-12" only because both share a
            // fixed-width, zero-padded form.
            mLateList.sort()
            mAdapterLate.setList(mLateList)
        } else { //点击缺勤日期
            mBinding.recyclerAbsenteeismAppraise.isVisible = true
            if (!mAbsenteeismList.contains(y_m_d)) {
                mAbsenteeismList.add(y_m_d)
            } else {
                ToastUtils.showLongToast(this, "您已选择该时间")
            }
            mAbsenteeismList.sort()
            mAdapterAbsenteeism.setList(mAbsenteeismList)
        }
        updateAbsenteeismLate()
    }

    private fun updateAbsenteeismLate() {
        //更新缺勤和迟到数量
        mBinding.absenteeismAppraiseTv.text = String.format("%s天", mAdapterAbsenteeism.data.size)
        mBinding.lateNumAppraiseTv.text = String.format("%s次", mAdapterLate.data.size)
    }

    //删除
    override fun onDelete(position: Int, adapter: DateStrListAdapter) {
        // The adapter is matched against the two fields to decide which backing list loses the
        // item at that position.
        if (adapter == mAdapterAbsenteeism) {
            mAbsenteeismList.removeAt(position)
            mAdapterAbsenteeism.setList(mAbsenteeismList)
        } else if (adapter == mAdapterLate) {
            mLateList.removeAt(position)
            mAdapterLate.setList(mLateList)
        }
        updateAbsenteeismLate()
    }

}
