/*
 * Shows a paged, searchable list of hospitals from CommenViewModel and returns the tapped one to
 * the calling screen. onCustomerCreate binds the layout, gets the view model, wires the list and
 * the search box, and then asks for page 1. Results come back through hospitalDataMLD.
 * mCurrentPage is set by requestFirst before each request and read by the observer to decide
 * whether to replace the list or append to it.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.R
import com.ek.commenlib.adapter.LeftTextStyleAdapter
import com.ek.commenlib.databinding.SelectHosActivityBinding
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.EditTextChangeListener
import androidx.lifecycle.ViewModelProvider

private const val TAG = "SelectHospitalActivity"

/**
 * 选择医院界面
 */
class SelectHospitalActivity : BaseActivity(), OnLoadMoreListener {

    private lateinit var mViewModel: CommenViewModel

    private lateinit var mBinding: SelectHosActivityBinding

    private val mAdapter by lazy {
        LeftTextStyleAdapter()
    }

    // 当前页
    private var mCurrentPage = 1

    // 搜索关键字
    private var mSearchKey: String? = null

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * 根据Intent传入的数据显示标题
     */
    override fun initBaseTitleBar() {
        val stringExtra = intent.getStringExtra("title")
        // The heading is built from the "title" extra, so a title of "医院" shows as "选择医院".
        mBinding.titleSelectHos.titleBaseTitleBar.text = "选择${stringExtra}"

        mBinding.titleSelectHos.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.select_hos_activity)
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        hospitalList()
        inputBoxListener()
        requestFirst()
    }

    /**
     * 请求数据
     */
    private fun requestFirst(isFirst: Boolean = true) {
        // A fresh request (from startup or a search) restarts at page 1, and load-more moves to
        // the next page, so page 1, then 2 after one load-more.
        if (isFirst) {
            mCurrentPage = 1
        } else {
            mCurrentPage++
        }
        mViewModel.requestHospitalData(mCurrentPage, mSearchKey)
    }

    /**
     * 输入框监听
     */
    private fun inputBoxListener() {
        mBinding.searchSelectHos.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips change events where nothing was removed and nothing was added; typing "a"
                // into an empty box gives before 0 and count 1, so it goes on.
                if (before == 0 && count == 0) return
                // Surrounding spaces are trimmed, so "  a " searches for "a", and every keystroke
                // restarts paging.
                mSearchKey = s?.toString()?.trim()
                requestFirst()
            }
        })
    }

    /**
     * 监听返回的数据
     */
    override fun onResponseResult() {
        mViewModel.hospitalDataMLD.observe(this) {
            // Page 1 replaces whatever the list held, so a new search never mixes with older
            // results.
            if(mCurrentPage == 1) {
                if(it.isEmpty()) {
                    val emptyView =
                        layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setList(it)
            }else {
                if(it.isEmpty()) {
                    // An empty later page means there is no more data, so load-more is closed
                    // instead of appending.
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
        }
    }

    /**
     * 列表展示
     */
    private fun hospitalList() {
        // The type falls back to 1 when the caller sent none, and it is passed back unchanged with
        // the result.
        val hosType = intent.getIntExtra("type", 1)
        mBinding.recyclerSelectHos.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSelectHos.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val hosItem = mAdapter.data[position]
            val intent = Intent()
            intent.putExtra("type", hosType)
            intent.putExtra("hosName", hosItem.name)
            intent.putExtra("hosId", hosItem.id)
            setResult(RESULT_OK, intent)
            finish()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    /**
     * Called by the adapter's load-more module when the list needs more items, so this fetches the
     * next page.
     */
    override fun onLoadMore() {
        requestFirst(false)
    }


}
