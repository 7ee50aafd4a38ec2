/*
 * Shows a paged list of one dorm's lights-out records, taking the dorm id from the fragment
 * arguments. The initial load and pull-to-refresh request page 1. Scrolling to the end of the list
 * triggers the adapter's load-more callback, which requests the next page. Each request hands the
 * view model the page number, the dorm id and the swipe layout. Results come back through
 * mCheckBedtimeRecordListMLD. The observer reads mCurrentPage, which the request step sets, to
 * decide whether to replace the list or append to it.
 */
package com.ek.dormlib.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.activity.DormDetailActivity
import com.ek.dormlib.adapter.CheckBedtimeRecordAdapter
import com.ek.dormlib.model.DormViewModel

/**
 * 查看宿舍熄灯记录
 */
private const val DORM_ID_PARAMS = "dormId"

class CheckBedtimeFragment:BaseFragment<DormDetailActivity>(),OnLoadMoreListener {
    companion object {

        /**
         * Stores the dorm id in the arguments bundle under DORM_ID_PARAMS, the same key that
         * onCustomerViewCreated reads it back with.
         */
        fun getInstance(dormId: Int):CheckBedtimeFragment {
            return CheckBedtimeFragment().apply {
                arguments = Bundle().apply {
                    putInt(DORM_ID_PARAMS,dormId)
                }
            }
        }
    }

    private lateinit var mViewModel: DormViewModel
    private lateinit var mBinding:SwipeRecyclerBaseLayoutBinding
    /**
     * Stays null until onCustomerViewCreated reads the argument, and is passed to the view model
     * unchanged.
     */
    private var mDormId:Int? = null
    /**
     * Holds the page of the latest request, starting at 1; the observer treats the value 1 as a
     * full reload and any other value as a next page.
     */
    private var mCurrentPage = 1;
    private val mAdapter: CheckBedtimeRecordAdapter by lazy { CheckBedtimeRecordAdapter() }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mBinding.topBlank.visibility = View.GONE
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestFirstPage()
        }
        // This is null only when there are no arguments; a bundle without the key gives 0 from
        // getInt.
        mDormId = arguments?.getInt(DORM_ID_PARAMS)
        requestFirstPage()
        recordList()
    }

    /**
     * 包含刷新和加载后拿第一页内容
     */
    @SuppressLint("WrongConstant")
    private fun requestFirstPage(isFirst:Boolean = true) {
        // Example: after two load-mores the page is 3, and a pull-to-refresh resets it to 1, so
        // the next response replaces the rows instead of appending.
        if(isFirst){
            mCurrentPage = 1
        }else{
            mCurrentPage++;
        }
        mViewModel.checkBedtimeRecord(mCurrentPage,mDormId,mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.mCheckBedtimeRecordListMLD.observe(this) {
            if(mCurrentPage == 1){
                // The placeholder is attached before setList, so an empty first page shows the
                // empty-data layout rather than a blank list.
                if(it.isEmpty()){
                    val emptyDataLayoutBinding = EmptyDataLayoutBinding.inflate(
                        layoutInflater)
                    mAdapter.setEmptyView(emptyDataLayoutBinding.root)
                }
                mAdapter.setList(it)
            }else{
                if(it.isEmpty()){
                    // An empty later page means there is nothing more to fetch, so load-more is
                    // ended instead of completed.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else{
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }
    }

    private fun recordList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        //加载方式根据业务需求来设定，有的是首页就展示百分之六七十，后面再加载
        //有的是自动加载下一页
        //有的是不自动显示，需要手动触发才好加载下一页
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        //监听滑动到最后处理
    }

    override fun onLoadMore() {
        //加载下一页
        requestFirstPage(false) //加载下一页
    }
}
