/*
 * Shows one tab of appeal records as a pull-to-refresh list. The tab number travels in the
 * fragment arguments from getInstance, is read back in onCustomerViewCreated, and goes with every
 * PerformanceVM request. Results arrive through the mPerformanceList observer and replace the
 * adapter's whole list. Tapping a row opens SubmitAppealActivity in view-only mode for that
 * record.
 */
package com.ek.other.performance.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.other.R
import com.ek.other.performance.activity.AppealRecordActivity
import com.ek.other.performance.activity.SubmitAppealActivity
import com.ek.other.performance.adapter.AppealRecordAdapter
import com.ek.other.performance.model.PerformanceVM

private const val TAB_TYPE_PARAMS = "tabType"

class AppealRecordFragment : BaseFragment<AppealRecordActivity>() {

    companion object {
        /**
         * The tab is stored under TAB_TYPE_PARAMS so it survives fragment recreation; an instance
         * built without this factory has no arguments and sends a null tab type.
         */
        fun getInstance(tab: Int): AppealRecordFragment {
            val fragment = AppealRecordFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_TYPE_PARAMS, tab)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: PerformanceVM
    private val mAdapter by lazy { AppealRecordAdapter() }
    private var mCurrentPage = 1
    private var mTabType: Int? = null
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[PerformanceVM::class.java]
        mBinding.apply {
            swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
            swipeGraduation.setOnRefreshListener {
                requestFirstData(false)
            }
        }
        // This must run before requestFirstData, since the request reads mTabType; a bundle that
        // lacks the key yields 0, not null.
        mTabType = arguments?.getInt(TAB_TYPE_PARAMS)
        recordList()
        requestFirstData()
    }

    /**
     * When isFirst is true, mCurrentPage resets to 1; the pull-to-refresh path passes false and
     * adds one. Either way the request carries only the tab type and the refresh view.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst)
            mCurrentPage = 1
        else
            mCurrentPage += 1
        mViewModel.requestSubmitRecord(mTabType, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.mPerformanceList.observe(this) {
            // An empty result installs the empty_data_layout placeholder, and setList still runs
            // so earlier rows are cleared.
            if (it.isEmpty()) {
                val emptyView =
                    layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }

    private fun recordList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(mActivity, SubmitAppealActivity::class.java)
            intent.putExtra("isOnlyView", true)
            // Index i is the tapped position in mAdapter.data, which setList filled from the
            // observer.
            intent.putExtra("taskId", mAdapter.data[i].workId)
            startActivity(intent)
        }
    }
}
