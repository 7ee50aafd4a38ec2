/*
 * Shows a two-tab screen of OutDeptAssessFragment pages in a ViewPager2 linked to a TabLayout, and
 * sends search box input to every page it knows about. The pages are kept in a map keyed by tab
 * position. The adapter fills the map when it creates a page, and onCustomerCreate fills it again
 * after recreation from fragments the manager restored. The latest query is stored so that pages
 * created later start with it.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.fragment.OutDeptAssessFragment
import com.ek.clinicalteachinghos.databinding.OutOrInDeptActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.interfaces.OnSearchInputListener
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @description: 出科评定
 */
class OutDeptAssessActivity : BaseActivity() {
    private lateinit var mBinding: OutOrInDeptActivityBinding
    /**
     * Holds the last search text so that pages created after a search start with the same filter.
     */
    private var mSearchKey: String? = null

    //标签页标题
    private val tabList = arrayListOf<String>(
        "待评定", "已评定"
    )

    /**
     * Only pages stored here receive searchRequest, so a restored page missing from this map would
     * ignore searches.
     */
    private val map = HashMap<Int, OutDeptAssessFragment>()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this@OutDeptAssessActivity, R.layout.out_or_in_dept_activity
        )

        mBinding.searchOutOrIn.root.visibility = View.VISIBLE
        setTitleBackKey(mBinding.titleOutOrIn, "出科评定")

        //切换
        mBinding.pagerOutOrIn.adapter = MyPagerAdapter()
        //关联TabLayout
        TabLayoutMediator(
            mBinding.tabOutOrIn,
            mBinding.pagerOutOrIn,
            true,
            true
        ) { tab, position ->
            tab.setText(tabList[position])
        }.attach()
        (mBinding.pagerOutOrIn.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        //恢复已存在的页面
        for (i in tabList.indices) {
            (supportFragmentManager.findFragmentByTag("f$i") as? OutDeptAssessFragment)?.let {
                // FragmentStateAdapter tags its pages "f" plus the item id, which here equals the
                // position, so restored pages are found again without being recreated.
                map[i] = it
            }
        }
        search()
    }

    /**
     * 搜索框
     */
    private fun search() {
        searchListener(mBinding.searchOutOrIn, object : OnSearchInputListener {
            override fun onSearch(content: String?, isChange: Boolean) {
                mSearchKey = content
                for (entity in map.entries) {
                    entity.value.searchRequest(content)
                }
            }
        })
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@OutDeptAssessActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position is shifted by one, so tab 0 passes 1 and tab 1 passes 2.
            val fragment = OutDeptAssessFragment.getInstance(position + 1, mSearchKey)
            map[position] = fragment
            return fragment
        }
    }
}
