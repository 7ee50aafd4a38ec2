/*
 * Shows a paged, searchable, pull-to-refresh list of people loaded through
 * DormViewModel.requestOutSchoolPersonList. Swipe refresh, search text edits and the adapter's
 * load-more hook all go through requestFirstPageData, which sets the page counter before each
 * request. onResponseResult observes studentInfoListMLD and uses that same counter to decide how
 * to apply each result. On page 1 the result replaces the list. On later pages it is appended, or
 * loading is ended.
 */
package com.ek.dormlib.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.dormlib.R
import com.ek.dormlib.adapter.OutSchoolPersonAdapter
import com.ek.dormlib.databinding.OutSchoolPerActivityBinding
import com.ek.dormlib.model.DormViewModel

class OutSchoolPersonActivity : BaseActivity() {
    private lateinit var mBinding: OutSchoolPerActivityBinding
    private lateinit var mViewModel: DormViewModel
    private val mAdapter: OutSchoolPersonAdapter by lazy { OutSchoolPersonAdapter() }
    /**
     * Shared by requester and observer: a value of 1 makes the next result replace the list
     * instead of appending to it.
     */
    private var mCurrentPage = 1
    /**
     * Sent with every request; stays null until the search box is first edited.
     */
    private var mSearchKey: String? = null

    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleBarOutSch.titleBaseTitleBar.text = title
        mBinding.titleBarOutSch.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.out_school_per_activity
        )
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mBinding.swipeOutSchoolPer.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeOutSchoolPer.setOnRefreshListener {
            requestFirstPageData()
        }
        personList()
        searchInputListener()
        requestFirstPageData() //请求外出人员列表
    }

    private fun searchInputListener() {
        mBinding.searchOutSchool.searchEtSelectStu.addTextChangedListener(object : EditTextChangeListener() {
            // Trimmed text from before each edit, kept so afterText can tell a real change from an
            // empty-to-empty one.
            private var beforeStr: String? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                beforeStr = s?.toString()?.trim()
            }

            override fun afterText(content: String?) {
                // Clearing an already empty box (e.g. via the clear icon) fires no request.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) {
                    return
                }
                mBinding.searchOutSchool.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                // Every real edit restarts from page 1 with the new key.
                mSearchKey = content
                requestFirstPageData()
            }
        })
        mBinding.searchOutSchool.clearTextSearch.setOnClickListener {
            mBinding.searchOutSchool.searchEtSelectStu.setText("")
        }
    }

    override fun onResponseResult() {
        mViewModel.studentInfoListMLD.observe(this) {
            // Page 1 results replace the list. An empty result also installs the empty-data view.
            if (mCurrentPage == 1) {
                if (it.isEmpty()) {
                    val mEmptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(mEmptyView)
                }
                mAdapter.setList(it)
            } else {
                // On a later page, an empty result ends load-more. Otherwise the rows are
                // appended.
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }
    }

    /**
     * isFirst=true resets to page 1; false advances, e.g. page 2 becomes 3 before requesting.
     */
    private fun requestFirstPageData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
        } else {
            ++mCurrentPage
        }
        // The swipe layout is handed over so the view model can work with the refresh indicator.
        mViewModel.requestOutSchoolPersonList(mCurrentPage, mSearchKey, mBinding.swipeOutSchoolPer)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun personList() {
        mBinding.recyclerOutSchoolPer.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerOutSchoolPer.adapter = mAdapter
        // Scrolling to the end asks for the next page rather than resetting.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestFirstPageData(false)
        }
    }
}
