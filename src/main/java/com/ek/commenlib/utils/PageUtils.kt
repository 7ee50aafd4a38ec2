/*
 * Feeds paged results into a BaseQuickAdapter, replacing data on the first page and appending on
 * later ones. It switches the load-more module on or off depending on whether a full page arrived.
 * loadMoreData returns the page for the next request, which the caller passes back as index.
 * setAdapterList is the unpaged variant.
 */
package com.ek.commenlib.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ek.commenlib.R

object PageUtils {
    /**
     * 分页加载数据，返回下一次请求的页码
     */
    fun <T> loadMoreData(
        adapter: BaseQuickAdapter<T, *>, list: List<T>, index: Int,size:Int = 10
    ): Int {
        var page = index
        // A full page of size or more items advances the page, and a short page keeps the index.
        // At index 1, 10 of 10 items returns 2, while 4 items returns 1.
        if (list.size >= size) {
            page += 1
            adapter.loadMoreModule.isAutoLoadMore = true           //列表滑动到底部时自动加载更多
            adapter.loadMoreModule.isEnableLoadMore = true
        }
        // Page 1 replaces the data and sets the empty layout, shown when list is empty. A short
        // first page turns load more off.
        if (index == 1) {
            adapter.setEmptyView(R.layout.empty_data_layout)
            adapter.setList(list)
            if (list.size < size) {
                adapter.loadMoreModule.isAutoLoadMore = false
                adapter.loadMoreModule.isEnableLoadMore = false     //关闭加载更多
            }
        } else {
            // Later pages append. A full page completes the current load, while a short or empty
            // page calls loadMoreEnd(true); for example, index 3 with 3 items returns 3.
            adapter.addData(list)
            if (list.isNotEmpty() && list.size >= size) {
                adapter.loadMoreModule.loadMoreComplete()   //本页加载完成
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)   //没有更多数据
            }
        }
        return page
    }

    /**
     * 设置列表数据，数据为空时显示空布局
     */
    fun <T> setAdapterList(
        adapter: BaseQuickAdapter<T, *>, list: List<T>
    ) {
        // The empty layout is set only when the list is empty, before setList replaces the data.
        if (list.isEmpty()) {
            adapter.setEmptyView(R.layout.empty_data_layout)
        }
        adapter.setList(list)
    }

}
