/*
 * Shows a paged, searchable, pull-to-refresh list of the user's teaching records, where a tap can
 * call a phone number. requestData sends the current page, size and search key to MultiTeacherVM.
 * Results arrive through mTeachTeacherListMLD, observed in onResponseResult, where
 * PageUtils.loadMoreData feeds the adapter and returns the page number to store. A refresh or a
 * new search resets the page to 1, while load-more reuses the stored page.
 */
package com.ek.clinicalteachinghos.multiTeacher.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.multiTeacher.adapter.MyTeacherAdapter
import com.ek.clinicalteachinghos.multiTeacher.api.MultiTeacherVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.OnlyTextviewContentCenterItemBinding
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.lcsxs.modellib.model.multiTeacher.TeachTeacherListBean

/**@description:我的带教
 */
class MyTeacherActivity : BaseActivity() {
    private lateinit var mBinding:TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel:MultiTeacherVM
    private var mMenuModel: WorkbenchEntity? = null
    /**
     * This is the page to request. A fresh load resets it to 1; after that it is whatever
     * PageUtils.loadMoreData returned.
     */
    private var mCurrentPage = 1
    private var mSize = 10
    /**
     * Kept between requests so that load-more and pull-to-refresh also fetch with the last search
     * term. A null from the search box becomes an empty string.
     */
    private var mSearchKey = ""
    private val mAdapter by lazy { MyTeacherAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel = ViewModelProvider(this)[MultiTeacherVM::class.java]
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestData()
        }
        mMenuModel = intent.getParcelableExtra("menuModel")
        setTitleBackKey(mBinding.titleBar,mMenuModel?.name?:"我的带教")
        mBinding.searchContainer.root.visibility = View.VISIBLE
        mBinding.searchContainer.searchEtSelectStu.hint = "请输入关键字"
        mBinding.searchContainer.searchListener { name ->
            mSearchKey = name?:""
            requestData()
        }
        listContainer()
        requestData()
    }

    private fun listContainer() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewBase.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(isFirst = false)
        }
        mAdapter.callPhone = {
            CommUtil.callPhone(getBaseActivity(),it)
        }
    }

    /**
     * When isFirst is true, the request restarts at page 1 and shows the refresh spinner. When it
     * is false, as in load-more, the request uses mCurrentPage as it stands. The swipe layout is
     * handed to the view model along with the query.
     */
    private fun requestData(isFirst: Boolean = true) {
        if (isFirst){
            mCurrentPage = 1
            mBinding.swipeRefreshBase.isRefreshing = true
        }
        mViewModel.myTeacherList(
            mCurrentPage,mSize,mSearchKey,mBinding.swipeRefreshBase
        )
    }

    override fun onResponseResult() {
        mViewModel.mTeachTeacherListMLD.observe(this){
            // Paging past page 1 depends on this observer, because mCurrentPage is only moved
            // forward by the value loadMoreData returns.
            mCurrentPage = PageUtils.loadMoreData(mAdapter,it,mCurrentPage,mSize)
        }
    }

    private fun addFooterView() {
        val marginValue = CommUtil.dp2px(10,this)
        val footerBinding = OnlyTextviewContentCenterItemBinding.inflate(layoutInflater)
        footerBinding.contentTextTv.text = "更多带教记录"
        footerBinding.contentTextTv.setTextColor(getColor(R.color.main_color))
        footerBinding.contentTextTv.setPadding(marginValue,marginValue,marginValue,marginValue)
        // Tapping resets the page size to 10 and reattaches the load-more listener. It then
        // reloads from page 1 and drops every footer, this one included.
        footerBinding.contentTextTv.setOnClickListener {
            mSize = 10
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                requestData(isFirst = false)
            }
            requestData()
            mAdapter.removeAllFooterView()
        }
        mAdapter.addFooterView(footerBinding.root)
    }

}
