/*
 * Lists repairs for one keeper page, whose type comes from the "pageType" argument that
 * getInstance stores. A page of type "报修中" queries status 1, and every other page queries status
 * 2. Data is paged: a pull-to-refresh or onResume reloads from page 1, and the adapter's load-more
 * asks for the next page. The single repairListMLD observer reads mCurrentPage to decide whether
 * to replace the list or append to it. A successful submitStatusMLD also reloads from page 1.
 */
package com.ek.dormlib.fragment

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
import com.ek.dormlib.R
import com.ek.dormlib.activity.CompleteRepairActivity
import com.ek.dormlib.activity.RepairManagerActivity
import com.ek.dormlib.adapter.RepairManagerAdapter
import com.ek.dormlib.model.DormViewModel

private const val PAGE_TYPE = "pageType"
private const val TAG = "RepairManagerFragment"

class RepairManagerFragment : BaseFragment<RepairManagerActivity>() {
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private var mPageType: String? = null
    private lateinit var mViewModel: DormViewModel
    /**
     * The default is overwritten in onCustomerViewCreated once the page type is known.
     */
    private var mRepairStatus = 1
    private val mAdapter by lazy { RepairManagerAdapter(mActivity) }
    /**
     * Shared by requestNetData and the repairListMLD observer, and set before each request so the
     * observer can tell which page the incoming result belongs to.
     */
    private var mCurrentPage = 1
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mPageType = arguments?.getString(PAGE_TYPE)
        // Pending repairs query status 1, every other page queries status 2
        mRepairStatus = if (mPageType == "报修中") {
            1
        } else {
            2
        }
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener { requestNetData() }
        repairList()
    }

    override fun onResume() {
        super.onResume()
        requestNetData()
    }

    /**
     * isFirst defaults to true, so refresh and onResume restart paging. For example, after two
     * load-mores mCurrentPage is 3, and a pull sets it back to 1.
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        } else {
            ++mCurrentPage
        }
        mViewModel.requestRepairDormListForKeeper(
            mCurrentPage,
            mRepairStatus,
            mBinding.swipeGraduation
        )
    }

    override fun onResponseResult() {
        mViewModel.repairListMLD.observe(this) {
            // A page-1 result replaces the list and attaches the empty view when there are no
            // rows.
            if (mCurrentPage == 1) {
                if (it.isNullOrEmpty()) {
                    val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(view)
                }
                mAdapter.setList(it)
            } else {
                if (it.isEmpty()) {
                    // An empty later page means no more data, so the adapter stops requesting
                    // further pages.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    // The load must be marked complete so that the next scroll can trigger another
                    // page, and only then are the new rows appended.
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }

        // A false result is ignored, while a true result reloads the list from page 1 so it
        // reflects the change.
        mViewModel.submitStatusMLD.observe(this) {
            if (!it) return@observe
            requestNetData()
        }

    }


    private fun repairList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.setMPageType(mPageType)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mPageType == "报修中") {
                return@setOnItemClickListener
            }
            startActivity(Intent(mActivity, CompleteRepairActivity::class.java).apply {
                putExtra("dormInfo", mAdapter.data[position])
                putExtra("pageType", "已完成")
            })
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestNetData(false)
        }
        mAdapter.setClickListener(object : RepairManagerAdapter.BtnOnItemClickListener {
            override fun onClick(position: Int) {
                // Unlike a row tap, this path sends no "pageType" extra to CompleteRepairActivity.
                startActivity(Intent(mActivity, CompleteRepairActivity::class.java).apply {
                    putExtra("dormInfo", mAdapter.data[position])
                })
            }
        })
    }

    companion object {
        fun getInstance(pageType: String?): RepairManagerFragment {
            val fragment = RepairManagerFragment()
            // Because the page type is stored in the arguments bundle, it is restored with the
            // fragment and read back in onCustomerViewCreated. A null pageType results in status
            // 2.
            fragment.arguments = Bundle().apply {
                putString(PAGE_TYPE, pageType)
            }
            return fragment
        }
    }


}
