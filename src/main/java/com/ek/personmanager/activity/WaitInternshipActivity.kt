/*
 * Lists interns awaiting acceptance and rejected interns in two ViewPager2 tabs beneath a shared
 * filter bar for school, sex and search text. The filter bar and its callbacks come from
 * BaseConditionActivity. Every filter change, and every tab switch, pushes the current condition
 * into an activity-scoped BaseConditionViewModel through notifyConditionData. customerCreate uses
 * mBinding, so getLayoutView must already have run.
 */
package com.ek.personmanager.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.R
import com.ek.personmanager.databinding.WaitInternshipActivityBinding
import com.ek.personmanager.fragment.RejectInternshipFragment
import com.ek.personmanager.fragment.WaitInternshipFragment
import com.ek.personmanager.model.DataPersonManager
import com.google.android.material.tabs.TabLayoutMediator

class WaitInternshipActivity : BaseConditionActivity() {
    private lateinit var mBinding: WaitInternshipActivityBinding

    private val tabList = arrayListOf("待接收", "已拒绝")
    /**
     * Taken from ViewModelProvider(this), so it lives for the activity and is the single target of
     * every filter notification.
     */
    private lateinit var mConditionVM: BaseConditionViewModel

    override fun getTitleBarText(): String {
        return "待接收实习生"
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override fun initConditionBean(): ConditionBean {
        return DataPersonManager.initConditionBean()
    }

    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.wait_internship_activity, null, false
        )
        return mBinding.root
    }

    override fun customerCreate(savedInstanceState: Bundle?) {
        mConditionVM = ViewModelProvider(this)[BaseConditionViewModel::class.java]
        // The first row of filter controls is hidden and the second row is shown in its place.
        getMBaseBinding().baseCondition.conditionGroup.visibility = View.GONE
        getMBaseBinding().baseCondition.condition2Group.visibility = View.VISIBLE
        selectSchool()
        selectSex()
        searchInputListener()
        mBinding.viewPagerWaitInternship.adapter = MyPagerAdapter()
        // The mediator labels each tab from tabList by position, so tab order and page order must
        // match.
        TabLayoutMediator(
            mBinding.tabWaitInternship,
            mBinding.viewPagerWaitInternship,
            true,
            true
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // The first child of ViewPager2 is its internal RecyclerView; turning off its overscroll
        // removes the edge glow when swiping past the first or last page.
        val childAt: View? = mBinding.viewPagerWaitInternship.getChildAt(0)
        // 获取 RecyclerView 实例
        if (childAt is RecyclerView) {
            // 设置 RecyclerView 的 OverScrollMode
            childAt.overScrollMode = View.OVER_SCROLL_NEVER
        }
        mBinding.viewPagerWaitInternship.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A page change re-sends the current condition, throwing if getMCondition()
                // returns null.
                mConditionVM.notifyConditionData(getMCondition()!!)
            }
        })
    }

    /**
     * The page count follows tabList, so adding a label adds a page.
     */
    inner class MyPagerAdapter : FragmentStateAdapter(this@WaitInternshipActivity) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Pages are chosen by label, not index: position 0 gives "待接收" and the pending
            // fragment; any other label gives the rejected fragment.
            return if (tabList[position] == "待接收") {
                WaitInternshipFragment.getInstance()
            } else RejectInternshipFragment.getInstance()
        }

    }

    /**
     * The search text argument is ignored; the condition from getMCondition() is sent as a whole.
     */
    override fun searchListener(content: String?) {
        mConditionVM.notifyConditionData(getMCondition()!!)
    }

    /**
     * The school id and name are not read here; only the full current condition is sent.
     */
    override fun schoolResultListener(schoolId: Int, schoolName: String?) {
        mConditionVM.notifyConditionData(getMCondition()!!)
    }

    private fun selectSex() {
        // The sex filter reuses the second-row status text view and the base-class selectStatus
        // picker with three options.
        getMBaseBinding().baseCondition.status2ConditionTv.text = "选择性别"
        getMBaseBinding().baseCondition.status2ConditionTv.setOnClickListener {
            val statusList = arrayListOf("全部", "男", "女")
            selectStatus(statusList)
        }
    }

    override fun statusResultListener(text: String) {
        mConditionVM.notifyConditionData(getMCondition()!!)
    }

    override fun dateResultListener(year: String?) {

    }
}
