/*
 * A bottom-sheet dialog shows a vertical list of choices and reports the tapped item back to the
 * hosting TiaoKeDetailActivity. The "pageType" argument picks the source of the list. A value of 1
 * loads the static DataOther.adjustCourseType list. A value of 2 asks the activity-scoped
 * CourseViewModel for section times by "courseId" and fills the list when its LiveData emits.
 * getLayout must run before onCustomView, because the binding is set there.
 */
package com.ek.other.classschedule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.adapter.CourseTypeAdapter
import com.ek.commenlib.databinding.BottomRecyclerStyle1DialogBinding
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.classschedule.activity.TiaoKeDetailActivity
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther

class CourseTypeFragmentDialog : MyBottomSheetDialogFragment() {

    private lateinit var mBinding: BottomRecyclerStyle1DialogBinding
    private lateinit var mViewModel: CourseViewModel


    private val mAdapter: CourseTypeAdapter by lazy {
        CourseTypeAdapter()
    }

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = BottomRecyclerStyle1DialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        // Shared with the hosting activity
        mViewModel = ViewModelProvider(requireActivity()).get(CourseViewModel::class.java)
        setFullScreen(false)
        // This is null only when no arguments were passed, and then nothing is loaded; any value
        // other than 1 or 2 also leaves the list empty.
        val pageType = arguments?.getInt("pageType")
        // This runs before the branch, so the adapter and click listener are in place before any
        // data arrives.
        typeList(pageType)
        pageType?.run {
            if (pageType == 1) {
                val itemList: ArrayList<MenuData> = DataOther.adjustCourseType
                mAdapter.setList(itemList)
            } else if (pageType == 2) {
                // Bundle.getInt returns 0 when "courseId" is absent, so a missing id is requested
                // as 0.
                val courseId = arguments?.getInt("courseId")
                mBinding.titleBottomRecyclerStyle1.text = "请选择节次时长"
                mViewModel.requestSectionTimeList(courseId)
                responseResult()
            }
        }
    }

    private fun responseResult() {
        // With the fragment as lifecycle owner, each emission goes to the adapter only while this
        // dialog is active.
        mViewModel.mCourseSectionTimeList.observe(this) {
            mAdapter.setList(it)
        }
    }

    private fun typeList(mType: Int?) {
        mBinding.recyclerBottomStyle1.layoutManager =
            LinearLayoutManager(requireActivity())
        mBinding.recyclerBottomStyle1.adapter = mAdapter
        // The host must be a TiaoKeDetailActivity, and pageType is sent with the item so the
        // activity can tell the two lists apart.
        mAdapter.setOnItemClickListener { _, _, position ->
            (activity as TiaoKeDetailActivity).selectTypeListener(mAdapter.data[position], mType)
        }
    }
}
