/*
 * Builds a weekly timetable as a grid of TextViews. The fragment reads a start time from its
 * arguments, asks CourseViewModel for the course table, and each time the LiveData emits it stores
 * the table and lays out the grid column by column. Row 0 holds day headers, column 0 holds
 * section labels with start and end times, and the other cells may show a coloured course block
 * spanning several rows. Two span fields carry state between rows of one column so that cells
 * hidden under a multi-row course are left out, and tapping a course opens a bottom dialog with
 * its details.
 */
package com.ek.other.classschedule.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.CommUtil.dp2px
import com.ek.other.R
import com.ek.other.classschedule.activity.ClassScheduleActivity
import com.ek.other.classschedule.model.CourseSectionBean
import com.ek.other.classschedule.model.CourseTableBean
import com.ek.other.databinding.ClassScheduleFragmentBinding
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther

private const val TAG = "ClassScheduleFragment"
private const val TIME_PARAMS = "startTime"

class CourseFragment : BaseFragment<ClassScheduleActivity>() {
    private var mTime: String? = null
    private lateinit var mViewModel: CourseViewModel
    private var mCourseItem: CourseTableBean? = null
    private lateinit var mBinding: ClassScheduleFragmentBinding
    /**
     * First and last rows, inclusive, of the current column that a multi-row course covers. They
     * are reset to -1 for each column, so no row is skipped until a course sets them.
     */
    private var startRowSpanIndex = -1
    private var endRowSpanIndex = -1
    /**
     * Column 0 holds the section labels and columns 1 to 7 are days. Only columns whose index
     * minus one falls inside course_list get headers and courses.
     */
    private var columnCount = 8

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.class_schedule_fragment, container, false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        // The time comes from the bundle written by getInstance and is passed to the view model
        // unchanged, possibly null.
        mTime = arguments?.getString(TIME_PARAMS)
        mViewModel.requestCourseTable(mTime)
    }

    override fun onResponseResult() {
        // Each emission replaces mCourseItem before rebuilding, because classSchedule reads the
        // table only through that field.
        mViewModel.courseTableBeanMLD.observe(this) { courseItem ->
            mCourseItem = courseItem
            classSchedule()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun classSchedule() {
        val sectionList = mCourseItem?.section_time!!
        // One extra row holds the day header above the sections, so 10 sections give rows 0 to 10.
        val rowCount = sectionList.size + 1
        for (j in 0 until columnCount) {
            startRowSpanIndex = -1
            endRowSpanIndex = -1

            for (i in 0 until rowCount) {
                var paramsCellTextView = initTextView()
                val params = GridLayout.LayoutParams()
                // Zero width with column weight 1 lets GridLayout split the width equally among
                // the columns.
                params.width = 0
                params.rowSpec = GridLayout.spec(i, 1, 1f)
                params.columnSpec = GridLayout.spec(j, 1, 1f)
                val margin = 0.2f
                var margins = dp2px(margin, mActivity)
                params.setMargins(margins, margins, margins, margins)
                if (i == 0) {
                    paramsCellTextView.height = dp2px(45, mActivity)
                }
                topWeek(j, i, paramsCellTextView)
                if (mCourseItem?.section_time.isNullOrEmpty()) {
                    return
                }
                if (j == 0 && 1 <= i && i < rowCount) {
                    leftLesson(paramsCellTextView, mCourseItem?.section_time?.get(i - 1))
                }
                initClassData(i, rowCount, j, paramsCellTextView, params)
                // Cells covered by a course spanning several rows are not added
                if (i > endRowSpanIndex || startRowSpanIndex > i) {
                    // Example: a course at lesson 3 with rowSpan 2 sets start 4 and end 4. The row
                    // 4 cell in that column is built but not added, which leaves room for the
                    // spanning cell.
                    mBinding.classScheduleGrid.addView(paramsCellTextView, params)
                }
            }
        }
    }

    private fun initClassData(
        i: Int, rowCount: Int, j: Int, paramsCellTextView: TextView, params: GridLayout.LayoutParams
    ) {
        // The header row, the label column and day columns without data keep the plain centred
        // cell.
        if (i == 0 || j == 0 || j - 1 >= mCourseItem?.course_list!!.size) {
            return
        }
        paramsCellTextView.gravity = Gravity.START
        // Only the first course whose lesson equals the row index is drawn. Other rows in the
        // column keep an empty left-aligned cell.
        mCourseItem?.course_list?.get(j - 1)?.teachCourseList?.firstOrNull { i == it.lesson }?.let { course ->
            //需要进行渲染的地方
            val res = ResourcesCompat.getDrawable(resources, R.drawable.class_schdule_shape, null)
            // mutate keeps this cell's colour change from altering other drawables loaded from the
            // same resource.
            val gb = res?.mutate() as GradientDrawable
            gb.setColor(
                Color.parseColor(
                    DataOther.map[course.courseName + course.courseType]
                )
            )
            paramsCellTextView.background = gb
            paramsCellTextView.setTextColor(Color.WHITE)
            paramsCellTextView.text = classContent(course)
            // These values overwrite those of any earlier course in this column.
            startRowSpanIndex = course.lesson + 1
            endRowSpanIndex = (course.lesson + course.rowSpan - 1)
            // The start row equals i, since the course was matched on lesson, and the cell
            // stretches over rowSpan rows.
            params.rowSpec = GridLayout.spec(course.lesson, course.rowSpan, 1f)
            val margin = 2
            val margins = dp2px(margin, mActivity)
            params.setMargins(margins, margins, margins, margins)
            showDetailDialog(paramsCellTextView, course)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDetailDialog(
        paramsCellTextView: TextView, course: ClassScheduleBean
    ) {
        paramsCellTextView.setOnClickListener {
            val dialog = CourseDetailBottomDialog()
            val bundle = Bundle()
            // The dialog receives the course as a Parcelable under the key courseItem.
            bundle.putParcelable("courseItem", course)
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, "CourseDetailBottomDialog")
        }
    }

    private fun classContent(course: ClassScheduleBean): SpannableStringBuilder {
        val content = StringBuilder()
        content.append(course.courseName)
            .append("\n")
            .append(course.courseContent)
        return SpannableStringBuilder(content)
    }

    @SuppressLint("SetTextI18n")
    private fun topWeek(j: Int, i: Int, paramsCellTextView: TextView) {
        // Runs only for header cells of day columns that have an entry in course_list.
        if (j != 0 && i == 0 && j - 1 < mCourseItem?.course_list!!.size) {
            val course = mCourseItem?.course_list!![j - 1]
            val topContent =
                StringBuilder().append(course.week).append("\n").append(course.time)
            val week: SpannableStringBuilder
            // Everything after the first line break, the time, is drawn at 85% size.
            val index = topContent.indexOf("\n")
            week = SpannableStringBuilder(topContent)
            week.setSpan(
                RelativeSizeSpan(0.85f),
                index + 1,
                topContent.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            paramsCellTextView.text = week
        }
    }

    @SuppressLint("SetTextI18n")
    private fun leftLesson(
        paramsCellTextView: TextView, section: CourseSectionBean?
    ) {
        val sectionContent =
            StringBuilder().append(section?.section).append("\n")
                .append(section?.startTime).append("\n")
                .append(section?.endTime)
        val sectionText: SpannableStringBuilder
        // The section name stays full size, while the start and end times after the first break
        // shrink to 85%.
        val index = sectionContent.indexOf("\n")
        sectionText = SpannableStringBuilder(sectionContent)
        sectionText.setSpan(
            RelativeSizeSpan(0.85f),
            index + 1,
            sectionContent.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        paramsCellTextView.setText(sectionText)
    }

    private fun initTextView(): TextView {
        val view = TextView(mActivity)
        // The default cell height is 55dp, and classSchedule lowers it to 45dp for the header row.
        view.height = dp2px(55, mActivity)
        view.setTextColor(Color.BLACK)
        view.gravity = Gravity.CENTER
        view.textSize = 11f
        view.setLineSpacing(1.0f, 1.1f)
        val padding = dp2px(2, mActivity)
        view.setPadding(padding, padding, padding, padding)
        return view
    }

    companion object {
        @JvmStatic
        fun getInstance(time: String?): CourseFragment {
            // The time is stored in the arguments bundle so that onCustomerViewCreated can read it
            // back.
            return CourseFragment().also {
                val bundle = Bundle()
                bundle.putString(TIME_PARAMS, time)
                it.arguments = bundle
            }
        }
    }
}
