/*
 * Shows a course's sign-in statistics as a student list whose headers hold sign-in and sign-off
 * counts and, when teacher sign-in is on, a nested teacher list. On creation it reads the course
 * bean and id from arguments, fills the list from the bean's users, inflates both headers, then
 * requests statistics with status 0. Each result observed from the view model rebuilds the headers
 * and replaces the student list. Tapping the status header re-requests with status 1 or 0, and the
 * approve link opens the approval screen.
 */
package com.ek.other.classschedule.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.CourseSignInApproveActivity
import com.ek.other.classschedule.adapter.CourseSignInStatisticsAdapter
import com.ek.other.databinding.CourseSignInFragmentBinding
import com.ek.other.databinding.CourseStuSignInHeaderBinding
import com.ek.other.databinding.CourseTeacherSignInHeaderBinding
import com.ek.other.model.CourseViewModel

class CourseSignInFragment : BaseFragment<CourseDetailTeacherActivity>() {
    /**
     * Two separate adapter instances: this one backs the main recycler, the teacher one backs the
     * recycler inside the teacher header.
     */
    private val mStuAdapter by lazy { CourseSignInStatisticsAdapter() }
    private val mTeacherAdapter by lazy { CourseSignInStatisticsAdapter() }

    private lateinit var mBinding: CourseSignInFragmentBinding

    private lateinit var mStuHeaderBinding: CourseStuSignInHeaderBinding

    private lateinit var mTeachHeaderBinding: CourseTeacherSignInHeaderBinding

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.course_sign_in_fragment,
            container,
            false
        )
        return mBinding.root
    }

    private lateinit var mViewModel: CourseViewModel

    // 课程bean
    private var mCourseItem: ClassScheduleBean? = null
    private var mCourseId: Int? = null

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]

        mCourseItem = arguments?.getParcelable("courseItem")
        // Bundle.getInt returns 0 for a missing key, so the id is null only when there are no
        // arguments at all.
        mCourseId = arguments?.getInt("courseId")

        listContainer()

        // Sets up the lateinit header bindings that the observer in onResponseResult reads.
        signInHeaderContainer()

        // A missing id is sent as -1.
        mViewModel.requestSignInList(mCourseId ?: -1, 0)
    }

    private fun listContainer() {
        mBinding.recyclerSignStu.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerSignStu.adapter = mStuAdapter
        // The bean's user list shows only until the first statistics result replaces it.
        mStuAdapter.setList(mCourseItem?.courseUserList)
    }

    override fun onResponseResult() {
        mViewModel.mCourseSignInStatisticalMLD.observe(this) {
            // Headers are cleared first so that each new result does not stack another copy; the
            // teacher header is added before the student header, so it sits above it.
            mStuAdapter.removeAllHeaderView()
            // The approve link is shown only when isEdit is 1.
            mStuHeaderBinding.applySignInApproveTv.visibility =
                if (it.isEdit == 1) View.VISIBLE else View.GONE

            // 初始化学生签到
            mStuHeaderBinding.signInStuNumTv.text =
                String.format("签到：%s | 签离：%s", it.signInNum ?: "", it.signOffNum ?: "")
            if (it.isTeachSign == 1) {
                // map is used only for its side effect of marking every teacher entry with
                // isTeacher = 1; the returned list is discarded.
                it.teacherSignInfoList.map { t -> t.isTeacher = 1 }
                // 是 则添加教师签到
                mTeacherAdapter.setList(it.teacherSignInfoList)
                mStuAdapter.addHeaderView(mTeachHeaderBinding.root)
            }

            // 初始化数据
            mStuAdapter.addHeaderView(mStuHeaderBinding.root)
            mStuAdapter.setList(it.studentSignInfoList)
        }
    }

    private fun signInHeaderContainer() {
        mStuHeaderBinding = CourseStuSignInHeaderBinding.inflate(layoutInflater)
        // 申请签到审批
        mStuHeaderBinding.applySignInApproveTv.setOnClickListener {
            startActivity(
                Intent(mActivity, CourseSignInApproveActivity::class.java).apply {
                    this.putExtra(
                        "courseId",
                        mCourseId
                    )
                }
            )
        }

        // 签到情况
        mStuHeaderBinding.signInStatusTv.setOnClickListener {
            // Flips the selection: the first tap selects it and requests status 1, and the next
            // tap clears it and requests status 0.
            it.isSelected = !mStuHeaderBinding.signInStatusTv.isSelected
            val status = if (mStuHeaderBinding.signInStatusTv.isSelected) {
                1
            } else {
                0
            }
            mViewModel.requestSignInList(mCourseId ?: -1, status)
        }

        // 初始化教师
        mTeachHeaderBinding = CourseTeacherSignInHeaderBinding.inflate(layoutInflater)
        // The teacher list is a nested recycler that lives inside the header view.
        mTeachHeaderBinding.recyclerSignInTeacher.layoutManager =
            LinearLayoutManager(requireContext())
        mTeachHeaderBinding.recyclerSignInTeacher.adapter = mTeacherAdapter
    }

    companion object {
        /**
         * Exposes getInstance as a static method to Java callers.
         */
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int) = CourseSignInFragment()
            .apply {
                arguments = Bundle().apply {
                    this.putParcelable("courseItem", courseItem)
                    // Stored under the same keys that onCustomerViewCreated reads back.
                    this.putInt("courseId", courseId)
                }
            }
    }
}
