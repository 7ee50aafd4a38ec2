/*
 * Lists a student's dorm change records in a pull-to-refresh RecyclerView backed by TiaoSuAdapter,
 * with a floating button that opens either the quit-dorm or the change-dorm application. pageType
 * comes in through getInstance's arguments and decides both the list type requested from
 * DormViewModel and the button's target screen. The list is requested again on every onStart and
 * on each pull-to-refresh, and each changeDormBeanListMLD emission replaces the adapter's rows.
 * onStart and onResponseResult both read the lateinit mViewModel, so they rely on
 * onCustomerViewCreated having set it.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.dormlib.R
import com.ek.dormlib.activity.MyDormActivity
import com.ek.dormlib.adapter.TiaoSuAdapter
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.mydorm.ChangeDormActivity
import com.ek.dormlib.mydorm.QuitDormActivity

private const val PAGE_TYPE = "pageType"

class TiaoSuListFragment : BaseFragment<MyDormActivity>() {
    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private var pageType: Int = 3
    private lateinit var mViewModel: DormViewModel
    private val mAdapter: TiaoSuAdapter by lazy { TiaoSuAdapter(mActivity) }
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    companion object {
        fun getInstance(pageType: Int): TiaoSuListFragment {
            val fragment = TiaoSuListFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, pageType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mBinding.swipeGraduation.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )//设置下拉刷新进度動畫的颜色）
        mBinding.swipeGraduation.setOnRefreshListener {
            requestNetData()
        }
        // getInt returns 0 for a missing key in an existing bundle, so the fallback of 3 applies
        // only when arguments is null; it is read before dormList and addTiaoSu, which pass
        // pageType on to the adapter and the button.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 3
        dormList()
        addTiaoSu()
        // Only the spinner starts here; the actual request is made in onStart.
        mBinding.swipeGraduation.isRefreshing = true
    }

    override fun onStart() {
        super.onStart()
        requestNetData()
    }

    private fun requestNetData() {
        // 页面类型3请求列表类型2，其余请求列表类型3
        val listType =
            if (pageType == 3) 2 else 3
        mViewModel.requestChangeDormListByStu(listType , mBinding.swipeGraduation)
    }

    override fun onResponseResult() {
        mViewModel.changeDormBeanListMLD.observe(this){ it ->
            if (it.isEmpty()){
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }

    private fun addTiaoSu() {
        with(mBinding.floatNoticeBtn) {
            visibility = View.VISIBLE
            this.setOnClickListener {
                // 页面类型4进入退宿申请，其余进入调宿申请
                if (pageType == 4) {
                    startActivity(Intent(requireActivity(), QuitDormActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), ChangeDormActivity::class.java))
                }
            }
        }
    }

    private fun dormList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.setPageType(pageType)
    }

}
