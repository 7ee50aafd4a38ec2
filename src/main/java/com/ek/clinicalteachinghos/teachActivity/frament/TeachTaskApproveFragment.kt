/*
 * Shows a paged list of teaching-activity approval items for one approval status and opens a
 * detail screen for a chosen item. Setup reads the status and title from the arguments, configures
 * the adapter and asks TeachTaskViewModel for page one. The list observer either replaces the list
 * or appends to it, then advances mCurrentPage, so every later load-more request asks for the
 * following page. Filter maps shared by the host activity through ConditionViewModel become the
 * request params and restart from page one.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachActApproveAdapter
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBinding
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.LectureTaskDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachActApproveActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.lcsxs.modellib.model.teachActivity.TeachActApproveBean

class TeachTaskApproveFragment : BaseFragment<TeachActApproveActivity>() {

    companion object {
        @JvmStatic
        fun getInstance(approvalStatus: Int, title: String?) = TeachTaskApproveFragment().apply {
            arguments = Bundle().apply {
                putInt("approvalStatus", approvalStatus)
                putString("title", title)
            }
        }
    }

    private var status: Int? = null
    private var mTitle: String? = null
    private lateinit var mDataBinding: SearchSwipeRecyclerBinding
    private lateinit var mViewModel: TeachTaskViewModel
    private var mParams: HashMap<String, Any?> = HashMap()
    /**
     * Index of the next page to request; the list observer increments it after every response.
     */
    private var mCurrentPage = 1
    private val mAdapter by lazy { TeachActApproveAdapter(mActivity) }
    private lateinit var mConditionVM: ConditionViewModel

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_swipe_recycler, container, false
        )
        return mDataBinding.root
    }

    private fun getUpPageParams() {
        // If arguments is null this becomes null and requests fall back to status 1; a bundle
        // without the key gives 0.
        status = arguments?.getInt("approvalStatus")
        mTitle = arguments?.getString("title")
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        // Scoped to the host activity so filter changes made there reach this fragment.
        mConditionVM = ViewModelProvider(mActivity)[ConditionViewModel::class.java]
        mDataBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // Pull-to-refresh always restarts from page one.
        mDataBinding.swipeRefreshBase.setOnRefreshListener { requestFirstData() }
        // Must run before taskListContainer, which passes status to the adapter.
        getUpPageParams()
        taskListContainer()
        requestFirstData()
    }

    /**
     * With isFirst false the current mCurrentPage is kept. Example: after page one arrives
     * mCurrentPage is 2, so a load-more sends index 2.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        }
        // Paging fields and status are written after any filter map is adopted, so they override
        // filter entries with the same keys.
        mParams["index"] = mCurrentPage
        mParams["size"] = 10
        mParams["approvalStatus"] = status ?: 1
        mViewModel.requestTeachApproveList(mParams, mDataBinding.swipeRefreshBase)
    }

    override fun onResponseResult() {
        mViewModel.mTeachApproveListMLD.observe(this) {
            // A first-page result replaces the list even when empty, which shows the empty view.
            if (mCurrentPage == 1) {
                mAdapter.setList(it)
            } else {
                if (it.isNullOrEmpty()) {
                    // An empty later page ends loading more instead of appending.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.addData(it)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            mCurrentPage++
        }
        // Filter conditions shared by the host activity replace the request params and reload
        mConditionVM.shareDataMLDNew?.observe(this) {
            // A null or empty filter keeps the previous params but still reloads page one.
            if (!it.isNullOrEmpty()) {
                mParams = it
            }
            mDataBinding.swipeRefreshBase.isRefreshing = true
            requestFirstData()
        }
    }

    private fun taskListContainer() {
        mDataBinding.recyclerViewBase.layoutManager = LinearLayoutManager(mActivity)
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mAdapter.setEmptyView(emptyView)
        mDataBinding.recyclerViewBase.adapter = mAdapter
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        mAdapter.setApprovalStatus(status ?: 1)
        loadMoreData()
        mAdapter.setOnItemClickListener { _, _, position ->
            startDetailActivity(mAdapter.data[position])
        }
        mAdapter.setApproveClickListener {
            startDetailActivity(it)
        }
    }

    private fun startDetailActivity(item: TeachActApproveBean) {
        val intent = Intent()
        // Medical-record, inspect and unknown components open CaseTalkDetailActivity; lecture and
        // entrance-education components open LectureTaskDetailActivity.
        when (item.component) {
            "Teach_Medical_Record" -> {
                intent.setClass(mActivity, CaseTalkDetailActivity::class.java)
            }

            "Teach_Department_Lecture" -> {
                intent.setClass(mActivity, LectureTaskDetailActivity::class.java)
            }

            "Teach_Inspect" -> {
                intent.setClass(mActivity, CaseTalkDetailActivity::class.java)
            }

            "Teach_Entrance_Education" -> {
                intent.setClass(mActivity, LectureTaskDetailActivity::class.java)
            }

            else -> {
                intent.setClass(mActivity, CaseTalkDetailActivity::class.java)
            }
        }
        // The same task type and component go both inside menuModel and as separate extras.
        val entity = WorkbenchEntity()
        entity.type = item.taskType
        entity.component = item.component
        entity.name = mTitle
        intent.putExtra("menuModel", entity)
        intent.putExtra("title", mTitle)
        intent.putExtra("taskId", item.taskId)
        intent.putExtra("activityType", item.taskType)
        intent.putExtra("activityComponent", item.component)
        intent.putExtra("approvalStatus", status)
        startActivity(intent)
    }

    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { requestFirstData(false) }
    }

}
