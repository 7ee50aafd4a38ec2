/*
 * Shows a two-tab pager of TranslateDormAllotFragment pages under a search box and an end-side
 * filter drawer built with SlideUtils. Search input and drawer output are merged into mParams.
 * refreshFragmentList then publishes a copy of that map to mSearchContentMLD on the
 * activity-scoped CommenViewModel. A search submission refreshes at once, while drawer filters are
 * picked up only when the drawer finishes closing, through the DrawerListener callbacks this class
 * implements. mSlideUtils is lateinit and must be assigned before conditionContainer runs.
 */
package com.ek.dormlib.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.interfaces.OnSlideCloseListener
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.SlideUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.dormlib.R
import com.ek.dormlib.databinding.TranslateDormAllotActivityBinding
import com.ek.dormlib.fragment.TranslateDormAllotFragment
import com.ek.dormlib.model.DormViewModel
import com.google.android.material.tabs.TabLayoutMediator

class DormAllotListActivity : BaseActivity(), DrawerLayout.DrawerListener {
    private lateinit var mBinding: TranslateDormAllotActivityBinding
    private lateinit var mViewModel: DormViewModel
    private var mAllotFragment: TranslateDormAllotFragment? = null
    private var mWaitAllotFragment: TranslateDormAllotFragment? = null
    /**
     * Tab labels in page order. createFragment matches on the first label's exact text, so both
     * places must change together or every page falls to the else branch.
     */
    private val tabList: ArrayList<String> = arrayListOf("\u5f85\u5206\u914d", "\u5df2\u5206\u914d")
    private lateinit var mCommentViewModel: CommenViewModel
    private var mCurrentPage: Int = 0

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.translate_dorm_allot_activity)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mCommentViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        // Must come before conditionContainer, which reads the lateinit mSlideUtils.
        mSlideUtils = SlideUtils(this, mBinding.sliderDorm)
        titleBar()
        mBinding.viewPagerTranslateDorm.adapter = MyViewPagerAdapter()
        // Tab titles are taken by index from tabList, so tab order always equals page order.
        TabLayoutMediator(mBinding.tabTranslateDorm, mBinding.viewPagerTranslateDorm, true, true) { tab, i ->
            tab.text = tabList[i]
        }.attach()
        // ViewPager2 holds its pages in a RecyclerView as its first child. The type check skips
        // the overscroll change if that child is anything else.
        val rv = mBinding.viewPagerTranslateDorm.getChildAt(0)
        if (rv is RecyclerView) {
            rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        conditionContainer()
        searchContainer()
        mBinding.viewPagerTranslateDorm.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentPage = position
            }
        })
    }

    private fun titleBar() {
        val title = intent.getStringExtra("title") ?: "\u8f6c\u5bbf\u7ba1\u7406"
        mBinding.titleBarDormDetail.deleteCommenIv.visibility = View.VISIBLE
        mBinding.titleBarDormDetail.deleteCommenIv.setImageResource(R.drawable.condition_vector)
        setTitleBackKey(mBinding.titleBarDormDetail, title)
    }

    private fun searchContainer() {
        // A submitted search key is kept and published immediately, together with whatever drawer
        // filters mParams already holds.
        searchListener(mBinding.searchLayout) {
            mSearchKey = it
            refreshFragmentList()
        }
    }

    inner class MyViewPagerAdapter : FragmentStateAdapter(this@DormAllotListActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        /**
         * The fields keep whichever fragment was created last for each tab, since
         * FragmentStateAdapter can call this again after a page is destroyed.
         */
        override fun createFragment(position: Int): Fragment {
            return when (tabList[position]) {
                "\u5f85\u5206\u914d" -> {
                    mWaitAllotFragment = TranslateDormAllotFragment.getInstance(tabList[position])
                    mWaitAllotFragment!!
                }
                else -> {
                    mAllotFragment = TranslateDormAllotFragment.getInstance(tabList[position])
                    mAllotFragment!!
                }
            }
        }
    }

    private fun conditionContainer() {
        mBinding.titleBarDormDetail.deleteCommenIv.setOnClickListener {
            this@DormAllotListActivity.mBinding.drawerRoot.openDrawer(GravityCompat.END)
        }
        val list = arrayListOf<JiaoYanShiBean>()
        list.add(JiaoYanShiBean().also { it.id = null; it.name = "\u5168\u90e8" })
        list.add(JiaoYanShiBean().also { it.id = 1; it.name = "\u7537" })
        list.add(JiaoYanShiBean().also { it.id = 2; it.name = "\u5973" })

        mSlideUtils.selectType(list, "\u6027\u522b", 15).selectStartTime("\u5165\u4f4f\u65f6\u95f4")

        // Options for the second selector arrive asynchronously in studentTypeMLD. The observer
        // below copies only the id and name of each item into new beans before handing them to
        // SlideUtils.
        mCommentViewModel.requestStudentType("\u9662\u533a")

        mCommentViewModel.studentTypeMLD.observe(this) {
            val group = arrayListOf<JiaoYanShiBean>()
            it.forEach { item ->
                val bean = JiaoYanShiBean()
                bean.id = item.id
                bean.name = item.name
                group.add(bean)
            }
            mSlideUtils.selectHospital(group, "\u76ee\u6807\u9662\u533a")
        }

        mSlideUtils.resetData()
        mSlideUtils.confirmData()
        mSlideUtils.setSlideListener(object : OnSlideCloseListener {
            override fun onClose(map: HashMap<String, Any?>, reset: Boolean) {
                // This only stores the map. The list refresh happens in onDrawerClosed, which then
                // replaces mParams again with the params of SlideUtils.
                mBinding.drawerRoot.closeDrawer(GravityCompat.END)
                mParams = map
            }
        })

        // Registering the activity makes onDrawerClosed run for every close, including a swipe,
        // not only the close in onClose.
        mBinding.drawerRoot.addDrawerListener(this@DormAllotListActivity)
    }

    private var mSearchKey: String? = null
    /**
     * Filter map sent to the fragments. Besides drawer values it carries the search key under
     * userName, which refreshFragmentList writes back after each replacement.
     */
    private var mParams = hashMapOf<String, Any?>()

    private fun refreshFragmentList() {
        mParams["userName"] = mSearchKey
        // Publishing a new HashMap means later edits to mParams do not change the value observers
        // already received.
        mCommentViewModel.mSearchContentMLD.value = HashMap(mParams)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@DormAllotListActivity
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
        // The drawer's start time is mirrored under liveStartTime. It is written into the map
        // returned by params itself, which mParams then refers to.
        mParams = mSlideUtils.params.also { it["liveStartTime"] = it["startTime"] }
        refreshFragmentList()
    }

    lateinit var mSlideUtils: SlideUtils
}
