/*
 * A form fragment that shows, edits and submits one further-study record in two modes: an
 * application when sourceType is 0 and an extension when it is 1. Setup reads the arguments, sets
 * which rows are visible and wires the pickers and buttons. Data loading starts when the
 * activity-scoped view model posts a task notification: refreshFragment works out whether the form
 * is editable, then asks the fragment-scoped view model for data. The observers store the returned
 * bean in mFurStudyInfo and redraw the form. A submit copies the form back into that same bean
 * before sending it.
 */
package com.ek.stu.furtherstudy.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.fragment.SelectSingleTextBottomFragment
import com.ek.commenlib.selectperson.activity.SelectDeptListActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AddReductionUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commonbusiness.student.person.fragment.BaseInfoFragment
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyInfoBean
import com.ek.lcsxs.modellib.model.furtherStudy.FurStudyLastInfoBean
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity
import com.ek.stu.furtherstudy.databinding.FurStudyInfoFragmentBinding
import com.ek.stu.furtherstudy.model.FurtherStudyStuViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * Assumes a FurtherStudyApplyActivity host, whose mTaskInfo and getViewPager are read directly.
 */
class FurStudyInfoFragment : BaseInfoFragment<FurtherStudyApplyActivity>() {
    /**
     * Scoped to this fragment; it carries the loading and submit requests and their results.
     */
    private lateinit var mViewModel: FurtherStudyStuViewModel
    /**
     * Same view model class, but scoped to the host activity, so task-change notifications are
     * shared with the activity and its other pages.
     */
    private lateinit var mActivityViewModel: FurtherStudyStuViewModel
    internal lateinit var mBinding: FurStudyInfoFragmentBinding


    /**
     * True only while the task's approveSubmit is 1 or 3; it decides whether the right button
     * submits or only moves to the next page.
     */
    private var mEditStatus = false
    private var mSourceType = 0
    /**
     * Starts from the arguments (-1 when no id was passed) and is replaced by the activity's task
     * id on every refresh.
     */
    private var mTaskId: Int? = null
    private var mType: Int? = null

    /**
     * Both the source that reviewInfo draws from and the object that requestSubmitInfo changes and
     * sends; in extension mode it holds the response's nowTask.
     */
    private var mFurStudyInfo: FurStudyInfoBean? = null
    /**
     * Set only by the extension response; it fills the previous-study panel and sets the earliest
     * extension dates.
     */
    private var mFurStudyLastInfo: FurStudyLastInfoBean? = null

    /**
     * Lazy because mBinding exists only after initLayout, so the first access must come after the
     * layout has been inflated.
     */
    private val mTimeAddReduction: AddReductionUtils by lazy {
        AddReductionUtils(mBinding.furStudyDuration, mActivity)
    }

    companion object {
        /**
         * A null type is stored as 1 and a null taskId as -1, so both keys are always present in
         * the arguments.
         */
        fun getInstance(sourceType: Int, type: Int?, taskId: Int?): FurStudyInfoFragment {
            val fragment = FurStudyInfoFragment()

            val bundle = Bundle()
            bundle.putInt("sourceType", sourceType)
            bundle.putInt("type", type ?: 1)
            bundle.putInt("taskId", taskId ?: -1)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = FurStudyInfoFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        super.onCustomerViewCreated()
        mViewModel = ViewModelProvider(this).get(FurtherStudyStuViewModel::class.java)
        mActivityViewModel = ViewModelProvider(mActivity).get(FurtherStudyStuViewModel::class.java)

        // Bundle.getInt returns 0 for a missing key, so a fragment built without arguments runs in
        // application mode.
        mSourceType = arguments?.getInt("sourceType") ?: 0
        mType = arguments?.getInt("type")
        mTaskId = arguments?.getInt("taskId")

        // The layout mode must be set before the listeners, and selectDept registers its result
        // launcher here, during setup, as the Activity Result API requires registration before the
        // fragment starts.
        infoContainer()//部分默认显示隐藏设置
        addReductionContainer()
        clickListener()
        selectDept()//选择进修科室
        selectCommStatus()//选择是否已沟通
        selectCommunDate()//选择日期
        selectCheckInDate()
        selectBatch()
        selectExtendStartDate()
        selectExtendEndDate()
    }

    /***********************************************界面逻辑-start************************************************/
    private fun refreshFragment() {
        // Any other approveSubmit value, including a null task, leaves the form read-only.
        mEditStatus =
            (mActivity.mTaskInfo?.approveSubmit == 1 || mActivity.mTaskInfo?.approveSubmit == 3)
        mTaskId = mActivity.mTaskInfo?.taskId
        setEditStatus(mEditStatus)

        // Runs after the edit state is applied; results come back only through the observers in
        // onResponseResult.
        requestData()
    }

    /**
     * 部分默认显示隐藏设置
     */
    private fun infoContainer() {
        if (mSourceType == 0) {
            //进修申请
            mBinding.furStudyTitleTv.text = "进修信息"
            mBinding.oriFurStudyCl.visibility = View.GONE
        } else {
            //进修延长
            mBinding.furStudyTitleTv.text = "延长进修信息"
            mBinding.dayUnit.text = "天"
            mBinding.oriFurStudyCl.visibility = View.VISIBLE
            mBinding.submitBtnView.mLeftBtn.visibility = View.GONE//隐藏上一步
            // In extension mode the whole button bar stays hidden until reviewInfo shows it once
            // data has loaded.
            mBinding.submitBtnView.visibility = View.GONE//隐藏底部按钮
            mBinding.communDateView.visibility = View.GONE//隐藏沟通日期
            mBinding.communDateViewLine.visibility = View.GONE
            mBinding.furStudyBatchView.visibility = View.GONE//隐藏进修批次
            mBinding.furStudyBatchViewLine.visibility = View.GONE
            mBinding.checkInDateView.visibility = View.GONE//隐藏报到日期
            mBinding.checkInDateViewLine.visibility = View.GONE

            mBinding.extendStartDateView.visibility = View.VISIBLE//显示进修开始时间
            mBinding.extendStartDateViewLine.visibility = View.VISIBLE
            mBinding.extendEndDateView.visibility = View.VISIBLE//显示进修结束时间
            mBinding.extendEndDateViewLine.visibility = View.VISIBLE
        }
    }

    /**
     * 上一步和完成点击事件
     */
    private fun clickListener() {
        mBinding.submitBtnView.mLeftBtn.setOnClickListener {
            goPrePage()
        }

        mBinding.submitBtnView.setRightBtnText("完成")
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            // In read-only mode the button only navigates; in edit mode it submits, and navigation
            // happens later in the submit-status observer.
            if (!mEditStatus) {
                goNextPage()
            } else {
                requestSubmitInfo()
            }
        }
    }

    private fun goPrePage() {
        // Page changes are requested by posting the target fragment's class name on the default
        // EventBus; the page switch itself is left to whichever subscriber handles that string.
        EventBus.getDefault().post(OtherInfoFragment::class.java.name)
    }

    private fun goNextPage() {
        if (mSourceType == 0) {
            EventBus.getDefault().post(DownloadApplyFormFragment::class.java.name)
        } else {
            // Extension mode skips the event and moves the activity's ViewPager to index 1.
            mActivity.getViewPager()?.currentItem = 1//延长进修，切换到第二页
        }
    }

    private fun requestData() {
        if (mSourceType == 1) {
            mViewModel.requestFurApplyExtendInfo(mTaskId)
        } else {
            mViewModel.requestFurStudyApplyInfo(mTaskId)
        }
    }
    /***********************************************界面逻辑-end************************************************/

    /***********************************************提交逻辑-start************************************************/
    private fun requestSubmitInfo() {
        // If any step throws, the remaining steps are skipped and the exception is only printed.
        // The loading dialog is shown only after every field has been read and checked.
        try {
            //进修申请、进修延长 可编辑的字段
            val originalUnit = mBinding.originalUnitView.text//原单位(只能输入中文)
            val department = mBinding.furStudyDeptView.text//进修科室
            ValidData.validData(department, "请选择进修科室")
            val deptPerson = mBinding.deptContactPersonView.text//科室联系人
            val deptPhone = mBinding.deptContactPersonPhoneView.text//科室联系方式
            val commStatus = mBinding.commStatusView.getCheckedPosition()//是否已沟通，0：无，1：是，2：否；默认否
            val commDate = mBinding.communDateView.text//沟通日期

            val batch = mBinding.furStudyBatchView.text//进修批次
            var regDate = mBinding.checkInDateView.text//报到日期
            if (mSourceType == 0) {
                // The check-in date is required only for applications whose isOpen is 2.
                if (mFurStudyInfo?.isOpen == 2) {//0:未开启，1.有批次，2.无批次
                    ValidData.validData(regDate, "请选择报到日期")
                }
            }

            val extendStartTime = mBinding.extendStartDateView.text//延长进修开始时间
            val extendEndTime = mBinding.extendEndDateView.text//延长进修结束时间

            if (mSourceType == 1) {
                ValidData.validData(extendStartTime, "请选择延长进修开始时间")
                ValidData.validData(extendEndTime, "请选择延长进修结束时间")
            }

            // Empty or non-numeric counter text becomes 1. In extension mode the same number is
            // stored as days.
            val month = mTimeAddReduction.getNumVal().toIntOrNull() ?: 1//进修月数

            val isDormStatus = mBinding.dormStatusView.getCheckedPosition()//是否需要宿舍，1：需要，2：不需要

            // Creates an empty bean when nothing has loaded yet. Its isOpen is then null, so the
            // batch field below takes the batch row's text.
            if (mFurStudyInfo == null) {
                mFurStudyInfo = FurStudyInfoBean()
            }
            mFurStudyInfo?.department = originalUnit
            mFurStudyInfo?.deptName = department
            mFurStudyInfo?.person = deptPerson
            mFurStudyInfo?.telephone = deptPhone
            mFurStudyInfo?.dateCommunication = commDate
            // When isOpen is 2 the check-in date is sent in the batch field; otherwise the
            // selected batch text is sent.
            mFurStudyInfo?.batch = if (mFurStudyInfo?.isOpen == 2) regDate else batch
            if (mSourceType == 0) {
                mFurStudyInfo?.month = month
            } else {
                // Extension mode sends days and the two extension dates, and leaves month
                // unchanged.
                mFurStudyInfo?.days = month
                mFurStudyInfo?.startTime = extendStartTime
                mFurStudyInfo?.endTime = extendEndTime
            }
            // Radio position 1 (yes) maps to isExist 2, and any other position to 1. reviewInfo
            // reverses this: isExist 2 checks position 1, and anything else checks position 2.
            mFurStudyInfo?.isExist = if (commStatus == 1) 2 else 1//是否已沟通，0：无，1：是，2：否；默认否
            mFurStudyInfo?.type = mActivity.mTaskInfo?.type
            // Only dorm position 1 sends 1; every other position, including none, sends 0.
            mFurStudyInfo?.dorm = if (isDormStatus == 1) 1 else 0//是否需要宿舍，1：需要，2：不需要

            AlertDialogUtil.showLoading(requireContext())
            if (mSourceType == 0) {
                // deptId is never read from the form; it reaches the bean only when the department
                // picker writes it in selectDept.
                mViewModel.requestSubmitFurStudyInfo(mFurStudyInfo!!)
            } else {
                mViewModel.requestSubmitFurExtendInfo(mFurStudyInfo!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Each load result replaces the whole bean and redraws the form, discarding any unsaved
        // edits.
        mViewModel.mFurStudyInfoMLD.observe(this) {
            mFurStudyInfo = it
            reviewInfo()
        }
        mViewModel.mFurStudyExtendInfoMLD.observe(this) {
            mFurStudyInfo = it.nowTask
            mFurStudyLastInfo = it.lastTask
            reviewInfo()
        }
        // This notification is what triggers every data load; the fragment does not request data
        // on its own during setup.
        mActivityViewModel.mFurStudyTaskNotifyMLD.observe(this) {
            mTaskId = mActivity.mTaskInfo?.taskId
            refreshFragment()
        }

        // The loading dialog is closed for every status, but only 1 counts as success. Success
        // shows a toast, moves to the next page and posts the refreshFurStudyTaskInfo string on
        // EventBus.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == 1) {
                ToastUtils.showToast(requireContext(), "保存成功")
                goNextPage()
                EventBus.getDefault().post("refreshFurStudyTaskInfo")
            }
        }
    }

    /**
     * 界面填充
     */
    private fun reviewInfo() {
        mBinding.originalUnitView.text = mFurStudyInfo?.department
        mBinding.originalUnitView.setInputOnlyChinese()//设置只能输入中文

        mBinding.furStudyDeptView.text = mFurStudyInfo?.deptName
        // The selection arrow appears only in application mode, matching the click guard in
        // selectDept.
        mBinding.furStudyDeptView.setSelectArrow(mSourceType==0)//延长进修不允许选择科室
        mBinding.deptContactPersonView.text = mFurStudyInfo?.person
        mBinding.deptContactPersonPhoneView.text = mFurStudyInfo?.telephone
        mBinding.communDateView.text = mFurStudyInfo?.dateCommunication
        mBinding.communDateView.visibility =
            if (mSourceType == 0 && mFurStudyInfo?.isExist == 2) View.VISIBLE else View.GONE//进修延长无日期

        mBinding.commStatusView.setCheckedItem(if (mFurStudyInfo?.isExist == 2) 1 else 2)//是否已沟通，0：无，1：是，2：否；默认否
        // setCommStatus then sets the date, contact and phone rows from the checked position, so
        // the date row's final visibility follows isExist alone.
        setCommStatus(mBinding.commStatusView.getCheckedPosition())

        mBinding.dormStatusView.visibility =
            if (mSourceType == 0 && mFurStudyInfo?.dormStatus == 1) View.VISIBLE else View.GONE//进修延长无是否需要宿舍1：显示，2：隐藏
        mBinding.furStudyBatchView.text = mFurStudyInfo?.batch
        mBinding.extendStartDateView.text = mFurStudyInfo?.startTime
        mBinding.extendEndDateView.text = mFurStudyInfo?.endTime

        if (mSourceType == 0) {
            // Applications show months with a default of 1. Extensions show the returned days with
            // a default of 0, and the hidden button bar is revealed.
            mTimeAddReduction.updateEditTextNum((mFurStudyInfo?.month ?: 1).toString())
        } else {
            mTimeAddReduction.updateEditTextNum((mFurStudyInfo?.days ?: 0).toString())//接口返回的是天数
            mBinding.submitBtnView.visibility = View.VISIBLE//显示底部按钮
        }
        // With isOpen 1 the batch row replaces the check-in date. Any other value hides the batch
        // row and, in application mode only, shows the check-in date.
        if (mFurStudyInfo?.isOpen == 1) {//0:未开启，1.有批次，2.无批次
            mBinding.furStudyBatchView.visibility = View.VISIBLE
            mBinding.furStudyBatchViewLine.visibility = View.VISIBLE

            mBinding.checkInDateView.visibility = View.GONE
            mBinding.checkInDateViewLine.visibility = View.GONE
        } else {
            mBinding.furStudyBatchView.visibility = View.GONE
            mBinding.furStudyBatchViewLine.visibility = View.GONE

            if (mSourceType == 0) {
                mBinding.checkInDateView.visibility = View.VISIBLE
                mBinding.checkInDateViewLine.visibility = View.VISIBLE
            }
        }

        //上个进修信息
        mBinding.oriUnitTv.text = mFurStudyLastInfo?.department
        mBinding.oriDeptTv.text = mFurStudyLastInfo?.deptName

        val startSdf = mFurStudyLastInfo?.startTime
        val stopSdf = mFurStudyLastInfo?.endTime
        // Shown as "start~end"; String.format prints a missing value as null, for example
        // "null~null" before any previous task has loaded.
        val oriDate = String.format("%s~%s", startSdf, stopSdf)
        mBinding.oriDateTv.text = oriDate
    }
    /***********************************************提交逻辑-end************************************************/

    /**
     * 添加减少器，1～12
     */
    private fun addReductionContainer() {
        // The method comment describes a range of 1 to 12. The same four arguments are applied
        // again through valueChange each time the KeyboardUtils layout-change callback fires.
        mTimeAddReduction.initDefaultVal(12, 1, 1, 1)

        KeyboardUtils.addCustomerLayoutChangeListener2(mActivity, false) {
            mTimeAddReduction.valueChange(12, 1, 1, 1)
        }
    }

    /**
     * 选择进修科室
     */
    private fun selectDept() {
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val selectedOption =
                        intent?.getParcelableExtra<DeptAndPersonBean>("selectedOption")

                    mBinding.furStudyDeptView.text=selectedOption?.deptName
                    // Safe calls mean that with no bean loaded only the label changes, and the
                    // name and id are not kept.
                    mFurStudyInfo?.deptName = selectedOption?.deptName
                    mFurStudyInfo?.deptId = selectedOption?.deptId
                }
            }
        mBinding.furStudyDeptView.setOnClickListener {
                // Extension mode ignores clicks, so the department stays as loaded.
                if (mSourceType == 1) return@setOnClickListener
                launcher.launch(Intent(requireContext(), SelectDeptListActivity::class.java))
        }
    }

    /**
     * 选择已沟通时间
     */
    private fun selectCommunDate() {
        mBinding.communDateView.setOnClickListener {
            selectDate {
                mBinding.communDateView.text = it
            }
        }
    }

    /**
     * 选择报到时间
     */
    private fun selectCheckInDate() {
        mBinding.checkInDateView.setOnClickListener {
            DateUtils.onDatePicker(requireActivity()) {
                mBinding.checkInDateView.text = it
            }
        }
    }

    /**
     * 选择进修开始时间
     * 最小时间为上一条流程结束时间加一天
     */
    private fun selectExtendStartDate() {
        mBinding.extendStartDateView.setOnClickListener {
            var minDate: Date? = null
            if (!TextUtils.isEmpty(mFurStudyLastInfo?.endTime)) {
                // The earliest start is the day after the previous end: the parsed date in
                // milliseconds plus 24*60*60*1000 = 86,400,000, which still fits in an Int.
                val lastEndTimestamp = CommUtil.getYearMonthDayMill(mFurStudyLastInfo?.endTime!!) + 24 * 60 * 60 * 1000
                minDate = Date(lastEndTimestamp)
            }
            var maxDate: Date? = null
            // When an end date is already chosen it becomes the latest start, so the start may
            // fall on that same day.
            if (!TextUtils.isEmpty(mBinding.extendEndDateView.text)) {
                val currentEndTimestamp = CommUtil.getYearMonthDayMill(mBinding.extendEndDateView.text)
                maxDate = Date(currentEndTimestamp)
            }

            // The picker opens on the minimum date; when no previous end exists, both limits and
            // the initial date may be null.
            DateUtils.onDatePicker(requireActivity(), startDate = minDate, endDate = maxDate, selectDate = minDate) {
                mBinding.extendStartDateView.text = it
                //延长进修时长=开始和结束相关距离天数
                setExtendDuration()
            }
        }
    }

    /**
     * 选择进修结束时间
     * 最小时间为开始时间（未选时为上一条流程结束时间）加一天
     */
    private fun selectExtendEndDate() {
        mBinding.extendEndDateView.setOnClickListener {
            var minDate: Date? = null
            val startDate = mBinding.extendStartDateView.text
            // The end's lower bound uses the chosen start when there is one, else the previous
            // task's end; in either case one day is added.
            val lastEndDate = if (!TextUtils.isEmpty(startDate)) {
                startDate//优先以开始时间作为最小时间
            } else mFurStudyLastInfo?.endTime
            if (!TextUtils.isEmpty(lastEndDate)) {
                val lastEndTimestamp = CommUtil.getYearMonthDayMill(lastEndDate!!) + 24 * 60 * 60 * 1000
                minDate = Date(lastEndTimestamp)
            }

            var maxDate: Date? = null
            if (!TextUtils.isEmpty(mBinding.extendEndDateView.text)) {
                val currentEndTimestamp = CommUtil.getYearMonthDayMill(mBinding.extendEndDateView.text)
                maxDate = Date(currentEndTimestamp)
            }
            // The existing end date is passed only as the initial selection, not as an upper
            // limit, so the end date can be moved later with no maximum.
            DateUtils.onDatePicker(requireActivity(), startDate = minDate, selectDate = maxDate) {
                mBinding.extendEndDateView.text = it
                //延长进修时长=开始和结束相关距离天数
                setExtendDuration()
            }
        }
    }

    /**
     * 进修批次选择
     * --type 传14
     */
    private fun selectBatch() {
        mBinding.furStudyBatchView.setOnClickListener {
            val fragment = SelectSingleTextBottomFragment()
            val bundle = Bundle()
            // The picker is opened with type 14; the listener is attached after show and writes
            // the picked item's name into the batch row.
            bundle.putInt("type", 14)
            fragment.arguments = bundle
            fragment.show(
                requireActivity().supportFragmentManager, "SelectSingleTextBottomFragment"
            )
            fragment.setSelectItemListener {
                mBinding.furStudyBatchView.text = it.name
            }
        }
    }

    /**
     * 延长进修的进修时常计算
     */
    internal fun setExtendDuration() {
        // Nothing happens until both dates are set; the counter then shows
        // DateUtils.getDayTimeDuration for the pair, which requestSubmitInfo later sends as days.
        if (!TextUtils.isEmpty(mBinding.extendStartDateView.text) && !TextUtils.isEmpty(mBinding.extendEndDateView.text))
            mTimeAddReduction.updateEditTextNum(
                DateUtils.getDayTimeDuration(
                    mBinding.extendStartDateView.text, mBinding.extendEndDateView.text
                )
                    .toString()
            )
    }

    /***********************************************是否沟通逻辑-start************************************************/
    /**
     * 选择是否沟通，0：无，1：是，2：否；默认否
     */
    private fun selectCommStatus() {
        mBinding.commStatusView.setOnCheckedListener {
            setCommStatus(it)
        }
    }

    /**
     * 设置是否已沟通显示隐藏-toggle
     * @param isComm Int 0：无，1：是，2：否；默认否
     */
    private fun setCommStatus(isComm: Int) {
        // Position 1 shows the date, contact person and phone rows with their dividers, and any
        // other position hides them. Hidden rows still keep their text, and requestSubmitInfo
        // still sends it.
        if (isComm == 1) {
            mBinding.communDateView.visibility = View.VISIBLE
            mBinding.communDateViewLine.visibility = View.VISIBLE

            mBinding.deptContactPersonView.visibility = View.VISIBLE
            mBinding.deptContactPersonViewLine.visibility = View.VISIBLE

            mBinding.deptContactPersonPhoneView.visibility = View.VISIBLE
            mBinding.deptContactPersonPhoneViewLine.visibility = View.VISIBLE
        } else {
            mBinding.communDateView.visibility = View.GONE
            mBinding.communDateViewLine.visibility = View.GONE

            mBinding.deptContactPersonView.visibility = View.GONE
            mBinding.deptContactPersonViewLine.visibility = View.GONE

            mBinding.deptContactPersonPhoneView.visibility = View.GONE
            mBinding.deptContactPersonPhoneViewLine.visibility = View.GONE
        }
    }
    /***********************************************是否沟通逻辑-end************************************************/

    /***********************************************可编辑设置-start************************************************/
    /**
     * 是否可编辑
     */
    private fun setEditStatus(isEdit: Boolean) {
        // The original unit is never editable. In extension mode the department is always locked
        // and the counter is always hidden, because its value comes from the chosen dates. In
        // application mode the counter is hidden only when the form is read-only.
        if (mSourceType == 0) {
            //进修申请
            mBinding.originalUnitView.setEditEnable(false)//原单位不可修改
            mBinding.furStudyDeptView.setEditEnable(isEdit)
            mBinding.commStatusView.setEditEnable(isEdit)
            mBinding.deptContactPersonView.setEditEnable(isEdit)
            mBinding.deptContactPersonPhoneView.setEditEnable(isEdit)
            mBinding.communDateView.setEditEnable(isEdit)

            mBinding.furStudyBatchView.setEditEnable(isEdit)
            mBinding.checkInDateView.setEditEnable(isEdit)//报到日期

            mTimeAddReduction.hiddenAddReduction(!isEdit)
        } else {
            //进修延长
            mBinding.originalUnitView.setEditEnable(false)
            mBinding.furStudyDeptView.setEditEnable(false)//不可编辑
            mBinding.commStatusView.setEditEnable(isEdit)
            mBinding.deptContactPersonView.setEditEnable(isEdit)
            mBinding.deptContactPersonPhoneView.setEditEnable(isEdit)

            mBinding.extendStartDateView.setEditEnable(isEdit)//延长进修开始时间
            mBinding.extendEndDateView.setEditEnable(isEdit)//延长进修结束时间

            mTimeAddReduction.hiddenAddReduction(true) //默认隐藏
        }
    }
    /***********************************************可编辑设置-end************************************************/
}
