/*
 * Shows course approvals in two swipeable tabs: pending (id 1) and approved (id 2). Each page is a
 * CourseApprovalFragment created from its tab's id. Tab labels come from mTabList.
 * setEnableRefreshData(true) only marks the approved list as stale. The page-change callback then
 * refreshes that fragment the next time its page is selected, and clears the flag.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.classschedule.fragment.CourseApprovalFragment
import com.ek.other.databinding.CourseApprovalActivityBinding
import com.google.android.material.tabs.TabLayoutMediator

class CourseApprovalActivity : BaseActivity() {
    /**
     * List order sets page order, so position 0 holds id 1 and position 1 holds id 2.
     */
    private val mTabList = arrayListOf(MenuData(1, "待审批"), MenuData(2, "已审批"))
    private val mFragmentList = arrayListOf<CourseApprovalFragment>()
    private lateinit var mBinding : CourseApprovalActivityBinding
    /**已审批列表是否需要重新获取数据*/
    private var enableRefreshData = false
    /**
     * Setting true does not refresh anything now; it defers the refresh to the next selection of
     * the approved page.
     */
    fun setEnableRefreshData(enable: Boolean) {
        enableRefreshData = enable
    }
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        // Falls back to the default title when the intent has no "title" extra.
        mBinding.titleBarCourseApp.titleBaseTitleBar.text = title?:"课程审批"
        mBinding.titleBarCourseApp.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_approval_activity)

        mBinding.viewPagerCourseApproval.adapter = MyPagerAdapter()
        // The two flags are autoRefresh and smoothScroll; each tab's text is read from mTabList at
        // the same position.
        TabLayoutMediator(mBinding.tabCourseApproval, mBinding.viewPagerCourseApproval, true,true ){ tab,postion ->
            tab.text = mTabList[postion].name
        }.attach()
        //去除viewpager滑动到最后一页时出现的阴影
        val view = mBinding.viewPagerCourseApproval.getChildAt(0)
        // ViewPager2's first child is its internal RecyclerView, so overscroll must be disabled
        // there.
        if (view is RecyclerView) { view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER }

        mBinding.viewPagerCourseApproval.registerOnPageChangeCallback(MyPagerChangeListener())
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int = mTabList.size

        override fun createFragment(position: Int): Fragment {
            // ViewPager2 calls this lazily, the first time a page is needed.
            val mFragment = CourseApprovalFragment.getInstance(mTabList[position].id)
            mFragmentList.add(mFragment)
            return mFragment
        }
    }
    inner class MyPagerChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            /**已审批列表被选中时，若需要则刷新列表*/
            if (enableRefreshData){
                if (mTabList[position].id!=2) return
                // FragmentStateAdapter tags fragments "f" plus the item id, which by default
                // equals the position, so the approved page is "f1". If no fragment is found, this
                // returns before the flag is cleared, so the refresh waits for a later selection.
                val approvedFragment = supportFragmentManager.findFragmentByTag("f$position") as? CourseApprovalFragment ?: return
                approvedFragment.refreshList()//已审批
                /**刷新过一次之后，就将变量置false*/
                enableRefreshData = false
            }
        }
    }
}
