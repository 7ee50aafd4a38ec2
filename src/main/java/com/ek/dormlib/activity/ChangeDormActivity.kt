/*
 * Hosts four status tabs, each a ChangeDormFragment in a ViewPager2 linked to a TabLayout. Search
 * input and an EventBus "refreshQuitDorm" event both write the current search key into mAnyDataMLD
 * of the shared CommenViewModel. The activity registers with EventBus in onCustomerCreate and
 * unregisters in onDestroy. Each fragment also receives the key that is current when the fragment
 * is created.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ChangeDormActivityBinding
import com.ek.dormlib.fragment.ChangeDormFragment
import com.ek.dormlib.model.DormViewModel
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChangeDormActivity : BaseActivity() {
    private lateinit var mBinding: ChangeDormActivityBinding
    private lateinit var mViewModel: DormViewModel
    /**
     * Read from the "pageTitle" intent extra and passed on to every fragment; it is null when the
     * extra is absent.
     */
    private var mPageTitle: String? = null
    private lateinit var mConditionVM: CommenViewModel
    /**
     * Alias for mConditionVM.mAnyDataMLD; it stays null until onCustomerCreate assigns it.
     */
    private var mConditionMLD: MutableLiveData<Any>? = null
    private var mCurrentPager = 0
    private var mSearchKey: String? = null
    /**
     * Positions in this list define both the tab labels and which status each fragment gets; its
     * size gives the page count of 4.
     */
    private val tabList = arrayListOf("待审批", "已通过", "已驳回", "已完成")
    /**
     * Holds only the most recently created fragment.
     */
    private var mFragment: ChangeDormFragment? = null
    override fun initBaseTitleBar() {
        mBinding.titleChangeDorm.titleBaseTitleBar.text = mPageTitle
        mBinding.titleChangeDorm.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@ChangeDormActivity
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.change_dorm_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mConditionVM = ViewModelProvider(this)[CommenViewModel::class.java]
        mConditionMLD = mConditionVM.mAnyDataMLD
        mPageTitle = intent.getStringExtra("pageTitle")
        // Registration requires at least one @Subscribe method, here refreshDormList.
        EventBus.getDefault().register(this)
        val adapter = MyViewPagerAdapter()
        mBinding.viewPagerChangeDorm.adapter = adapter
        // The two flags are autoRefresh and smoothScroll: tabs are rebuilt when the adapter
        // changes, and tab taps scroll smoothly.
        TabLayoutMediator(
            mBinding.tabChangeDorm,
            mBinding.viewPagerChangeDorm,
            true,
            true
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // ViewPager2 hosts its pages in an internal RecyclerView
        (mBinding.viewPagerChangeDorm.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        searchInputListener()
        mBinding.viewPagerChangeDorm.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tracks the index of the selected tab.
                mCurrentPager = position
            }
        })
    }

    @Subscribe
    fun refreshDormList(action: String) {
        when (action) {
            "refreshQuitDorm" -> {
                mConditionMLD?.value = mSearchKey
            }
        }
    }

    private fun searchInputListener() {
        mBinding.searchChangeDorm.searchListener {
            // The key is stored so that later refresh events and newly created fragments use it
            // too.
            mSearchKey = it
            mConditionMLD?.value = mSearchKey
        }
    }

    inner class MyViewPagerAdapter : FragmentStateAdapter(this@ChangeDormActivity) {
        override fun getItemCount(): Int {
            return tabList.size

        }

        override fun createFragment(position: Int): Fragment {
            // ViewPager2 calls this lazily per page, so each fragment gets the search key current
            // at creation, or "" when none.
            mFragment = ChangeDormFragment.getInstance(tabList[position], mPageTitle, mSearchKey ?: "")
            // Every created fragment is appended, so the list can exceed four entries if pages are
            // recreated.
            mFragmentList.add(mFragment!!)
            return mFragment!!
        }
    }

    private var mFragmentList = ArrayList<ChangeDormFragment>()
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCustomerCreate so the bus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
