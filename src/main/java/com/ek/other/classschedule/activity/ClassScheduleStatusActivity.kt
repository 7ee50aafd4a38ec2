/*
 * Shows course schedules split into two tabs, each a ScheduleListFragment in a ViewPager2. Tabs
 * and pages both come from mTabList: TabLayoutMediator takes each tab's text from the entry's
 * name, and MyPagerAdapter gives each fragment the entry's id. menuModel is read from the intent
 * and kept public on the activity.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.classschedule.fragment.ScheduleListFragment
import com.ek.other.databinding.CourseApprovalActivityBinding
import com.google.android.material.tabs.TabLayoutMediator

class ClassScheduleStatusActivity : BaseActivity() {

    private lateinit var mBinding: CourseApprovalActivityBinding

    /**
     * List order sets the tab order. The ids 1 and 3 go to the fragments, so a fragment's position
     * and its id differ.
     */
    private val mTabList = arrayListOf(
        MenuData(1, "待上课"), MenuData(3, "已下课")
    )

    var mMenuModel: WorkbenchEntity? = null

    /**
     * Title from the "title" extra with a fixed fallback. The back key only finishes this screen.
     */
    override fun initBaseTitleBar() {

        val title: String? = intent.getStringExtra("title")
        mBinding.titleBarCourseApp.titleBaseTitleBar.text = title ?: "课程课表"
        mBinding.titleBarCourseApp.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_approval_activity)
        mMenuModel = intent.getParcelableExtra("menuModel")
        mBinding.viewPagerCourseApproval.adapter = MyPagerAdapter()
        TabLayoutMediator(
            mBinding.tabCourseApproval,
            mBinding.viewPagerCourseApproval,
            true,
            true
        ) { tab, position ->
            tab.text = mTabList[position].name
        }.attach()
        // ViewPager2's first child is its internal RecyclerView. Turning off its overscroll
        // removes the edge glow when swiping past the first or last tab.
        val view = mBinding.viewPagerCourseApproval.getChildAt(0)
        if (view is RecyclerView) {
            view.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Inner so it can read mTabList. Its count and the mediator's labels come from the same list,
     * so they stay matched.
     */
    inner class MyPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return ScheduleListFragment.getInstance(mTabList[position].id)
        }
    }
}
