/*
 * Shows a tabbed scoring screen: on creation it reads a task id and a menu entity from the intent
 * and asks EvaluateViewModel for the evaluation tabs. When that list arrives, the observer either
 * shows an empty view or fills a ViewPager2 whose tabs TabLayoutMediator labels with each entry's
 * evaluateName. The inner adapter builds one fragment per list entry, picks the fragment class by
 * evaluation type, and gives each fragment the same task id.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ReviewEvaluate2ActivityBinding
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.teachActivity.frament.OtherEvaluateTeacherFragment
import com.ek.clinicalteachinghos.teachActivity.frament.TeacherEvaluateStuFragment
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.EvaluatePermissionBean
import com.ek.commenlib.model.WorkbenchEntity
import com.google.android.material.tabs.TabLayoutMediator

class ReviewEvaluateActivity2 : BaseActivity() {
    
    private lateinit var mBinding: ReviewEvaluate2ActivityBinding
    private lateinit var mViewModel: EvaluateViewModel
    /**
     * Nullable only until onCustomerCreate runs; getIntExtra stores -1 here when the intent has no
     * taskId, so the adapter's non-null assertions hold after creation.
     */
    private var mTaskId: Int? = null
    var mMenuModel: WorkbenchEntity? = null

    override fun initBaseTitleBar() {
       mBinding.titleReviewEvaluate.titleBaseTitleBar.text = "评分"
       mBinding.titleReviewEvaluate.backKeyBaseTitleBar.setOnClickListener {
           finish()
       }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.review_evaluate2_activity)
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mTaskId = intent.getIntExtra("taskId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")
        mViewModel.requestEvaluateTab(mTaskId, mMenuModel)
    }

    override fun onResponseResult() {
        mViewModel.mEvaluatePermissionListMLD.observe(this) {
            // A null or empty list hides the tabs with INVISIBLE, which keeps their layout space,
            // and returns before any adapter is set, so the pager stays empty.
            if (it.isNullOrEmpty()) {
                mBinding.emptyReviewEvaluate.root.visibility = View.VISIBLE
                mBinding.tabReviewEvaluate2.visibility = View.INVISIBLE
                return@observe
            }
            // Each new emission replaces the adapter with one built from that list; the mediator's
            // two true flags make the tabs refresh when the adapter's data changes and make tab
            // clicks switch pages with a smooth scroll.
            mBinding.pagerReviewEvaluate2.adapter = MyPagerAdapter(it)
            TabLayoutMediator(mBinding.tabReviewEvaluate2, mBinding.pagerReviewEvaluate2, true, true) { tab, position ->
                tab.text = it[position].evaluateName
            }.attach()
            // ViewPager2 wraps its pages in an internal RecyclerView
            val viewTag = mBinding.pagerReviewEvaluate2.getChildAt(0)
            if (viewTag is RecyclerView) {
                viewTag.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }

    inner class MyPagerAdapter(val list: ArrayList<EvaluatePermissionBean>): FragmentStateAdapter(this@ReviewEvaluateActivity2) {

        override fun getItemCount(): Int  = list.size

        override fun createFragment(position: Int): Fragment {
            // Type 2 gets TeacherEvaluateStuFragment; every other value, including unknown ones,
            // falls through to OtherEvaluateTeacherFragment.
            return if (list[position].evaluateType == 2) {
                TeacherEvaluateStuFragment.getInstance(list[position].evaluateType, mTaskId!!)
            } else {
                OtherEvaluateTeacherFragment.getInstance(list[position].evaluateType, mTaskId!!)
            }
        }
    }
}
