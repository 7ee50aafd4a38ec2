/*
 * Lists progress entries for one course in a vertical RecyclerView. getInstance packs the course
 * and its id into the arguments; when the view is created the fragment reads them back, attaches
 * the adapter and asks CourseViewModel for the progress of that id. The list is filled from
 * translateCourseProgressMLD, which onResponseResult observes.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.databinding.RecyclerviewLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.classschedule.activity.ChangeCourseActivity
import com.ek.other.classschedule.adapter.TiaoKeProgressAdapter
import com.ek.other.model.CourseViewModel

class ChangeCourseFragment : BaseFragment<ChangeCourseActivity>() {

    companion object {
        fun getInstance(
            course: ClassScheduleBean?,
            courseId: Int
        ): ChangeCourseFragment {
            val fragment = ChangeCourseFragment()
            val bundle = Bundle()
            // The course may be null; it is stored as given and read back with getParcelable.
            bundle.putParcelable(COURSE_PARAMS, course)
            bundle.putInt(COURSE_ID_PARAMS, courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: RecyclerviewLayoutBinding

    private var mCourseItem: ClassScheduleBean? = null
    private var mCourseId: Int? = null

    private val mAdapter by lazy { TiaoKeProgressAdapter() }

    private lateinit var mViewModel: CourseViewModel

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = RecyclerviewLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to this fragment, so each fragment instance gets its own CourseViewModel.
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]

        mCourseItem = arguments?.getParcelable(COURSE_PARAMS)
        // Bundle.getInt yields 0 for a missing key, so mCourseId is null only when arguments
        // itself is null.
        mCourseId = arguments?.getInt(COURSE_ID_PARAMS)

        approveProcess()

        mViewModel.requestTranslateCourseProgress(mCourseId)
    }

    override fun onResponseResult() {
        // Observed with the fragment as owner; each emitted value is handed to the adapter's
        // setList.
        mViewModel.translateCourseProgressMLD.observe(this) {
            mAdapter.setList(it)
        }
    }

    private fun approveProcess() {
        mBinding.recyclerBase.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerBase.adapter = mAdapter
    }

}
