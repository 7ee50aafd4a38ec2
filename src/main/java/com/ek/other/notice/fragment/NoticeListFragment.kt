/*
 * Shows one tab of the notice list. The tab name stored in the fragment's arguments is mapped by
 * DataOther to a list type, and NoticeViewModel fetches that type one page at a time.
 * Pull-to-refresh, the first load and a true value on submitStatusMLD all request page 1. The
 * adapter's load-more listener asks for the page held in index. Results come back on noticeListMLD
 * and go through PageUtils, which resets index. Tapping a row raises its local popular count and
 * opens Pdf2Activity with the notice id.
 */
package com.ek.other.notice.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.Pdf2Activity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.NoticeBean
import com.ek.commenlib.utils.PageUtils
import com.ek.other.R
import com.ek.other.notice.activity.NoticeListActivity
import com.ek.other.notice.adapter.NoticeListAdapter
import com.ek.other.notice.model.NoticeViewModel
import com.ek.other.utils.DataOther

private const val TAG = "NoticeListFragment"

const val TAB_ITEM_PARAMS = "tabItem"

class NoticeListFragment : BaseFragment<NoticeListActivity>() {

    companion object {
        @JvmStatic
        fun getInstance(tabItem: String): NoticeListFragment {
            // The tab name goes into the arguments bundle so the fragment can rebuild it after
            // being recreated.
            return NoticeListFragment().apply {
                val bundle = Bundle()
                bundle.putString(TAB_ITEM_PARAMS, tabItem)
                arguments = bundle
            }
        }

    }

    private lateinit var mViewModel: NoticeViewModel
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var adapter: NoticeListAdapter
    /**
     * Holds the page to request next. It is set to 1 on a refresh and replaced by the PageUtils
     * result after each response.
     */
    private var index: Int = 1
    private var listType: Int = 1
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.swipe_recycler_base_layout, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // The ViewModel is scoped to this fragment, so each tab has its own LiveData and requests.
        mViewModel = ViewModelProvider(this).get(NoticeViewModel::class.java)
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)

        mBinding.swipeGraduation.setOnRefreshListener {
            requestNoticeList()
        }

        noticeListContainer()
        /*
        这里主要监听，当处理了列表中的某一项时，需要刷新列表，
         */
        mViewModel.submitStatusMLD.observe(this, Observer {
            if (it) {
                requestNoticeList()
            }
        })
        // Shows the spinner before the first request. The swipe layout is also handed to the view
        // model with every request.
        mBinding.swipeGraduation.isRefreshing = true
        requestNoticeList()
    }

    /**
     * isFirst defaults to true for refreshes. Load-more passes false so the current index is kept.
     */
    private fun requestNoticeList(isFirst: Boolean = true) {
        val tabItem = arguments?.getString(TAB_ITEM_PARAMS)
        if (isFirst) index = 1
        // The non-null assertion throws if the fragment was built without the tabItem argument
        // that getInstance sets.
        listType = DataOther.getNoticeTypeMap(tabItem!!)
        mViewModel.requestNoticeList(index, listType, mBinding.swipeGraduation)
    }

    private fun noticeListContainer() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(getMActivity())
        adapter = NoticeListAdapter()
        mBinding.recyclerGraduation.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NoticeBean
            /*点击进入查看后，将本地阅读数量加1*/
            item.popular = if (item.popular != null) item.popular!! + 1 else null
            adapter.notifyItemChanged(position)
            val intent = Intent(getMActivity(), Pdf2Activity::class.java)
            intent.putExtra("title", "详情")
            intent.putExtra("noticeId", item.id)
            startActivity(intent)
        }
        loadMoreData()
        responseResult()
    }

    private fun loadMoreData() {
        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener {
            requestNoticeList(false)
        }
    }

    private fun responseResult() {
        mViewModel.noticeListMLD.observe(this, Observer {
            // PageUtils returns the next page index, using a page size of 10.
            // A missing result or missing rows is an empty page.
            index = PageUtils.loadMoreData(adapter, it ?: ArrayList(), index, 10)
        })
    }


}
