/*
 * Shows one tab per notice type. ViewPager2 pages come from MyPagerAdapter, each a
 * NoticeListFragment for the type at that index of DataOther.noticeTypeList. TabLayoutMediator
 * labels each tab with the same entry, so tab text and page content stay aligned by position.
 */
package com.ek.other.notice.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.other.R
import com.ek.other.databinding.NoticeActivityBinding
import com.ek.other.notice.fragment.NoticeListFragment
import com.ek.other.utils.DataOther
import com.google.android.material.tabs.TabLayoutMediator

class NoticeListActivity : BaseActivity() {

    private lateinit var mBinding: NoticeActivityBinding

    override fun initBaseTitleBar() {
        val mTitle = intent.getStringExtra("title")
        mBinding.titleBarNotice.titleBaseTitleBar.text = mTitle ?: "公告信息"
        mBinding.titleBarNotice.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.notice_activity)
        mBinding.viewPagerNotice.adapter = MyPagerAdapter()
        // The two true flags let the tabs rebuild when the adapter's data changes and make tab
        // taps scroll the pager smoothly.
        TabLayoutMediator(mBinding.tabNotice,mBinding.viewPagerNotice,true,true
        ) { tab, position -> tab.text = DataOther.noticeTypeList[position] }.attach()
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, and the type
        // check guards that. Turning off overscroll removes the edge glow when swiping past the
        // first or last tab.
        val pagerRecyclerView = mBinding.viewPagerNotice.getChildAt(0)
        if (pagerRecyclerView is RecyclerView) {
            pagerRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

     inner class MyPagerAdapter : FragmentStateAdapter(this@NoticeListActivity){
        override fun getItemCount(): Int {
            return DataOther.noticeTypeList.size
        }
        override fun createFragment(position: Int): Fragment {
            return NoticeListFragment.getInstance(DataOther.noticeTypeList[position])
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
