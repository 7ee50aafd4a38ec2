/*
 * Shows supervision task statistics in three tabs over a ViewPager2. mLinkMap pairs each tab label
 * with a period code of 1, 2 or 3. The pager adapter builds one SupStatisticFragment per code, and
 * TabLayoutMediator labels the tabs from the same map's keys. Both read the linked map in
 * insertion order, so labels and fragment codes stay matched by position.
 */
package com.ek.other.supervisor.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.databinding.SupervisorDailyActivityBinding
import com.ek.other.supervisor.fragment.SupStatisticFragment
import com.google.android.material.tabs.TabLayoutMediator

class DailySupStatisticActivity : BaseActivity() {
    /**
     * A linked map keeps insertion order, so position 0 gets the first label and code 1, and
     * position 2 gets code 3.
     */
    private val mLinkMap = linkedMapOf<String, Int>()

    init {
        mLinkMap["周任务"] = 1
        mLinkMap["月任务"] = 2
        mLinkMap["季度任务"] = 3
    }

    private lateinit var mBinding: SupervisorDailyActivityBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.supervisor_daily_activity)
        setTitleBackKey(
            mBinding.titleBar, intent.getStringExtra("title") ?: "督导任务统计"
        )

        val adapter = MyPagerAdapter()
        mBinding.viewPagerDailySupervisor.adapter = adapter

        TabLayoutMediator(
            mBinding.tabDailySupervisor, mBinding.viewPagerDailySupervisor, false, true
        ) { tab, position ->
            tab.text = mLinkMap.keys.elementAt(position)
        }.attach()
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@DailySupStatisticActivity) {
        override fun getItemCount(): Int {
            return mLinkMap.size
        }

        override fun createFragment(position: Int): Fragment {
            val value = mLinkMap.values.elementAt(position)
            return SupStatisticFragment.getInstance(value)
        }
    }
}
