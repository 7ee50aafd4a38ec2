/*
 * Lists the current student's dorm transfer requests and offers a floating button that opens
 * TransferDormActivity to start a new one. The request runs in onStart, not on view creation, so
 * the list reloads whenever the fragment becomes visible again, including after returning from
 * TransferDormActivity. onCustomerViewCreated only sets up the list and button and switches the
 * refresh spinner on, so the spinner is already showing when that first request goes out. Each
 * result replaces the adapter's whole list; there is no paging.
 */
package com.ek.dormlib.fragment

import android.content.Intent
import android.graphics.Color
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
import com.ek.dormlib.mydorm.TransferDormActivity

class ZhuanSuFragment : BaseFragment<MyDormActivity>() {

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: DormViewModel
    private val mAdapter: TiaoSuAdapter by lazy { TiaoSuAdapter(mActivity) }
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestNetData()
        }
        dormList()
        addZhuanSu()
        // Shows the spinner before the request in onStart goes out. The refresh view is handed to
        // the view model with each request.
        mBinding.swipeGraduation.isRefreshing = true
    }

    override fun onStart() {
        super.onStart()
        requestNetData()
    }
    private fun requestNetData(){
        // Always asks for page 1, because results replace the list rather than being appended.
        mViewModel.requestChangeDormListByStu(1, mBinding.swipeGraduation)
    }
    override fun onResponseResult() {
        // The observer is tied to the fragment's own lifecycle, not to the view's.
        mViewModel.changeDormBeanListMLD.observe(this){
            // An empty result sets the empty view before setList, so the empty view shows in place
            // of rows.
            if (it.isEmpty()){
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }
    companion object{
        fun getInstance(): ZhuanSuFragment {
            return ZhuanSuFragment()
        }
    }

    private fun addZhuanSu() {
        mBinding.floatNoticeBtn.visibility = View.VISIBLE
        mBinding.floatNoticeBtn.setOnClickListener {
            startActivity(Intent(mActivity,TransferDormActivity::class.java))
        }
    }
    private fun dormList(){
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.setPageType(5)

    }
}
