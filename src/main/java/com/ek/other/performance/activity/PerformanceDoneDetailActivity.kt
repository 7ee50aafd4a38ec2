package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.databinding.OnlyRecyclerviewNobgBinding
import com.ek.other.performance.adapter.PerformanceMyProjectAdapter
import com.ek.other.performance.model.PerformanceVM
import java.io.Serializable

/**
 * 说明：业绩上报审批
 */
class PerformanceDoneDetailActivity: ToDoneDetailActivity() {

    private lateinit var mViewModel: PerformanceVM

    private val mAdapter: PerformanceMyProjectAdapter by lazy { PerformanceMyProjectAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // The super call runs first, so that the base class state used below exists before this
        // method touches it.
        super.onCustomerCreate(savedInstanceState)

        mViewModel = ViewModelProvider(this)[PerformanceVM::class.java]

        setPerformanceApprovalList()
        requestData()

    }

    private fun setPerformanceApprovalList() {

        val binding = OnlyRecyclerviewNobgBinding.inflate(layoutInflater)

        // The container is made visible explicitly, and then the inflated list view is appended as
        // its child.
        mBinding.layoutContainer.visibility = View.VISIBLE
        mBinding.layoutContainer.addView(binding.root)

        binding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(this@PerformanceDoneDetailActivity)
        binding.recyclerOnlyNoBg.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->

            val bean = mAdapter.data[position]

            val intent = Intent(this@PerformanceDoneDetailActivity, AddPerformanceProjectActivity::class.java)
            intent.putExtra("title", bean.settingName)
            intent.putExtra("projectId", bean.id as Serializable)
            // Both flags are passed to the project screen, with isEdit false and review true,
            // alongside the tapped row's settingName and id.
            intent.putExtra("isEdit", false)
            intent.putExtra("review", true)
            startActivity(intent)

        }

    }

    private fun requestData() {

        mViewModel.requestPerformanceApprovalList(toDoneTaskId)

    }

    override fun onResponseResult() {
        // The super call is kept so that the base class's own observers are still registered
        // alongside this one.
        super.onResponseResult()

        mViewModel.mPerformanceProjectMLD.observe(this) {

            // Each emission replaces the whole list. Unlike the record list screen, no empty view
            // is set here.
            mAdapter.setList(it)

        }

    }

}
