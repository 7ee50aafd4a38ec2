/*
 * Shows a three-tab course evaluation screen whose pages are child fragments in a ViewPager2
 * linked to a TabLayout. getInstance packs the course item and id into arguments, and
 * onCustomerViewCreated reads them into fields before it builds the adapter. The adapter's
 * createFragment reads those fields, so the fields must be set before any page is created. Each
 * tab title is looked up in mStatusMap to get a status code, and that code picks which fragment
 * the page shows.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.databinding.EvaluateTeachLearnFragmentBinding
import com.ek.other.databinding.TabTextGrayLayoutBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 教学评价
 */
class EvaluateTeachLearnFragment : BaseFragment<CourseDetailTeacherActivity>() {

    lateinit var mBinding: EvaluateTeachLearnFragmentBinding

    /**
     * The order of this list sets both the tab order and the page order, and each title is also
     * the lookup key into mStatusMap.
     */
    private val mTabList = arrayListOf("过程性评价", "学生评教", "听课评教")
    /**
     * A title with no entry here gives null in createFragment, which falls to the else branch.
     */
    private var mStatusMap = hashMapOf("过程性评价" to 0, "学生评教" to 1, "听课评教" to 2)

    private var mCourseItem: ClassScheduleBean? = null
    private var mCourseId: Int? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.evaluate_teach_learn_fragment, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // These fields must be read before the adapter is created, because createFragment uses
        // them.
        mCourseItem = arguments?.getParcelable("courseItem")
        // getInt returns 0 when the key is absent, so this is null only when there are no
        // arguments.
        mCourseId = arguments?.getInt("courseId")

        val adapter = MyPagerAdapter()
        mBinding.viewPagerActivity.adapter = adapter
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPagerActivity, true, true) { tab, i ->
            val bind = TabTextGrayLayoutBinding.inflate(layoutInflater)
            bind.titleTabTv.text = mTabList[i]
            tab.customView = bind.root
        }.attach()
    }

    /**
     * viewPager 适配器
     */
    inner class MyPagerAdapter : FragmentStateAdapter(this) {

        override fun getItemCount() = mTabList.size

        override fun createFragment(position: Int): Fragment {
            val statusPos = mTabList[position]
            // For example, position 1 gives "学生评教", which maps to 1 and takes the
            // student-evaluation branch.
            return when (mStatusMap[statusPos]) {
                0 -> EvaluateProcessFragment.getInstance(mCourseItem, mCourseId ?: 0)
                2 -> EvaluateFromTeacherFragment.getInstance(mCourseItem, mCourseId ?: 0)
                1 -> {
                    // If markType is 1, the page gets the course item and the id; if the item is
                    // null or has any other markType, the page gets only the id.
                    if (mCourseItem?.markType == 1) {
                        EvaluateExcelFromStuFragment.getInstance(mCourseItem, mCourseId ?: 0)
                    } else {
                        EvaluateFromStuFragment.getInstance(mCourseId ?: 0)
                    }
                }
                else -> EvaluateProcessListFragment.getInstance(mCourseItem, mCourseId ?: 0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int) = EvaluateTeachLearnFragment().apply {
            // These keys must match the ones read in onCustomerViewCreated.
            arguments = Bundle().apply {
                putParcelable("courseItem", courseItem)
                putInt("courseId", courseId)
            }
        }
    }
}
