/*
 * Bottom-sheet dialog where the user picks a start date and an end date on one wheel picker, then
 * gets both formatted strings through a callback on confirm. Callers configure it with the chained
 * setters and getRangeDate before it is shown, because onViewCreated reads those fields to seed
 * the picker. The two checkable labels use isStart to choose which end the picker edits. Each
 * switch re-bounds the picker so the start cannot pass the chosen end and the end cannot come
 * before the chosen start. The scroll listener writes picks into the shared selected fields and
 * date strings that confirm reads.
 */
package com.ek.commenlib.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.RangeDateDialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

/**
 * 时间段选择组件
 */
class SelectRangeDateDialog : MyBottomSheetDialogFragment() {
    private lateinit var mBinding: RangeDateDialogBinding

    // 起始时间
    private var mStartDate: String? = null

    // 结束时间
    private var mEndDate: String? = null

    // 时间粒度，0：年月日，1：年月，2：月日
    private var mDateMode = 0

    // 范围边界1
    private var mStartYear = Calendar.getInstance().get(Calendar.YEAR) - 3

    // 范围边界2
    private var mEndYear = Calendar.getInstance().get(Calendar.YEAR) + 3
    /**
     * Month of the earliest selectable date; it is always paired with mStartYear and day 1 in the
     * bounds.
     */
    private var mStartMonth = 1

    // 范围当前值1
    private var mSelectedStartYear = mStartYear - 3
    private var mSelectedStartMonth = 1
    private var mSelectedStartDay = 1

    // 范围当前值2
    private var mSelectedEndYear = mStartYear + 3
    private var mSelectedEndMonth = 12
    private var mSelectedEndDay = 31

    // 当前操作范围1或范围2
    private var isStart = true

    /**
     * Gets the start and end strings on confirm; while it is null, confirm only dismisses.
     */
    private var listener: ((String, String) -> Unit)? = null

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = RangeDateDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)
        dateScorlListener()
        // selectStart also marks the start label checked, so the first picker state edits the
        // start date, matching isStart = true.
        selectStart()
        selectEnd()
        cancelAndSubmit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.rangeDatePicker.setDateMode(mDateMode)
        if (!mStartDate.isNullOrEmpty() && !mEndDate.isNullOrEmpty()) {
            mBinding.startRangeDateTv.text = mStartDate
            mBinding.endRangeDateTv.text = mEndDate
            // Presets are split on '-' and read by mode: in mode 0 '2023-05-09' gives 2023, 5, 9;
            // in mode 1 '2023-05' gives day 1; in mode 2 '05-09' sets month and day and leaves the
            // selected years at their defaults.
            val startDateArr = mStartDate?.split("-")
            val endDateArr = mEndDate?.split("-")
            when (mDateMode) {
                0 -> {
                    mSelectedStartYear = getIntDate(startDateArr!![0])
                    mSelectedStartMonth = getIntDate(startDateArr[1])
                    mSelectedStartDay = getIntDate(startDateArr[2])
                    mSelectedEndYear = getIntDate(endDateArr!![0])
                    mSelectedEndMonth = getIntDate(endDateArr[1])
                    mSelectedEndDay = getIntDate(endDateArr[2])
                }

                1 -> {
                    mSelectedStartYear = getIntDate(startDateArr!![0])
                    mSelectedStartMonth = getIntDate(startDateArr[1])
                    mSelectedStartDay = 1
                    mSelectedEndYear = getIntDate(endDateArr!![0])
                    mSelectedEndMonth = getIntDate(endDateArr[1])
                    mSelectedEndDay = 1
                }

                2 -> {
                    mSelectedStartMonth = getIntDate(startDateArr!![0])
                    mSelectedStartDay = getIntDate(startDateArr[1])
                    mSelectedEndMonth = getIntDate(endDateArr!![0])
                    mSelectedEndDay = getIntDate(endDateArr[1])
                }

                else -> {
                    // 未知粒度：不解析已有时间，使用固定月日
                    mBinding.rangeDatePicker.setRange(
                            DateEntity.target(mStartYear - 3, 1, 1),
                            DateEntity.target(mSelectedEndYear, 12, 1),
                            DateEntity.target(mSelectedStartYear, 1, 1)
                    )
                    return
                }
            }
            // The picker opens in the start-editing state, so it runs from
            // mStartYear/mStartMonth/1 up to the preset end and is positioned on the preset start.
            mBinding.rangeDatePicker.setRange(
                    DateEntity.target(mStartYear, mStartMonth, 1),
                    DateEntity.target(mSelectedEndYear, mSelectedEndMonth, mSelectedEndDay),
                    DateEntity.target(mSelectedStartYear, mSelectedStartMonth, mSelectedStartDay)
            )
        } else {
            // Unless both presets are non-empty, the whole window up to December 31 of mEndYear is
            // offered with today selected, and the date strings stay as passed until the user
            // scrolls.
            mBinding.rangeDatePicker.setRange(
                    DateEntity.target(mStartYear, mStartMonth, 1),
                    DateEntity.target(mEndYear, 12, 31),
                    DateEntity.today()
            )
        }
    }

    /**
     * Stores the preset range and the result callback. Call it before the dialog is shown, since
     * onViewCreated reads the presets. The strings need '-' separators in the order the date mode
     * expects.
     */
    fun getRangeDate(startDate: String? = null, endDate: String? = null, listener: (String, String) -> Unit) {
        this.mStartDate = startDate
        this.mEndDate = endDate
        this.listener = listener
    }

    /**
     * Drops one leading zero, then trims and parses, so '09' yields 9; text that is not a number
     * makes toInt throw NumberFormatException.
     */
    private fun getIntDate(dateStr: String): Int {
        return if (dateStr.startsWith("0")) {
            dateStr.substring(1, dateStr.length).trim().toInt()
        } else {
            dateStr.trim().toInt()
        }
    }

    /**
     * 取消/确定
     */
    private fun cancelAndSubmit() {
        mBinding.cancelRangeDateTv.setOnClickListener {
            dismiss()
            // Resetting isStart makes a later show begin by editing the start date again.
            isStart = true
        }
        mBinding.confirmRangeDateTv.setOnClickListener {
            // Both strings must be set, either from presets or by scrolling; otherwise a toast
            // names the missing one and the dialog stays open.
            if (mStartDate.isNullOrEmpty()) {
                ToastUtils.showLongToast(BaseApp.mContext, "请选择开始时间")
                return@setOnClickListener
            }

            if (mEndDate.isNullOrEmpty()) {
                ToastUtils.showLongToast(BaseApp.mContext, "请选择结束时间")
                return@setOnClickListener
            }
            listener?.invoke(mStartDate!!, mEndDate!!)
            isStart = true
            // Puts the label check state back to start-editing, in step with isStart, for a later
            // show.
            mBinding.startRangeDateTv.isChecked = true
            mBinding.endRangeDateTv.isChecked = false
            dismiss()
        }
    }

    /**
     * 选择范围1
     */
    private fun selectStart() {
        mBinding.startRangeDateTv.isChecked = true
        mBinding.startRangeDateTv.setOnClickListener {
            mBinding.endRangeDateTv.isChecked = false
            isStart = true
            // The upper bound is the current end selection, so the start cannot be scrolled past
            // it.
            mBinding.rangeDatePicker.setRange(
                    DateEntity.target(mStartYear, mStartMonth, 1),
                    DateEntity.target(mSelectedEndYear, mSelectedEndMonth, mSelectedEndDay),
                    DateEntity.target(mSelectedStartYear, mSelectedStartMonth, mSelectedStartDay)
            )
        }
    }

    /**
     * 选择范围2
     */
    private fun selectEnd() {
        mBinding.endRangeDateTv.setOnClickListener {
            mBinding.startRangeDateTv.isChecked = false
            isStart = false
            // The lower bound is the current start selection, so the end cannot be earlier than
            // it; the latest allowed date is December 31 of mEndYear.
            mBinding.rangeDatePicker.setRange(
                    DateEntity.target(mSelectedStartYear, mSelectedStartMonth, mSelectedStartDay),
                    DateEntity.target(mEndYear, 12, 31),
                    DateEntity.target(mSelectedEndYear, mSelectedEndMonth, mSelectedEndDay)
            )
        }
    }

    /**
     * 监听滚动回调
     */
    private fun dateScorlListener() {
        // Each scroll is formatted by mode through DateUtils and stored into whichever end isStart
        // selects. The numeric fields feed later bounds and the string feeds the label and the
        // callback.
        mBinding.rangeDatePicker.setOnDateSelectedListener { year, month, day ->
            val dateStr = when (mDateMode) {
                1 -> {// 年月
                    DateUtils.getDateStrAll(year, month)
                }

                2 -> {// 月日
                    DateUtils.getDateStrAll(null, month, day)
                }

                else -> {// 年月日
                    DateUtils.getDateStr(year, month, day)
                }
            }
            if (isStart) {
                mSelectedStartYear = year
                mSelectedStartMonth = month
                mSelectedStartDay = day
                mStartDate = dateStr
                mBinding.startRangeDateTv.text = mStartDate
            } else {
                mSelectedEndYear = year
                mSelectedEndMonth = month
                mSelectedEndDay = day
                mEndDate = dateStr
                mBinding.endRangeDateTv.text = mEndDate
            }
        }
    }

    /**
     * A null argument keeps the current mode; returns this so configuration calls can be chained
     * before showing.
     */
    fun setDateMode(dateMode: Int?): SelectRangeDateDialog {
        if (dateMode != null) {
            mDateMode = dateMode
        }
        return this
    }

    /**
     * Overrides the lower-bound year; the default selected years were computed from the initial
     * mStartYear at construction, so they do not follow this value.
     */
    fun setRangeStartYear(rangeStartYear: Int?): SelectRangeDateDialog {
        if (rangeStartYear != null) {
            mStartYear = rangeStartYear
        }
        return this
    }

    fun setRangeStartMonth(rangeStartMonth: Int?): SelectRangeDateDialog {
        if (rangeStartMonth != null) {
            mStartMonth = rangeStartMonth
        }
        return this
    }

    /**
     * Sets the year whose December 31 is the latest date the picker offers for the end.
     */
    fun setRangeEndYear(rangeEndYear: Int?): SelectRangeDateDialog {
        if (rangeEndYear != null) {
            mEndYear = rangeEndYear
        }
        return this
    }
}
