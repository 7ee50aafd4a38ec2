/*
 * Shows leave records in four tabs, each page a LeaveManagerFragment built from its tab label and
 * a status code, with a ViewPager2 and TabLayout kept in step by TabLayoutMediator. A search box
 * sends each text change to an activity-scoped BaseConditionViewModel as a ConditionBean name. The
 * binding must be set before the search listener and pager are set up, because both read views
 * from it.
 */
package com.ek.attendance.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.attendance.R
import com.ek.attendance.databinding.ActivityLeaveManagerBinding
import com.ek.attendance.fragment.LeaveManagerFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.viewmodel.BaseConditionViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.ConditionBean
import com.google.android.material.tabs.TabLayoutMediator

class LeaveManagerActivity : BaseActivity() {
    private lateinit var mBinding: ActivityLeaveManagerBinding
    private lateinit var mConditionVM: BaseConditionViewModel
    /**
     * The order of this list sets both the page order and the tab labels.
     */
    private val mTabList = arrayListOf("待审批", "待销假", "已通过", "已完成")
    /**
     * Codes do not follow tab order: the second tab, 待销假, maps to "4".
     */
    private val mTypeMap = mapOf(
        "待审批" to "1",
        "已完成" to "3",
        "已通过" to "2",
        "待销假" to "4"
    )

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_manager)
        mConditionVM = ViewModelProvider(this).get(BaseConditionViewModel::class.java)
        val tile: String = intent.getStringExtra("title") ?: "请假管理"
        val titleBar = mBinding.titleBar
        setTitleBackKey(titleBar, tile)
        //搜索容器
        searchContainer()
        setViewPagerOverScrollNever()
        // With four pages, a limit of 4 keeps every page alive once created.
        mBinding.viewPagerLeaveManager.offscreenPageLimit = 4
        mBinding.viewPagerLeaveManager.adapter = MyPagerAdapter()
        TabLayoutMediator(mBinding.tabLeaveManager, mBinding.viewPagerLeaveManager, true, true) { tab, position ->
            tab.setText(mTabList[position])
        }.attach()
    }

    private fun searchContainer() {
        mBinding.searchLeave.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            /**文本改变前的内容（去除首尾空白）*/
            private var beforeStr: String? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                // Stores the trimmed old text so afterText can tell an empty-to-empty change.
                beforeStr = s?.toString()?.trim()?.toString()
            }

            override fun afterText(content: String?) {
                // Skips the notify when the box was and stays empty, such as pressing clear on an
                // empty box.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) {
                    return
                }
                mBinding.searchLeave.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                // Each change sends a fresh bean that sets only the name.
                val bean = ConditionBean()
                bean.name = content
                mConditionVM.notifyConditionData(bean)
            }
        })
        // 设置清除按钮点击监听器
        mBinding.searchLeave.clearTextSearch.setOnClickListener {
            // Clearing fires the text listener, which hides this button and sends an empty name.
            mBinding.searchLeave.searchEtSelectStu.setText("")
        }
    }

    /**
     * 取消viewpager2滑动的阴影效果
     */
    private fun setViewPagerOverScrollNever() {
        // The check only changes the overscroll mode when the pager's first child is a
        // RecyclerView.
        val child = mBinding.viewPagerLeaveManager.getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }

    }

    inner class MyPagerAdapter : FragmentStateAdapter(this@LeaveManagerActivity) {
        override fun getItemCount(): Int {
            return mTabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // A label missing from mTypeMap passes an empty status.
            val status = mTypeMap[mTabList[position]] ?: ""
            return LeaveManagerFragment.getInstance(mTabList[position], status)
        }
    }


}
