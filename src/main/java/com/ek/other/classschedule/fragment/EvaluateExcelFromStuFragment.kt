/*
 * Shows a course's teachers in a horizontal list, and below it the student evaluations for
 * whichever teacher is selected. The course item and the course id reach the fragment through the
 * arguments that getInstance sets. onCustomerViewCreated wires both lists, attaches the summary
 * header, preselects the first teacher and sends the first request. Each tap on a teacher clears
 * every check, marks the tapped teacher and requests again through requestData. Results arrive
 * through the view model's live data, observed in onResponseResult, which fills the header totals
 * and replaces the evaluation rows.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.databaselib.model.Person
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.adapter.CourseEvaluateTeachAdapter
import com.ek.other.classschedule.adapter.CourseTeacherAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.EvaluateExcelFromStuFragmentBinding
import com.ek.other.databinding.TeacherReviewCourseEvaluateHeaderBinding

class EvaluateExcelFromStuFragment : BaseFragment<CourseDetailTeacherActivity>() {
    private lateinit var mBinding: EvaluateExcelFromStuFragmentBinding
    private lateinit var mViewModel: CourseManagerVM
    private val mAdapterTeacher: CourseTeacherAdapter by lazy {
        CourseTeacherAdapter()
    }
    private val mAdapter: CourseEvaluateTeachAdapter by lazy {
        CourseEvaluateTeachAdapter()
    }
    private lateinit var mHeader: TeacherReviewCourseEvaluateHeaderBinding
    private var mCourseItem: ClassScheduleBean? = null
    /**
     * Null only when the fragment has no arguments, since getInt returns 0 for a missing key;
     * requestData then sends 0 either way.
     */
    private var mCourseId: Int? = null

    companion object {
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int): EvaluateExcelFromStuFragment {
            val f = EvaluateExcelFromStuFragment()
            val bundle = Bundle()
            bundle.putParcelable("courseItem", courseItem)
            bundle.putInt("courseId", courseId)
            f.arguments = bundle
            return f
        }
    }
    override fun initLayout(inflater: LayoutInflater,container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate<EvaluateExcelFromStuFragmentBinding>(inflater, R.layout.evaluate_excel_from_stu_fragment, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mCourseItem = arguments?.getParcelable("courseItem")
        mCourseId = arguments?.getInt("courseId")

        mViewModel = ViewModelProvider(this)[CourseManagerVM::class.java]

        teacherList()
        evaluateList()
        // The header must exist before any result arrives, because the observer in
        // onResponseResult writes into mHeader.
        addHeader()
        // Select the first teacher by default and load their evaluations
        if (!mCourseItem?.resultTeacherList.isNullOrEmpty()) {
            // The check is set before setList on the last line, so the first teacher is drawn as
            // selected from the start.
            mCourseItem!!.resultTeacherList[0].isChecked = true
            requestData(mCourseItem!!.resultTeacherList[0].teachId)
        }
        mAdapterTeacher.setList(mCourseItem?.resultTeacherList)
    }

    private fun requestData(teacherIdStr: String?) {
        // A null or empty id becomes 0 and "42" becomes 42. A non-numeric id such as "12a" becomes
        // null and is passed on as null.
        val teacherId = if (TextUtils.isEmpty(teacherIdStr)) 0 else teacherIdStr!!.toIntOrNull()
        mViewModel.requestEvaluationTeachRecord(mCourseId ?: 0,teacherId)
    }

    override fun onResponseResult() {
        mViewModel.mEvaluationTeachRecordMLD.observe(this) {
            mHeader.apply {
                // The group stays hidden until the first result arrives, so an empty summary is
                // never shown.
                averageEvalGroup.visibility = View.VISIBLE
                // Missing values show as zero, so a null average is shown as "0分".
                averageTeaReviewCourseEval.text = "%s分".format(it.average ?: 0)
                personTeaReviewCourseEval.text = "%s人评价".format(it.evaluated ?: 0)
                personTeaReviewCourseEvalAll.text = "/%s".format(it.totalEvaluated ?: 0)
                titleCourseTextEvalTv.text = "课程评价（%s条）".format(it.total ?: 0)
            }

            mAdapter.setList(it.rows)
        }
    }

    private fun evaluateList() {
        mBinding.recyclerEvaluate.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerEvaluate.adapter = mAdapter
    }

    private fun addHeader() {
        mHeader = TeacherReviewCourseEvaluateHeaderBinding.inflate(layoutInflater)
        mHeader.apply {
            // The radar chart and the per-option counts are hidden in this view, leaving only the
            // averages and the count line.
            radarCourse.visibility = View.GONE
            personTeaReviewCourseEvalOption.visibility = View.GONE
        }

        mAdapter.addHeaderView(mHeader.root)
    }

    private fun teacherList() {
        mBinding.recyclerTeacher.layoutManager  = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerTeacher.adapter = mAdapterTeacher

        mAdapterTeacher.setOnItemClickListener { _, _, position ->
            mAdapterTeacher.data.map { it.isChecked = false }
            val teacherItem: Person = mAdapterTeacher.data[position]
            teacherItem.isChecked = true

            // A full refresh is needed because both the previously checked item and the tapped one
            // change state.
            mAdapterTeacher.notifyDataSetChanged()
            requestData(teacherItem.teachId)
        }
    }

}
