/*
 * List screen built on a swipe-refresh RecyclerView layout. After the view is created, it wires
 * pull-to-refresh, reads the tab argument, runs the subclass onViewCreated, shows the spinner and
 * requests the first page. The subclass is expected to call listContainer to attach its adapter.
 * Paging goes through onLoadMore, which calls requestFirstData(false), so one method serves the
 * first load, refresh and load-more.
 */
package com.ek.commenlib.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding

/**
 *  封装recyclerview
 */
abstract class BaseListFragment<T : AppCompatActivity> : BaseFragment<T>(),
    OnLoadMoreListener {

    lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    var mCurrentPage: Int = 1
    /**
     * Stays -1 when the fragment has no arguments.
     */
    var mTabStatus: Int = -1
    var mSearchKey = ""

    companion object {
        const val TAB_PARAMS = "tabParam"
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        mBinding.topBlank.setVisibility(View.GONE)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // A swipe calls requestFirstData() with its default of true, so a refresh is handled like
        // the first load.
        setSwipeRefresh(mBinding.swipeGraduation) {
            requestFirstData()
        }
        // If arguments exist but lack the key, getInt returns 0, not -1.
        mTabStatus = arguments?.getInt(TAB_PARAMS) ?: -1
        // This is the subclass's no-argument hook, not Fragment.onViewCreated(View, Bundle). It
        // runs before the first request so the adapter can be attached first.
        onViewCreated()
        // The spinner is turned on by hand because the refresh listener fires only on a user
        // swipe.
        mBinding.swipeGraduation.isRefreshing = true
        requestFirstData()
    }

    /**
     * 子类实现 首次进来请求数据时机
     */
    abstract fun requestFirstData(isFirst:Boolean = true)

    /**
     * 初始化
     */
    abstract fun onViewCreated()


    fun <M> listContainer(adapter: BaseQuickAdapter<M, *>, isLoadMore: Boolean = true) {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = adapter
        if (isLoadMore) {
            adapter.loadMoreModule.setOnLoadMoreListener(this@BaseListFragment)
        }
        // Only the position is forwarded to the subclass.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener(position)//响应回调点击事件
        }
    }

    override fun onLoadMore() {
        requestFirstData(false)
    }

    /**
     *  设置监听事件
     */
    abstract fun  onItemClickListener(position: Int)

}
