/*
 * Shows one dorm's details as four swipeable tabs, taking the dorm id and dorm number from intent
 * extras. The number becomes the title. A ViewPager2 with the inner adapter builds one fragment
 * per tab and gives each the dorm id. tabList supplies both the tab labels, set through
 * TabLayoutMediator, and the key for picking each page's fragment, so its order and text must stay
 * in step with the when branches in createFragment.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.dormlib.R
import com.ek.dormlib.databinding.DormDetailActivityBinding
import com.ek.dormlib.fragment.CheckBedtimeFragment
import com.ek.dormlib.fragment.CheckRecordFragment
import com.ek.dormlib.fragment.DormPersonListFragment
import com.ek.dormlib.fragment.VisitDormRecordFragment
import com.google.android.material.tabs.TabLayoutMediator

class DormDetailActivity : BaseActivity() {

    /**
     * Holds -1 when the extra is missing, so it is null only before onCustomerCreate runs; the !!
     * calls in createFragment depend on that.
     */
    private var mDormId: Int? = null

    private lateinit var mBinding: DormDetailActivityBinding

    private val tabList = arrayListOf(
        "人员列表", "被访记录", "检查记录", "查寝记录"
    )

    /**
     * Reads mBinding, so this must run after onCustomerCreate has inflated the layout; a missing
     * dormNum extra shows -1 as the title.
     */
    override fun initBaseTitleBar() {
        val dormNum = intent.getIntExtra("dormNum", -1)
        mBinding.titleBarDormDetail.titleBaseTitleBar.text = "$dormNum"
        mBinding.titleBarDormDetail.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.dorm_detail_activity)

        mDormId = intent.getIntExtra("dormId", -1)

        //设置viewpager2适配器
        val adapter = MyViewPagerAdapter()
        // The tab count comes from tabList.size; the mediator's two true flags refresh the tabs
        // when the adapter changes and smooth-scroll when a tab is clicked.
        mBinding.viewPagerDormDetail.adapter = adapter
        //viewpager2 和 tab关联
        //viewpager2 + tablayout 当中的tab是自定义的View,使用TabLayoutMediator来设置文字
        TabLayoutMediator(
            mBinding.tabDormDetail,
            mBinding.viewPagerDormDetail,
            true,
            true
        ) { tab, position ->

            tab.text = tabList[position]

        }.attach()

        //去除回弹效果
        val recyclerView = mBinding.viewPagerDormDetail.getChildAt(0)
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; the type check
        // skips the change if that child is anything else.
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyViewPagerAdapter : FragmentStateAdapter(this@DormDetailActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {

            // Matches by title, so the third title (检查记录) lands in else; a title renamed without
            // updating this when also falls to CheckRecordFragment.
            when (tabList[position]) {
                "人员列表" -> {
                    return DormPersonListFragment.getInstance(mDormId!!)
                }
                "被访记录" -> {
                    return VisitDormRecordFragment.getInstance(mDormId!!)
                }
                "查寝记录" -> {
                    return CheckBedtimeFragment.getInstance(mDormId!!)
                }
                else -> {
                    return CheckRecordFragment.getInstance(mDormId!!)
                }
            }

        }
    }
}
