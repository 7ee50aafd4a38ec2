/*
 * Shows one dorm's visit records as a paged list with pull-to-refresh and load-more, using the
 * dorm id stored in the arguments by getInstance. Pull-to-refresh and load-more both go through
 * requestData, which sets mCurrentPage and asks DormViewModel for that page. The observer on
 * visitRecordMLD reads mCurrentPage to decide whether to replace the list or append to it. The
 * list and the observer are set up before the first request so that the first result has somewhere
 * to go.
 */
package com.ek.dormlib.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.R
import com.ek.dormlib.activity.DormDetailActivity
import com.ek.dormlib.adapter.VisitRecordAdapter
import com.ek.dormlib.model.DormViewModel

private const val DORM_ID_PARAMS = "dormId"

class VisitDormRecordFragment : BaseFragment<DormDetailActivity>() {
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    /**
     * Stays null if the fragment has no arguments, and null is then passed to the request.
     */
    private var mDormId: Int? = null
    private val mAdapter: VisitRecordAdapter by lazy { VisitRecordAdapter() }
    /**
     * Holds the page most recently requested; the observer compares it with 1 to decide between
     * replacing and appending.
     */
    private var mCurrentPage = 1
    private lateinit var mViewModel: DormViewModel
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        arguments?.apply {
            mDormId = getInt(DORM_ID_PARAMS)
        }
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestData()
        }
        visitRecordList()
        responseResult()
        requestData()
    }

    private fun responseResult() {
        mViewModel.visitRecordMLD.observe(viewLifecycleOwner) {
            // On page 1 the data replaces the whole list, with the empty view added first if
            // nothing came back. On later pages an empty result ends load-more and a non-empty one
            // is appended. Example: after two load-mores the counter is 3, so page 3's rows are
            // appended.
            if (mCurrentPage==1){
                if (it.isEmpty()) {
                    val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setList(it)
            }else{
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * With the default true, swipe refresh and the first load go back to page 1. Load-more passes
     * false, so the counter moves from 2 to 3 before the request goes out.
     */
    private fun requestData(isFirst: Boolean = true) {
        if (isFirst)
            mCurrentPage = 1
        else
            mCurrentPage++
        mViewModel.requestVisitRecordByDormId(mDormId, mCurrentPage, mBinding.swipeGraduation)
    }

    private fun visitRecordList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        // Load-more does not fire while the first page is too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(false)
        }
    }

    companion object {
        /**
         * Puts the dorm id into the arguments bundle, which onCustomerViewCreated reads back.
         */
        fun getInstance(dormId: Int): VisitDormRecordFragment {
            val visitDormRecordFragment = VisitDormRecordFragment()
            val bundle = Bundle()
            bundle.putInt(DORM_ID_PARAMS, dormId)
            visitDormRecordFragment.arguments = bundle
            return visitDormRecordFragment
        }
    }
}
