/*
 * Shows records filtered by approval status in tabs for the teaching task list activity. On view
 * creation it gets its view models, reads its arguments, drops a tab for two menu components,
 * clears the shared condition, then attaches the pager adapter and tab mediator. Each tab title
 * maps to a numeric status through statusMap. The pager adapter picks the child fragment type from
 * the menu bean's component and passes it that status.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachApproveStatusFragmentBinding
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamineFragment
import com.ek.clinicalteachinghos.skillExam2.fragment.SkillExamListFragment
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Argument key that getInstance writes and getUpPageParams reads.
 */
private const val STATUS_PARAM = "status"

//带状态筛选的待审核教学记录
class TeachApproveStatusFragment : BaseActivityFragment<TeachTaskListActivity>() {
    private lateinit var mViewModel: KeShiViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private lateinit var mCommenVM: CommenViewModel
    private lateinit var mConditionVM: ConditionViewModel
    private var activityShareConditionMLD: MutableLiveData<HashMap<String, Any?>>? = null
    private var status: Int = -1//6未通过，7已完成

    lateinit var mDataBinding: TeachApproveStatusFragmentBinding
    /**
     * Tab order sets page order; titles must stay keys of statusMap, because each page looks up
     * its status by its title.
     */
    private val tabList = arrayListOf("已完成", "待提交", "待审批", "未通过")
    private var statusMap = hashMapOf("已完成" to 7, "待提交" to 4, "待审批" to 5, "未通过" to 6)

    companion object {
        @JvmStatic
        fun getInstance(status: Int) = TeachApproveStatusFragment().apply {
            arguments = Bundle().apply {
                putInt(STATUS_PARAM, status)
            }
        }
    }

    private fun getUpPageParams() {
        arguments?.let {
            // Stays -1 when there are no arguments; getInt gives 0 if arguments exist without the
            // key.
            status = it.getInt(STATUS_PARAM)
        }
        mBaseActivityType = mMenuBean?.type
    }


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.teach_approve_status_fragment, container, false
        )
        return mDataBinding.root
    }

    override fun onCustomerViewCreated() {
        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(KeShiViewModel::class.java)
        // Scoped to the host activity, so its shared condition is common to that activity's
        // fragments, while the other view models belong to this fragment.
        mConditionVM = ViewModelProvider(mActivity).get(ConditionViewModel::class.java)
        mCommenVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        activityShareConditionMLD = mConditionVM.getShareDataMLDNew()
        getUpPageParams()

        if ("Teach_Medical_collection" == mMenuBean?.component) {
            statusMap.remove("未开始")
            // Drops "待提交" at index 1, leaving three tabs, so position 1 now maps to "待审批" and
            // status 5.
            tabList.removeAt(1)
        } else if ("Teach_Case_Record" == mMenuBean?.component) {
            statusMap.remove("未开始")
            tabList.removeAt(1)
        }
        // Resets the activity-wide shared condition to null before any page is created.
        activityShareConditionMLD?.value = null
        val adapter = MyPagerAdapter()
        mDataBinding.viewPagerActivity.adapter = adapter
        // Tab titles come from tabList by position, matching the pager's pages; the adapter must
        // already be set, since attach needs one.
        TabLayoutMediator(
            mDataBinding.tabChaFang,
            mDataBinding.viewPagerActivity,
            true,
            true
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }

    /**
     * Page count follows tabList, so tabs must be removed before this adapter is attached.
     */
    inner class MyPagerAdapter : FragmentStateAdapter(this@TeachApproveStatusFragment) {
        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Example: position 0 is "已完成", so every branch gets status 7; a Hospital_Activity
            // menu with activityWay 3 gets the skill examine list, any other way gets
            // UnExamHosFragment.
            return when (mMenuBean?.component) {
                "Teach_Go_Examination" -> {
                    SkillExamineFragment.getInstance(mMenuBean,statusMap[tabList[position]]!!)
                }
                "Teach_Skill_Examination" -> {
                    SkillExamListFragment.getInstance(mMenuBean,statusMap[tabList[position]]!!)
                }
                "Hospital_Activity" -> {
                    when (mMenuBean?.activityWay) {
                        3 ->
                            SkillExamineFragment.getInstance(mMenuBean,statusMap[tabList[position]]!!)
                        else ->  UnExamHosFragment.getInstance(statusMap[tabList[position]]!!)
                    }
                }
                else -> TeachTaskFragment.getInstance(statusMap[tabList[position]]!!)
            }
        }
    }
}
