/*
 * Shows a searchable student list, loaded one page at a time through AppraiseVM, and opens
 * AppraiseOptionActivity for the student the user taps. mCurrentPage and mSearchKey are the shared
 * state. Search, pull-to-refresh and the first load reset the page to 1, the adapter's load-more
 * callback advances it by one, and each request sends the current page and key. When a result
 * arrives, onResponseResult reads mCurrentPage to decide whether to replace the list or append to
 * it. The counter must therefore be updated before the request is sent.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeacherDistributeAdapter
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.interfaces.OnSearchInputListener

/*
* 出科鉴定
* 可搜索、分页加载的学生列表，点击条目进入鉴定选项页
* */
class OutDeptAppraiseByTeaActivity : BaseActivity(), OnLoadMoreListener {

    private lateinit var mViewModel: AppraiseVM
    /**
     * Page of the most recent request; while it is 1, a response replaces the list instead of
     * extending it.
     */
    private var mCurrentPage = 1
    /**
     * Null means no filter. It is kept between pages so that load-more requests use the same key
     * as page 1.
     */
    private var mSearchKey: String? = null
    private val mAdapter: TeacherDistributeAdapter by lazy { TeacherDistributeAdapter() }
    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)
        mBinding.searchContainer.root.visibility = View.VISIBLE
        // Falls back to a fixed title when no "title" extra was passed.
        val titleName = intent.getStringExtra("title") ?: "出科鉴定"
        setTitleBackKey(mBinding.titleBar, titleName)
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestFirstData()
        }
        search()
        studentList()
        requestFirstData()
    }

    private fun search() {
        mBinding.searchContainer.searchListener(object : OnSearchInputListener {
            // isChange is ignored: every search callback stores the key (possibly null) and
            // restarts from page 1.
            override fun onSearch(content: String?, isChange: Boolean) {
                mSearchKey = content
                requestFirstData()
            }
        })
    }

    private fun requestFirstData(isFirst: Boolean = true) {
        // Example: after two load-mores the page is 3, and a refresh or search sets it back to 1
        // before the request goes out.
        if (isFirst) mCurrentPage = 1 else ++mCurrentPage
        mViewModel.requestAppraiseStuList(mCurrentPage, mSearchKey, mBinding.swipeRefreshBase)
    }

    override fun onResponseResult() {
        mViewModel.mStuListMLD.observe(this) {
            when (mCurrentPage) {
                1 -> {
                    // Empty first page: the empty view is set, and setList then clears the old
                    // rows.
                    if (it.isEmpty()) mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
                    mAdapter.setList(it)
                }
                else -> {
                    // A later page that comes back empty ends paging with loadMoreEnd(true), and
                    // the adapter gets no new data.
                    if (it.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd(true)
                    else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                        mAdapter.addData(it)
                    }
                }
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this

    private fun studentList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        // Stops load-more from firing on its own when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.pageType = 2
        mAdapter.setOnItemClickListener { _, _, position ->
            val person = mAdapter.data[position]
            val intent = Intent(this, AppraiseOptionActivity::class.java)
            intent.putExtra("userId", person.userId)
            intent.putExtra("deptId", person.deptId)
            startActivity(intent)
        }
    }

    /**
     * Called by the adapter when the list is scrolled to its end; it requests the next page with
     * the current search key.
     */
    override fun onLoadMore() {
        requestFirstData(false)
    }


}
