/*
 * Shows a paged, pull-to-refresh list of students that StudentViewModel loads with the filter
 * condition from BaseConditionActivity. customerCreate hides the base search and condition bars,
 * wires the school, year and search pickers, builds the list, then requests page 1. Every request
 * goes through requestStuList, which sets or advances mCondition.index. The observer in
 * responseResult reads that same index to decide whether a result replaces the list or is
 * appended. So the index must be set before each request and stay unchanged until its result
 * arrives.
 */
package com.ek.personmanager.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.R
import com.ek.personmanager.adapter.WaitInternshipAdapter
import com.ek.personmanager.model.DataPersonManager
import com.ek.personmanager.model.StudentViewModel

/**
 * 包名 com.ek.personmanager.activity
 * 用途 毕业生界面
 */
class GraduationStuActivity : BaseConditionActivity() {
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: StudentViewModel
    override fun getTitleBarText(): String {
        // Falls back to a fixed title when the launching intent carries no "title" extra.
        return intent.getStringExtra("title") ?: "在科实习生"
    }

    override fun initConditionBean(): ConditionBean {
        return DataPersonManager.initConditionBean()
    }

    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.swipe_recycler_base_layout,
            null,
            false
        )
        return mBinding.root
    }

    override fun customerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[StudentViewModel::class.java]
        getMBaseBinding().baseSearch.root.visibility = View.GONE
        getMBaseBinding().baseCondition.root.visibility = View.GONE
        selectSchool()
        selectYear()
        searchInputListener()
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // A pull-to-refresh always restarts at page 1.
        mBinding.swipeGraduation.setOnRefreshListener { requestStuList() }
        studentList()
        requestStuList()
    }

    /**
     * 请求毕业生列表
     */
    private fun requestStuList(isFirstPage: Boolean = true) {
        // Refreshes, searches and filter changes reset to page 1, while load-more advances by one
        // page, e.g. 1, then 2, then 3.
        if (isFirstPage) {
            mCondition?.index = 1
        } else {
            mCondition!!.index += 1
        }
        // The swipe layout is handed to the view model along with the page number.
        mViewModel.requestDeptStudent(mBinding.swipeGraduation, mCondition?.index!!)
    }

    /**
     * 毕业生列表
     */
    private fun studentList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        val adapter = WaitInternshipAdapter()
        val rootView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(rootView)
        mBinding.recyclerGraduation.adapter = adapter
        responseResult(adapter)
        loadMoreListener(adapter)
    }


    private fun loadMoreListener(adapter: WaitInternshipAdapter) {
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestStuList(false)
        }
    }


    private fun responseResult(adapter: WaitInternshipAdapter) {
        mViewModel.studentListMLD.observe(this) {
            // Index 1 means a fresh query, so the whole list is replaced, and an empty result
            // shows the empty view.
            if (mCondition!!.index == 1) {
                adapter.setList(it)
            } else {
                // On later pages an empty result ends paging; otherwise the rows are appended and
                // load-more is re-armed.
                if (it.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun getAppCompatActivity(): AppCompatActivity {
        return this
    }

    override fun statusResultListener(text: String) {
    }

    override fun searchListener(content: String?) {
        // The same text is set as both name and userName before page 1 is reloaded.
        mCondition?.name = content
        mCondition?.userName = content
        requestStuList()
    }

    override fun schoolResultListener(schoolId: Int, schoolName: String?) {
        requestStuList()
    }

    override fun dateResultListener(year: String?) {
        // A null year clears the year filter, and a non-numeric string makes toInt throw.
        mCondition?.year = year?.toInt()
        requestStuList()
    }
}
