/*
 * Hosts a ViewPager2 with one tab per title in mTabList, each page an AppealRecordFragment.
 * TabLayoutMediator links the tabs to the pager and names each tab from mTabList by position. The
 * adapter is set before attach() because the mediator builds its tabs from the adapter's item
 * count.
 */
package com.ek.other.performance.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleTabViewpagerBinding
import com.ek.other.R
import com.ek.other.performance.fragment.AppealRecordFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AppealRecordActivity : BaseActivity() {
    private lateinit var mBinding: TitleTabViewpagerBinding
    /**
     * The order of this list sets both the tab titles and the page count, since getItemCount
     * returns its size.
     */
    private val mTabList = arrayListOf<String>("待审核", "已审核")

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_tab_viewpager)
        setTitleBackKey(mBinding.titleTabBase1, "申诉记录")

        mBinding.pagerBase1.adapter = MyPagerAdapter()
        // The two true flags make the mediator rebuild the tabs when the adapter's data changes
        // and scroll smoothly when a tab is tapped.
        TabLayoutMediator(
            mBinding.tabBase1, mBinding.pagerBase1, true, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTabList[position]
        }.attach()

        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the type
        // check skips the over-scroll change if that child is something else.
        val recyclerView = mBinding.pagerBase1.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        //缓存界面
        mBinding.pagerBase1.offscreenPageLimit = 2
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@AppealRecordActivity) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Fragment indexes start at 1, so page 0 gets 1 and page 1 gets 2.
            return AppealRecordFragment.getInstance(position + 1)
        }
    }
}
