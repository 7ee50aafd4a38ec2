package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.R
import com.ek.dormlib.adapter.TranslateDormAllotAdapter
import com.ek.dormlib.databinding.DormAllotRecyclerFragmentBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.mydorm.ChangeDormActivity
import com.ek.dormlib.mydorm.TranslateDormActivity

private const val PAGE_TYPE = "pageType"

class TranslateDormAllotFragment : BaseFragment<TranslateDormActivity>() {
    lateinit var mBinding: DormAllotRecyclerFragmentBinding
    private var pageType: Int = 3
    lateinit var mViewModel: DormViewModel
    private val mAdapter: TranslateDormAllotAdapter by lazy {
        TranslateDormAllotAdapter(
            mActivity
        )
    }
    /**
     * Assigned in initLayout and unregistered in onDestroyView, so each view gets exactly one
     * registered observer.
     */
    lateinit var dataSetObserver: AdapterDataObserver


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DormAllotRecyclerFragmentBinding.inflate(inflater)

        //当mAdapter中添加或移除item时更新提示语
        dataSetObserver = object : AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                mBinding.tvEmpty.isVisible = mAdapter.itemCount == 0
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                mBinding.tvEmpty.isVisible = mAdapter.itemCount == 0
            }
        }
        // Registered per view creation and paired with the unregister in onDestroyView. Without
        // that, observers would pile up and touch an old binding.
        mAdapter.registerAdapterDataObserver(dataSetObserver)
        return mBinding.root
    }

    companion object {
        fun getInstance(pageType: Int): TranslateDormAllotFragment {
            val fragment = TranslateDormAllotFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, pageType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mBinding.swipeRecyclerSrl.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        ) //设置下拉刷新进度動畫的颜色）,
        mBinding.swipeRecyclerSrl.setOnRefreshListener {
            requestNetData()
        }
        // getInt returns 0 for a missing key, so 3 is used only when arguments are null.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 3
        // pageType has to be set first, because the adapter and the footer text and action both
        // read it.
        dormList()
        addTiaoSu()
        // Shows the spinner until the request started from onStart completes.
        mBinding.swipeRecyclerSrl.isRefreshing = true
    }

    override fun onStart() {
        super.onStart()
        requestNetData()
    }

    /**
     * Runs on every onStart and on each pull-to-refresh.
     */
    private fun requestNetData() {
        // 页面类型3请求列表类型2，其余请求列表类型3
        val listType =
            if (pageType == 3) 2 else 3
        mViewModel.requestChangeDormListByStu(listType , mBinding.swipeRecyclerSrl)
    }

    override fun onResponseResult() {
        mViewModel.changeDormBeanListMLD.observe(this){
            if (it.isEmpty()) {
                val emptyView =
                    layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }

    private fun addTiaoSu() {
        with(mBinding.tvFooterTiaoSu) {
            isVisible = true
            // Page type 3 shows "添加调宿", 4 shows "添加订单", and any other value shows "添加退宿".
            text = when (pageType) {
                3 -> "添加调宿"
                4 -> "添加订单"
                else -> "添加退宿"
            }
            this.setOnClickListener {
                //点击添加调宿/退宿申请
                if (pageType == 4) {
                    // Page type 4 opens a sheet on the host TranslateDormActivity instead of
                    // starting a new screen.
                    mActivity.showQuitQuerySheet()
                } else {
                    startActivity(Intent(requireActivity(), ChangeDormActivity::class.java))
                }
            }
        }
    }

    private fun dormList() {
        mBinding.swipeRecyclerRv.layoutManager = LinearLayoutManager(mActivity)
        mBinding.swipeRecyclerRv.adapter = mAdapter
        mAdapter.setPageType(pageType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mAdapter.unregisterAdapterDataObserver(dataSetObserver)
    }
}
