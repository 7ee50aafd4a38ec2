/*
 * Shows a paged, searchable list of students for one tab, loading pages through RotationViewModel
 * and opening RotationDeptActivity when a row is tapped. getInstance stores the tab number in the
 * arguments, and onCustomerViewCreated reads it, sets up the list and pull-to-refresh, then asks
 * for page 1. Search, refresh and load-more all go through requestFirstData, which passes the
 * page, tab, search key and the host activity's mMenuModel to the view model. Results arrive
 * through mPersonList, and PageUtils.loadMoreData both fills the adapter and returns the page
 * number that the next request uses.
 */
package com.ek.clinicalteachinghos.outInDeptManger.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.adapter.TeachingStuAdapter
import com.ek.clinicalteachinghos.model.RotationViewModel
import com.ek.clinicalteachinghos.outInDeptManger.activity.TeachingStuActivity
import com.ek.clinicalteachinghos.rotation.activity.RotationDeptActivity
import com.ek.commenlib.databinding.SwipeRecylerLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.PageUtils
import java.io.Serializable

class TeachingStuFragment : BaseFragment<TeachingStuActivity>(), OnLoadMoreListener {

    private var mTabParam: Int? = null
    private lateinit var mBinding: SwipeRecylerLayoutBinding
    private lateinit var mViewModel: RotationViewModel
    private val mAdapter: TeachingStuAdapter by lazy { TeachingStuAdapter() }
    private var mSearchKey = ""
    /**
     * Only reset to 1 in requestFirstData or replaced by the return value of
     * PageUtils.loadMoreData; load-more itself never changes it.
     */
    private var mCurrentPage = 1

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecylerLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // The view model must exist before requestFirstData runs, because the swipe listener and
        // the first request both call into it.
        mViewModel = ViewModelProvider(this).get(RotationViewModel::class.java)
        mBinding.swipeScore.setSwipeRefresh {
            requestFirstData()
        }
        // Null only when the fragment has no arguments bundle; getInstance always sets one.
        mTabParam = arguments?.getInt(TAB_PARAMS)
        personList()
        requestFirstData()
    }

    fun searchListener(searchContent: String?) {
        mSearchKey = searchContent ?: ""
        requestFirstData()
    }

    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }
        // With isFirst false the page stays as PageUtils last returned it, so the view model is
        // asked for that page.
        mViewModel.requestTeachingStu(mCurrentPage, mTabParam, mBinding.swipeScore, mSearchKey, mActivity.mMenuModel)
    }

    override fun onLoadMore() {
        requestFirstData(false)
    }

    override fun onResponseResult() {
        mViewModel.mPersonList.observe(this) {
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)
        }
    }

    private fun personList() {
        mBinding.recyclerScore.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerScore.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mActivity, RotationDeptActivity::class.java)
            intent.putExtra("title", "轮转详情")
            // A null userId stores a null extra under this key; otherwise the Int is widened to
            // Long and stored as a Serializable.
            intent.putExtra("userId", mAdapter.data[position].userId?.toLong() as Serializable?)
            intent.putExtra("menuModel", mActivity.mMenuModel as Parcelable?)
            startActivity(intent)
        }
    }

    companion object {
        private const val TAB_PARAMS = "tabParam"
        fun getInstance(tabParam: Int): TeachingStuFragment {
            return TeachingStuFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAB_PARAMS, tabParam)
                }
            }
        }
    }
}
