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
import com.ek.dormlib.mydorm.TransferDormActivity

private const val PAGE_TYPE = "pageType"
private const val TAG = "TranslateDormFragment"

class TranslateDormFragment :
    BaseFragment<MyDormActivity>(){

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: DormViewModel
    private var mPageType: Int? = null
    private val mAdapter: TiaoSuAdapter by lazy { TiaoSuAdapter(mActivity) }
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        arguments?.let { mPageType = it.getInt(PAGE_TYPE) }
        mBinding.swipeGraduation.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeGraduation.setOnRefreshListener {
            requestNetData()
        }
        dormList()
        addZhuanSu()
        mBinding.swipeGraduation.isRefreshing
    }

    override fun onStart() {
        super.onStart()
        requestNetData()
    }
    private fun requestNetData(){
        mViewModel.requestChangeDormListByStu(mPageType, mBinding.swipeGraduation)
    }
    override fun onResponseResult() {
        mViewModel.changeDormBeanListMLD.observe(this){
            if (it.isNullOrEmpty()){
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
        }
    }
    companion object{
        fun getInstance(pageType: Int): TranslateDormFragment {
            val dormFragment = TranslateDormFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE,pageType)
            dormFragment.arguments = bundle
            return dormFragment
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
        mAdapter.setPageType(mPageType)

    }

}
