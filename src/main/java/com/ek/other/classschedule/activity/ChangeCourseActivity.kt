/*
 * Shows the change history of one timetable entry as tabs, one page per record. onCustomerCreate
 * inflates the binding, reads the parcelable course from the intent and requests the change titles
 * from CourseViewModel. onResponseResult observes the reply, names each tab from its transferName,
 * builds the pager and toggles the empty view. Each emission replaces the adapter and attaches a
 * new tab mediator.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.classschedule.fragment.ChangeCourseFragment
import com.ek.other.classschedule.model.ChangeCourseTitleBean
import com.ek.other.databinding.ChangeCourseActivityBinding
import com.ek.other.model.CourseViewModel
import com.google.android.material.tabs.TabLayoutMediator

private const val TAG = "ChangeCourseActivity"

class ChangeCourseActivity : BaseActivity() {

    private lateinit var mViewModel: CourseViewModel
    private lateinit var mBinding: ChangeCourseActivityBinding
    private var mCourseItem: ClassScheduleBean? = null

    override fun initBaseTitleBar() {
        // This reads mBinding, so it only works after onCustomerCreate has set the lateinit
        // binding.
        mBinding.titleChangeCourse.titleBaseTitleBar.text = "调课历史记录"
        mBinding.titleChangeCourse.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.change_course_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        mCourseItem = intent.getParcelableExtra("courseItem")
        (mBinding.viewPagerChangeCourse.getChildAt(0) as? RecyclerView)?.apply {
            // ViewPager2 keeps its pages in an internal RecyclerView at child 0. If that child is
            // anything else, the safe cast skips the overscroll setting.
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // If no course arrived in the intent, a null id is passed on to the request.
        mViewModel.requestChangeCourseTitle(mCourseItem?.id)

    }

    override fun onResponseResult() {
        mViewModel.changeCourseTitleMLD.observe(this) { data ->
            val tempTabList = data.mapTo(arrayListOf()) { it.transferName!! }
            loadPage(tempTabList, data)
            showEmptyLayout(data.isEmpty())
        }
    }

    /**
     * 分页加载并选中本页
     */
    private fun loadPage(tabList: ArrayList<String>, data: ArrayList<ChangeCourseTitleBean>) {
        mBinding.viewPagerChangeCourse.adapter = MyPagerAdapter(tabList, data)
        // The two true flags make the mediator refresh the tabs when the adapter's data changes
        // and scroll smoothly when a tab is clicked. tabList is mapped from data, so tab positions
        // match page positions.
        TabLayoutMediator(mBinding.tabChangeCourse, mBinding.viewPagerChangeCourse, true, true) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        val applyId = mCourseItem?.applyId
        // The pager opens on the record whose id equals the course's applyId. A match at index 2
        // starts on page 2. No match gives -1, which takeIf turns into null and the elvis turns
        // into page 0.
        val choosePosition = data.indexOfFirst {
            it.id == applyId
        }.takeIf { it >= 0 } ?: 0
        mBinding.viewPagerChangeCourse.setCurrentItem(choosePosition, false)
    }

    override fun getBaseActivity() = this

    private fun showEmptyLayout(isShow: Boolean) {
        if (isShow) {
            mBinding.tabChangeCourse.visibility = View.GONE
            mBinding.viewPagerChangeCourse.visibility = View.GONE
            mBinding.emptyDataLayout.root.visibility = View.VISIBLE
        } else {
            mBinding.tabChangeCourse.visibility = View.VISIBLE
            mBinding.viewPagerChangeCourse.visibility = View.VISIBLE
            mBinding.emptyDataLayout.root.visibility = View.GONE
        }
    }

    inner class MyPagerAdapter(
        val tabList: ArrayList<String>,
        val list: ArrayList<ChangeCourseTitleBean>
    ) : FragmentStateAdapter(this@ChangeCourseActivity) {
        override fun getItemCount() = tabList.size

        override fun createFragment(position: Int): Fragment {
            // Each page gets the same course plus the id of the record at its position.
            return ChangeCourseFragment.getInstance(mCourseItem, list[position].id!!)
        }

    }
}
