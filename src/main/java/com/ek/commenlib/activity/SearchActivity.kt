/*
 * Lets the user search colleges and pick one, returning its id, name and collegeCode to the
 * caller. Typing or tapping clear sends the key to CommenViewModel.searchCollegeList, and results
 * arriving on jiaoYanShiMLD replace the ZhiChengAdapter list. The adapter is created in
 * searchResultList before searchResultResponse registers the observer that writes to it. Tapping a
 * result ends the activity with RESULT_OK.
 */
package com.ek.commenlib.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.adapter.ZhiChengAdapter
import com.ek.commenlib.databinding.ActivitySearchBinding
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.widget.EditTextChangeListener

/***高校搜索页面***/
class SearchActivity : BaseActivity() {
    private lateinit var mBinding: ActivitySearchBinding
    private lateinit var mCommentVM: CommenViewModel
    private lateinit var adapter: ZhiChengAdapter

    override fun initBaseTitleBar() {
        val titleStr = intent.getStringExtra("title")
        mBinding.titleBarSearch.titleBaseTitleBar.text = titleStr
        mBinding.titleBarSearch.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, com.ek.commenlib.R.layout.activity_search)
        mCommentVM = ViewModelProvider(this)[CommenViewModel::class.java]
        searchContainer()
        searchResultList()
        searchResultResponse()
        // Sends an initial query with an empty key, so the list is filled before anything is
        // typed.
        mCommentVM.searchCollegeList("")
    }

    /***盛放响应数据**/
    private fun searchResultResponse() {
        mCommentVM.jiaoYanShiMLD.observe(this) {
            adapter.setList(it)
        }
    }

    private var searchKey: String? = null
    private fun searchContainer() {
        mBinding.searchSearchPage.clearTextSearch.setOnClickListener {
            mBinding.searchSearchPage.searchEtSelectStu.setText("")
        }
        mBinding.searchSearchPage.searchEtSelectStu.addTextChangedListener(object :
            EditTextChangeListener() {
            // Holds the trimmed text from just before each change, so afterText can tell whether
            // the box was already empty.
            var beforeStr: String = ""
            override fun afterText(content: String?) {
                // Skips the query when the box goes from empty (spaces ignored) to empty, such as
                // setting "" on a field that is already blank.
                if (TextUtils.isEmpty(beforeStr) && TextUtils.isEmpty(content)) return
                // The clear button shows only while the box holds text.
                mBinding.searchSearchPage.clearTextSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                searchKey = content
                mCommentVM.searchCollegeList(searchKey)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                beforeStr = s.toString().trim()
            }
        })
        // This call replaces the clear listener set at the top of this method, so tapping clear
        // also resets searchKey and queries with an empty key.
        mBinding.searchSearchPage.clearTextSearch.setOnClickListener {
            mBinding.searchSearchPage.searchEtSelectStu.setText("")
            searchKey = ""
            mCommentVM.searchCollegeList(searchKey)
        }
    }

    private fun searchResultList() {
        mBinding.searchResultRecycler.layoutManager = LinearLayoutManager(this)
        adapter = ZhiChengAdapter("院校搜索结果")
        val emptyView =
            layoutInflater.inflate(
                com.ek.commenlib.R.layout.empty_data_layout, null, false
            )
        adapter.setEmptyView(emptyView)
        mBinding.searchResultRecycler.adapter = adapter
        // The tapped row is read from the list the observer last set, and its fields go back to
        // the caller.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("id", adapter.data[position].id)
            intent.putExtra("name", adapter.data[position].name)
            intent.putExtra("collegeCode", adapter.data[position].collegeCode)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
