/*
 * Shows the teaching plan screen as two vertical lists filled from one result. On create it
 * inflates the layout, gets the view model, builds both lists and their adapters, then observes
 * the view model's plan data and asks it to load. The observer writes straight into the adapters,
 * so they must exist before any data arrives.
 */
package com.ek.clinicalteachinghos.teachPlan.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachDatePlanAdapter
import com.ek.clinicalteachinghos.adapter.TeachNumPlanAdapter
import com.ek.clinicalteachinghos.databinding.TeachPlanActivityBinding
import com.ek.clinicalteachinghos.model.StandardViewModel
import com.ek.commenlib.activity.BaseActivity

class TeachingPlanActivity : BaseActivity() {

    private lateinit var mBinding: TeachPlanActivityBinding
    private lateinit var mViewModel: StandardViewModel
    private lateinit var mNumPlanAdapter: TeachNumPlanAdapter
    private lateinit var mDatePlanAdapter: TeachDatePlanAdapter

    /**
     * Reads mBinding, so it must run only after onCustomerCreate has assigned it, or the lateinit
     * access throws.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBarPlan.titleBaseTitleBar.text = "教学计划"
        mBinding.titleBarPlan.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_plan_activity)
        mViewModel = ViewModelProvider(this).get(StandardViewModel::class.java)
        // Both adapters are built before the observer is attached, since its callback calls
        // setList on them.
        teachNumPlan()
        teachDatePlan()
        requestTeachingPlan()
    }

    private fun requestTeachingPlan() {
        // Runs on each new plan value while this activity is active. One result feeds both lists:
        // teachActivityComplete goes to the count list and internshipProgram to the date list.
        mViewModel.teachingPlanMLD.observe(this) {

            mNumPlanAdapter.setList(it.teachActivityComplete)
            mDatePlanAdapter.setList(it.internshipProgram)

        }

        // The load is triggered only after the observer is in place, so the value it produces
        // reaches the lists.
        mViewModel.requestTeachPlan()
    }

    private fun teachNumPlan() {
        mBinding.recyclerNumPlan.layoutManager = LinearLayoutManager(this)
        mNumPlanAdapter = TeachNumPlanAdapter()
        mBinding.recyclerNumPlan.adapter = mNumPlanAdapter
    }

    private fun teachDatePlan() {
        mBinding.recyclerDatePlan.layoutManager = LinearLayoutManager(this)
        mDatePlanAdapter = TeachDatePlanAdapter()
        mBinding.recyclerDatePlan.adapter = mDatePlanAdapter
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
