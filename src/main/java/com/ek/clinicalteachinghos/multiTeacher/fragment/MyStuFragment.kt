/*
 * Shows a paged, searchable list of students. searchListener stores the search key and reloads.
 * requestFirstData asks MultiTeacherVM for a page using the current page, tab status and key. The
 * observer registered in onResponseResult then feeds each result into the adapter and advances the
 * page counter.
 */
package com.ek.clinicalteachinghos.multiTeacher.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.multiTeacher.activity.MyStudentActivity
import com.ek.clinicalteachinghos.multiTeacher.adapter.MyStuAdapter
import com.ek.clinicalteachinghos.multiTeacher.api.MultiTeacherVM
import com.ek.commenlib.fragment.BaseListFragment
import com.ek.commenlib.utils.PageUtils

/**
 * 我的学生
 */
class MyStuFragment : BaseListFragment<MyStudentActivity>() {

    companion object {
        /**
         * The tab selector travels in the arguments bundle under the key tabParam.
         */
        fun getInstance(tabParam: Int) = MyStuFragment().apply {
            val bundle = Bundle()
            bundle.putInt("tabParam", tabParam)
            arguments = bundle
        }
    }

    private val mAdapter: MyStuAdapter by lazy { MyStuAdapter() }
    private lateinit var mViewModel: MultiTeacherVM

    override fun onViewCreated() {
        mBinding.topBlank.visibility = View.VISIBLE
        // The view model is scoped to this fragment, so each tab instance gets its own.
        mViewModel = ViewModelProvider(this)[MultiTeacherVM::class.java]
        listContainer(mAdapter)
    }

    override fun onItemClickListener(position: Int) {
    }

    fun searchListener(searchContent: String?) {
        mSearchKey = searchContent ?: ""
        requestFirstData()
    }

    override fun requestFirstData(isFirst: Boolean) {
        // Only a first-page request resets the counter; otherwise the stored mCurrentPage is sent
        // unchanged.
        if (isFirst) mCurrentPage = 1
        mViewModel.myStuList(mCurrentPage, mTabStatus, mSearchKey, mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.mStuListMLD.observe(this) {
            // The page number returned by PageUtils.loadMoreData replaces mCurrentPage, so the
            // next request uses it.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage)
        }
    }
}
