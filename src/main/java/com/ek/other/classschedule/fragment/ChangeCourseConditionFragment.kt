/*
 * Shows a bottom sheet where the user picks a date and a range of lesson sections, then hands the
 * search to the hosting TiaoKeDetailActivity. The two steppers read their numbers back from their
 * TextViews on each click instead of holding them, so each button sees what the other stepper
 * changed. The minus buttons stop at 1 and the add buttons at maxSection, and raising start or
 * lowering end drags the other value along so start does not pass end. The picked date arrives
 * through a DateUtils listener, and getDateAndSelectedSection reads all three values from the
 * views.
 */
package com.ek.other.classschedule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.classschedule.activity.TiaoKeDetailActivity
import com.ek.other.databinding.CourseConditionBinding

class ChangeCourseConditionFragment : MyBottomSheetDialogFragment() {

    /**
     * Upper bound for both steppers; add clicks at or above it are ignored.
     */
    private val maxSection = 99
    private lateinit var mBinding: CourseConditionBinding

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = CourseConditionBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        setFullScreen(false)

        selectTime()

        startSection()
        endSection()

        searchClick()
    }

    private fun searchClick() {
        // Read once at setup; a null courseType is passed on unchanged to courseConditionSearch.
        val courseType = arguments?.getString("courseType")
        // The cast requires the host to be TiaoKeDetailActivity; any other host throws
        // ClassCastException on click.
        mBinding.submitCourseConditionBtn.setOnClickListener {
            (activity as TiaoKeDetailActivity).courseConditionSearch(courseType)
        }
    }

    private fun selectTime() {
        mBinding.selectDateTiaoKeTv.setOnClickListener {
            DateUtils.showDateSelector(requireActivity(), null, true, true, false, false).show()
        }

        // Results come back through MyDateCallBack, which checks the date before writing it to the
        // date TextView.
        DateUtils.setOnDateSelectListener(MyDateCallBack())
    }

    private fun startSection() {
        // The initial value is parsed from the layout text, so that text must be an integer or
        // toInt throws.
        var startNum = mBinding.startSection.numTv.text.toString().toInt()

        mBinding.startSection.minusTv.setOnClickListener {
            // The end-section buttons may have changed the start value
            startNum = mBinding.startSection.numTv.text.toString().toInt()
            val endNum = mBinding.endSection.numTv.text.toString().toInt()
            if (startNum == 1) return@setOnClickListener
            startNum--

            mBinding.startSection.numTv.text = startNum.toString()
            mBinding.sectionAddMinusTv.text = "$startNum - $endNum 节"
        }

        mBinding.startSection.addTv.setOnClickListener {
            startNum = mBinding.startSection.numTv.text.toString().toInt()
            var endNum = mBinding.endSection.numTv.text.toString().toInt()

            // At maxSection the click is ignored; otherwise start grows by one and, if that puts
            // it past end, end grows too: start 3, end 3 becomes 4 and 4.
            if (startNum >= maxSection) return@setOnClickListener
            startNum++

            if (endNum < startNum) {
                endNum++
            }

            mBinding.startSection.numTv.text = startNum.toString()
            mBinding.endSection.numTv.text = endNum.toString()
            mBinding.sectionAddMinusTv.text = "$startNum - $endNum 节"
        }
    }

    private fun endSection() {
        mBinding.endSection.minusTv.setOnClickListener {
            var startNum = mBinding.startSection.numTv.text.toString().toInt()
            var endNum = mBinding.endSection.numTv.text.toString().toInt()

            // End 1 is the floor; when end equals start, start is lowered with it: start 3, end 3
            // becomes 2 and 2.
            if (endNum == 1) return@setOnClickListener

            if (endNum <= startNum) {
                startNum--
            }

            endNum--

            mBinding.startSection.numTv.text = startNum.toString()
            mBinding.endSection.numTv.text = endNum.toString()
            mBinding.sectionAddMinusTv.text = "$startNum - $endNum 节"
        }

        mBinding.endSection.addTv.setOnClickListener {
            val startNum = mBinding.startSection.numTv.text.toString().toInt()
            var endNum = mBinding.endSection.numTv.text.toString().toInt()

            // Raising end cannot put it below start, so start is left alone.
            if (endNum >= maxSection) return@setOnClickListener

            endNum++
            mBinding.endSection.numTv.text = endNum.toString()

            mBinding.sectionAddMinusTv.text = "$startNum - $endNum 节"
        }
    }

    /**
     * Returns the date text as displayed, which stays the layout's initial text if no date was
     * picked, plus both section numbers.
     */
    fun getDateAndSelectedSection(): Triple<String, Int, Int> {
        val selectTimeStr = mBinding.selectDateTiaoKeTv.text.toString()
        val startSection = mBinding.startSection.numTv.text.toString().toInt()
        val endSection = mBinding.endSection.numTv.text.toString().toInt()

        return Triple(selectTimeStr, startSection, endSection)
    }

    inner class MyDateCallBack : DateUtils.OnDateSelectListener {
        override fun onDateSelect(
            y_m_d_h_m: String,
            y_m: String,
            y_m_d: String,
            year: String
        ) {
            val yearMonthDay = CommUtil.getYearMonthDay(System.currentTimeMillis())
            // The dates are compared as strings, which follows date order only while both share
            // the same zero-padded layout.
            val compareTo = y_m_d.compareTo(yearMonthDay)

            // A past date is replaced by today's date and a toast says why; today or later is
            // shown as picked.
            if (compareTo < 0) {
                ToastUtils.showLongToast(activity!!, "选择的日期不能小于当前日期")
                mBinding.selectDateTiaoKeTv.text = yearMonthDay
                return
            }

            mBinding.selectDateTiaoKeTv.text = y_m_d
        }
    }

}
