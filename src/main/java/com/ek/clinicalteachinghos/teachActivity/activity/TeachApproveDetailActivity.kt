/*
 * Shows the approval details of a teaching task as a row of tabs with one page per approval
 * record. The menu model, button status and task id come from the launching intent. The detail
 * request runs first. Its result fills itemBean and then starts the approval-record request. The
 * record list that comes back sets tabList, which drives both the tab titles and the pager
 * adapter. The adapter hands each page's record, together with itemBean, buttonStatus and the menu
 * model, to a TeachRecordEditFragment.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TeachApproveDetailActivityBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.frament.TeachRecordEditFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecordTemplateBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 *
 * title:审批详情
 *
 */
class TeachApproveDetailActivity: BaseActivity() {

    var itemBean: TeachingTaskBean? = null
    lateinit var mDataBinding: TeachApproveDetailActivityBinding
    var mMenuModel: WorkbenchEntity? = null
    private var tabList: ArrayList<TeachRecordTemplateBean>? = null
    private var buttonStatus: Int? = null
    /**
     * Stays 0 when the intent carries no "taskId" extra.
     */
    private var mTaskId = 0
    private lateinit var mViewModel: TeachTaskViewModel
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        val mLayoutId = R.layout.teach_approve_detail_activity
        mDataBinding =  DataBindingUtil.setContentView(this, mLayoutId)
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        val baseTitle = mDataBinding.titleBar
        setTitleBackKey(baseTitle, "审批详情")
        val intent = intent
        mMenuModel = intent.getParcelableExtra("menuModel")
        buttonStatus = intent.getIntExtra("buttonStatus", 0)
        mTaskId = intent.getIntExtra("taskId", 0)
        requestActDetail()
    }

    private fun requestActDetail() {
        // The two lecture components use the lecture detail request. Any other component,
        // including a null menu model, falls through to the teach task detail request.
        when(mMenuModel?.component) {
            "Teach_Entrance_Education","Teach_Department_Lecture"-> {
                mViewModel.requestLectureDetail(mTaskId, mMenuModel)
            }
            else-> {
                mViewModel.requestTeachTaskDetail(mTaskId, mMenuModel)
            }
        }

        // Records are requested only after the detail arrives, so itemBean is already assigned
        // when the pages are built. Every new detail emission requests the records again.
        mViewModel.teachTaskBeanMLD.observe(this) {
            itemBean = it
            mViewModel.requestApproveTeachRecord(mTaskId, mMenuModel?.type)
        }

    }

    override fun onResponseResult() {
        mViewModel.mTeachRecordApproveRecordMLD.observe(this) {
            tabList = it
            if(!tabList.isNullOrEmpty()) {
                when {
                    // With seven or more records the tabs scroll; with six or fewer they keep the
                    // layout's own tab mode.
                    tabList!!.size > 6 -> {
                        mDataBinding.tabChaFang.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                }
            }

            if(!tabList.isNullOrEmpty()) {
                // Keeps up to three pages on each side of the current one alive.
                mDataBinding.viewPagerChaFang.offscreenPageLimit = 3
                mDataBinding.viewPagerChaFang.adapter = MyPagerAdapter()
                TabLayoutMediator(
                    mDataBinding.tabChaFang, mDataBinding.viewPagerChaFang, true, true
                ) { tab, position ->

                    tab.text = when {
                        // A missing type name falls back to "记录" plus the zero-based position, so
                        // the first tab reads "记录0".
                        TextUtils.isEmpty(tabList!![position].studentTypeName) -> {
                            "记录$position"
                        }
                        else -> {
                            tabList!![position].studentTypeName
                        }
                    }
                }.attach()
            }
        }
    }


    inner class MyPagerAdapter : FragmentStateAdapter(this@TeachApproveDetailActivity) {

        override fun getItemCount(): Int {
            // The adapter is attached only after tabList is checked as non-empty, so the assertion
            // holds here.
            return tabList!!.size
        }

        override fun createFragment(position: Int): Fragment {
            // A null buttonStatus is passed on as 0.
            return TeachRecordEditFragment.getInstance(mMenuModel,
                itemBean, tabList?.get(position), buttonStatus?:0)
        }

    }
}
