/*
 * Shows a two-tab pager in which each tab holds a RepairManagerFragment created from the tab's
 * label. onCustomerCreate inflates the layout, attaches the adapter and links the tabs to the
 * pager. initBaseTitleBar sets the title from the intent, locks the drawer and wires the back key.
 * It reads mBinding, so it must run after onCustomerCreate has assigned it.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.commenlib.activity.BaseActivity
import com.ek.dormlib.R
import com.ek.dormlib.databinding.TranslateDormActivityBinding
import com.ek.dormlib.fragment.RepairManagerFragment
import com.ek.dormlib.model.DormViewModel
import com.google.android.material.tabs.TabLayoutMediator

class RepairManagerActivity : BaseActivity() {

    private lateinit var mBinding: TranslateDormActivityBinding
    private lateinit var mViewModel: DormViewModel

    /**
     * This list supplies the tab labels, the argument passed to each fragment, and the page count.
     */
    private val tabList = arrayListOf("报修中", "已完成")

    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {

        val manageTitle = intent.getStringExtra("pageTitle")
        mBinding.titleBarDormDetail.titleBaseTitleBar.text = manageTitle
        // Locked closed, so the drawer in this shared layout cannot be opened here.
        mBinding.drawerRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mBinding.titleBarDormDetail.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.translate_dorm_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]

        mBinding.viewPagerTranslateDorm.adapter = MyViewPagerAdapter()
        // The two true flags turn on automatic refresh of tabs when the adapter changes and smooth
        // scrolling when a tab is tapped.
        TabLayoutMediator(
            mBinding.tabTranslateDorm, mBinding.viewPagerTranslateDorm, true, true
        ) { tab, position ->

            tab.text = tabList[position]
        }.attach()

        // 取消viewPager的滑动到尽头的波纹
        val pagerPV = mBinding.viewPagerTranslateDorm.getChildAt(0)
        // The first child of the ViewPager2 is expected to be its internal RecyclerView, and the
        // type check guards that cast.
        if (pagerPV is RecyclerView) {
            pagerPV.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    inner class MyViewPagerAdapter : FragmentStateAdapter(this) {

        override fun createFragment(position: Int): Fragment {

            // For example, position 1 creates the fragment with "已完成".
            return RepairManagerFragment.getInstance(tabList[position])
        }

        override fun getItemCount(): Int = tabList.size
    }
}
