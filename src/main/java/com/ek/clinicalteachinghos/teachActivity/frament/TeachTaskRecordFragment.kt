/*
 * Shows a searchable, paged, pull-to-refresh list of teaching records of one type and opens a
 * record screen when an item is tapped. The title argument picks patrolType 1 or 2 on a shared
 * ConditionBean query. The refresh, search, load-more and view-model condition callbacks all
 * change that query: they reset index to 1 for a new first page or raise it for the next page.
 * Each page from the view model's task LiveData either replaces or extends both the adapter and a
 * local list. onResume builds a new query every time the fragment comes back.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachingRecordAdapter
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachHouseRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean

class TeachTaskRecordFragment : BaseFragment<TeachTaskListActivity>() {
    private var typeTitle: String? = null
    private var isCreate: Boolean = false
    /**
     * Query state shared by every callback here; it is replaced in onResume and by the view-model
     * observer, so earlier edits to it do not carry over.
     */
    private var condition: ConditionBean? = null
    private var searchKey = ""
    /**
     * Mirrors the adapter's items in the same order, so a click position maps straight to a bean.
     */
    private val taskList = ArrayList<TeachingTaskBean>()
    private lateinit var mDataBinding: SearchSwipeRecyclerBinding
    private lateinit var mViewModel: TeachTaskViewModel

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.search_swipe_recycler, container, false)
        return mDataBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to the host activity, so the condition and task LiveData come from the activity's
        // view model instance.
        mViewModel = ViewModelProvider(mActivity).get(TeachTaskViewModel::class.java)
        typeTitle = arguments?.getString(TYPE_TITLE_PARAM)
        mDataBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mDataBinding.swipeRefreshBase.setOnRefreshListener {
            condition?.index = 1
        }
        searchAndCondition()
        teachingRecordList()
        isCreate = true
    }

    override fun onResume() {
        super.onResume()
        condition = DataUtil.initConditionBean()
        condition?.index = 1
        // 1 for teaching rounds, 2 for case discussions
        condition?.patrolType = if (typeTitle?.contains("教学查房")!!) 1 else 2
        mDataBinding.swipeRefreshBase.isRefreshing = true
    }

    private fun searchAndCondition() {
        mDataBinding.searchContainer.clearTextSearch.setOnClickListener {
            mDataBinding.searchContainer.searchEtSelectStu.setText("")
        }
        searchInputListener()
        // Each emitted condition replaces the local one and is reset to page 1 with this
        // fragment's name and patrolType.
        mViewModel.getActivityRecordConditionMLD(false).observe(mActivity) { conditionBean ->
            condition = conditionBean
            condition?.index = 1
            condition?.name = searchKey
            condition?.patrolType = if (typeTitle?.contains("教学查房")!!) 1 else 2
        }
    }

    private fun searchInputListener() {
        mDataBinding.searchContainer.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {

            private var beforeStr: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                // Saved so that afterText can tell whether the field was already empty before the
                // change.
                beforeStr = s?.toString()?.trim().toString()
            }

            override fun afterText(content: String?) {
                // Skips empty-to-empty changes, for example tapping clear on an empty field, so
                // the page is not reset.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) return
                mDataBinding.searchContainer.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                // New search text always restarts paging from the first page.
                condition?.index = 1
                condition?.name = content
            }
        })
    }

    private fun teachingRecordList() {
        mDataBinding.recyclerViewBase.layoutManager = LinearLayoutManager(mActivity)
        val adapter = TeachingRecordAdapter()
        val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(view)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more fires only after the list fills the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mDataBinding.recyclerViewBase.adapter = adapter
        teachTaskListResponse(adapter)
        loadMoreData(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = taskList[position]
            val intent = Intent(mActivity, AddTeachHouseRecordActivity::class.java)
            intent.putExtra("itemBean", itemBean)
            // This needs an exact match, while patrolType uses contains, so any other title, even
            // one containing the rounds text, opens the case-discussion title.
            if ("教学查房" == typeTitle) {
                intent.putExtra("title", "教学查房记录")
            } else {
                intent.putExtra("title", "病例讨论记录")
            }
            startActivity(intent)
        }
    }

    private fun loadMoreData(adapter: TeachingRecordAdapter) {
        adapter.loadMoreModule.setOnLoadMoreListener {
            condition?.apply {
                // Moves to the next page, for example index 1 becomes 2; it throws if index is
                // null.
                index = index!! + 1
            }
        }
    }

    private fun teachTaskListResponse(adapter: TeachingRecordAdapter) {
        mViewModel.getTeachTaskListMLD().observe(this) {
            // Index 1 means a fresh query, so the old items are dropped instead of appended to.
            if (condition?.index == 1) {
                taskList.clear()
                adapter.setList(it)
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.addData(it)
                // Any later page ends loading, so with 10 items on page 1 and 5 on page 2 the list
                // holds 15 and asks for no more.
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            // Runs in both branches to keep taskList in step with the adapter for click lookups.
            taskList.addAll(it)
        }
    }

}

/**
 * Bundle key under which the host passes the record-type title.
 */
private const val TYPE_TITLE_PARAM = "typeTitle"
