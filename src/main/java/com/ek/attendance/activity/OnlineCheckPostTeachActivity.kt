/*
 * Hosts three tabbed pages of online post-check records, one per approval state, with a shared
 * search box above them. Each page is an OnlineCheckPostFragment built from its tab label, the
 * screen title and a numeric type code looked up in mTypeMap. Search text is wrapped in a
 * ConditionBean and published through the activity-scoped BaseConditionViewModel, which is the
 * only link from the search box to the pages. The title must be read from the intent before the
 * adapter is created, so that the fragments receive it.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.attendance.R
import com.ek.attendance.databinding.ActivityLeaveManagerBinding
import com.ek.attendance.fragment.OnlineCheckPostFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.databaselib.model.ConditionBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OnlineCheckPostTeachActivity : BaseActivity() {

    private val mTabList = arrayListOf("待审批", "已通过", "未通过")
    /**
     * Keys must match the mTabList entries exactly; codes 1, 2 and 3 are the type values passed to
     * each fragment.
     */
    private val mTypeMap = mapOf("待审批" to 1, "已通过" to 2, "未通过" to 3)
    private var mTitle = "线上查岗"

    private lateinit var mBinding: ActivityLeaveManagerBinding

    private lateinit var mConditionVM: BaseConditionViewModel

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_manager)
        mConditionVM = ViewModelProvider(this).get(BaseConditionViewModel::class.java)

        mTitle = intent.getStringExtra("title") ?: "线上查岗"
        setTitleBackKey(mBinding.titleBar, mTitle)

        searchContainer()
        setViewPagerOverScrollNever()
        // With three pages, a limit of 3 keeps every page's fragment alive once created, so
        // switching tabs does not recreate them.
        mBinding.viewPagerLeaveManager.offscreenPageLimit = 3
        mBinding.viewPagerLeaveManager.adapter = MyPagerAdapter()
        // Tabs are labelled by position from mTabList, so tab order, page order and the list must
        // stay aligned. The two true flags make the tabs refresh when the adapter changes and
        // scroll smoothly when a tab is tapped.
        TabLayoutMediator(
            mBinding.tabLeaveManager, mBinding.viewPagerLeaveManager, true, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTabList[position]
        }.attach()
    }

    private fun searchContainer() {
        searchListener(mBinding.searchLeave) {
            val condition = ConditionBean()
            // Only the name field of the condition is set, and each search emits a new
            // ConditionBean.
            condition.setName(it)
            mConditionVM.notifyConditionData(condition)
        }
    }


    /**
     * 去除ViewPager2的滑动阴影
     */
    private fun setViewPagerOverScrollNever() {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the type
        // check makes this a no-op if that child is something else.
        val recyclerView: View = mBinding.viewPagerLeaveManager.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    inner class MyPagerAdapter : FragmentStateAdapter(this@OnlineCheckPostTeachActivity) {

        override fun getItemCount(): Int = mTabList.size

        override fun createFragment(position: Int): Fragment {
            // A label missing from mTypeMap falls back to type 1, the pending-approval code.
            return OnlineCheckPostFragment.getInstance(mTabList[position], mTitle, mTypeMap[mTabList[position]] ?: 1)
        }
    }

}
