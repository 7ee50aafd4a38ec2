/*
 * Shows course-evaluation lists in a two-tab pager under a title bar and a year selector. Tab
 * labels and the page count both come from tabCourseList, and each page fragment is built with
 * whatever year the year field shows when the pager asks for it. Picking a year in the popup
 * rewrites that field and pushes the year to every CourseEvaluateListFragment the fragment manager
 * holds. Page changes only record the selected index in mCurrentPage.
 */
package com.ek.other.classschedule.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PopupUtils2
import com.ek.other.R
import com.ek.other.classschedule.fragment.CourseEvaluateListFragment
import com.ek.other.databinding.CourseEvaluateListActivityBinding
import com.ek.other.utils.DataOther

class CourseEvaluateListActivity : BaseActivity() {

    /**未评教course_evaluated_str*/
    private val tabCourseList = arrayListOf(DataOther.UN_EVALUATE_COURSE_STR, DataOther.EVALUATED_COURSE_STR)
    /**当前在的Page页面.0.1*/
    private var mCurrentPage = 0

    private lateinit var mBinding: CourseEvaluateListActivityBinding
    /**
     * Holds the most recently created page fragment, overwritten on each createFragment call.
     */
    private var mFragment: CourseEvaluateListFragment? = null
    /**
     * Grows by one on every createFragment call, so pages the adapter recreates are added again.
     */
    private val mFragmentList = ArrayList<CourseEvaluateListFragment?>()
    override fun initBaseTitleBar() {

        // Read from the launching intent; with no "title" extra this is null.
        val title = intent.getStringExtra("title")
        mBinding.titleCourseEvaluate.text = title

        mBinding.backKeyCourseEvaluate.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.course_evaluate_list_activity)

        val mFragmentStateAdapter = CourseListPagerAdapter()
        mBinding.viewPageCourseEvaluate.adapter = mFragmentStateAdapter


        // Labels are taken by position from tabCourseList, so tab 0 is the unevaluated list. The
        // two flags make the tabs rebuild when the adapter's data changes and make tab clicks
        // scroll smoothly.
        TabLayoutMediator(
            mBinding.tabCourseEvaluate,
            mBinding.viewPageCourseEvaluate,
            true,
            true
        ) { tab, position ->
            tab.text = tabCourseList[position]
        }.attach()
        // ViewPager2 hosts its pages in a RecyclerView as its first child. Turning off overscroll
        // there removes the edge glow at the first and last page, and the type check makes this a
        // no-op if that child is something else.
        val childAt = mBinding.viewPageCourseEvaluate.getChildAt(0)
        if (childAt is RecyclerView) {
            childAt.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // createFragment reads this text as its year, so this sets the year the pages start with.
        mBinding.yearCourseEvaluate.text = CommUtil.getCurrentYear()

        //筛选时间
        showSelectYearPopup()
        //viewPage相关监听
        mBinding.viewPageCourseEvaluate.registerOnPageChangeCallback(MyViewPagerAdapter())
    }

    private fun showSelectYearPopup() {
        // A new popup and adapter are built on every click.
        mBinding.yearCourseEvaluate.setOnClickListener {
            val popupUtil = PopupUtils2(this)
            popupUtil.setPopupWidth(CommUtil.dp2px(100, this))
            val view = popupUtil.popupRecyclerViewNoBg
            view.topArrRecycler.visibility = View.VISIBLE
            view.recyclerOnlyNoBg.setBackgroundResource(R.drawable.corner_8_9translate_black_bg)
            val linearLayoutManager = LinearLayoutManager(this)
            view.recyclerOnlyNoBg.layoutManager = linearLayoutManager
            val adapter = TextViewCenterNoBgAdapter()
            view.recyclerOnlyNoBg.adapter = adapter
            val list = ArrayList<String>()
            // Offers five years centred on the current year Y: Y-2, Y-1, Y, Y+1, Y+2.
            list.add((CommUtil.getCurrentYear().toInt() - 2).toString())
            list.add((CommUtil.getCurrentYear().toInt() - 1).toString())
            list.add((CommUtil.getCurrentYear()))
            list.add((CommUtil.getCurrentYear().toInt() + 1).toString())
            list.add((CommUtil.getCurrentYear().toInt() + 2).toString())

            adapter.setList(list)
            adapter.setOnItemClickListener { _, _, position ->
                popupUtil.dismissPopupWindow()
                mBinding.yearCourseEvaluate.text = adapter.data[position]

                // Only fragments the manager holds right now are updated. Pages created later get
                // the year from the text field set just above.
                supportFragmentManager.fragments.filterIsInstance<CourseEvaluateListFragment>().forEach {
                    it.setYearParams(adapter.data[position])
                }
            }
            popupUtil.showPopupWindow(
                mBinding.yearCourseEvaluate,
                0 - CommUtil.dp2px(40, this)
            )
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    inner class CourseListPagerAdapter : FragmentStateAdapter(this@CourseEvaluateListActivity) {
        /**
         * Two pages, one per entry in tabCourseList.
         */
        override fun getItemCount() = tabCourseList.size

        override fun createFragment(position: Int): Fragment {
            val year = mBinding.yearCourseEvaluate.text.toString()
            mFragment = CourseEvaluateListFragment.getInstance(tabCourseList[position], year)
            // Every created fragment is appended to the list. Entries are
            // nullable, hence the non-null assertion below.
            mFragmentList.add(mFragment)
            return mFragment!!
        }

    }

    /**
     * Registered on the pager; 0 is the unevaluated page and 1 the evaluated page.
     */
    inner class MyViewPagerAdapter : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            mCurrentPage = position
        }
    }
}
