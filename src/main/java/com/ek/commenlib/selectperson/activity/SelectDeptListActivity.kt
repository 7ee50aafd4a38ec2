/*
 * Shows a list of departments and returns the tapped one to the caller. onCustomerCreate binds the
 * layout, disables pull-to-refresh, gets CommenViewModel, sets up the list and starts the request.
 * The data arrives through the LiveData that onResponseResult observes, which fills the adapter.
 * Tapping a row returns that bean under "selectedOption" with RESULT_OK and closes the screen.
 */
package com.ek.commenlib.selectperson.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.selectperson.adapter.SelectDeptAdapter
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.viewmodel.CommenViewModel

class SelectDeptListActivity : BaseActivity() {
    private val mAdapter: SelectDeptAdapter by lazy {
        SelectDeptAdapter()
    }
    private lateinit var mBinding: TitleRecyclerLayoutBinding
    private lateinit var mViewModel: CommenViewModel


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        //关闭下拉刷新
        mBinding.swipeTitle.isEnabled = false
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        setTitleBackKey(mBinding.titleBar, "请选择")
        listContainer()
        //请求数据
        requestData()
    }

    private fun listContainer() {
        mBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.titleRecycler.setBackgroundResource(R.color.white)
        mBinding.titleRecycler.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean: DeptAndPersonBean = mAdapter.data[position]
            val intent = Intent()
            // The bean is cast so the Parcelable overload of putExtra is used. The caller reads it
            // back under the same key.
            intent.putExtra("selectedOption", bean as Parcelable)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    private fun requestData() {
        mViewModel.requestFurStudyDeptList()
    }


    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.getPersonListMLD().observe(this) {
            // The empty view is set before the list, so an empty response shows the empty layout
            // instead of a blank page.
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)
        }
    }
}
