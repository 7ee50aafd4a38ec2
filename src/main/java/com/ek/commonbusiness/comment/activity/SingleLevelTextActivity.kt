/*
 * Lets the user pick one organization from a searchable list and hands it back to the caller as
 * the activity result. The search box and pull-to-refresh both re-request through DicVM with the
 * current search key. The results arrive through mDicList's observer, which fills both the model
 * list and the adapter's text rows in the same order. A tap returns the model at that position
 * with RESULT_OK and closes the screen.
 */
package com.ek.commonbusiness.comment.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.DicVM
import com.ek.commonbusiness.comment.adapter.SingleTextCenterAdapter
import com.ek.commonbusiness.databinding.TitleSearchSwipeRecyclerBinding
import com.ek.lcsxs.modellib.model.base.DictBean

//单层文本选择结果
class SingleLevelTextActivity : BaseActivity() {
    private lateinit var mBinding: TitleSearchSwipeRecyclerBinding
    private lateinit var mViewModel: DicVM
    /**
     * This stays null until the user searches, and it is passed to getOrganization as it is.
     * Refreshing reuses the last key.
     */
    private var mSearchKey: String? = null
    private val mDicList = arrayListOf<DictBean>() //数据项
    private val mAdapter by lazy { SingleTextCenterAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.title_search_swipe_recycler
        )
        mViewModel = ViewModelProvider(this)[DicVM::class.java]

        //初始化搜索
        mBinding.searchAllList.root.visibility = View.VISIBLE
        //初始化SWIPE控件
        mBinding.swipeAllList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeAllList.setOnRefreshListener {
            requestData()
        }

        setTitleBackKey(mBinding.titleBarAllList, "选择人事关系所在单位")
        searchListener(mBinding.searchAllList) {
            mSearchKey = it
            requestData()
        }

        //初始化数据
        dataList()
        mBinding.swipeAllList.isRefreshing = true
        requestData()
    }

    private fun requestData() {
        mViewModel.getOrganization(mSearchKey, mBinding.swipeAllList)
    }

    //callback
    override fun onResponseResult() {
        mViewModel.mDicMLD.observe(this) {
            // The old rows are cleared before the new ones are added, so positions keep lining up
            // with the adapter after each search.
            mDicList.clear()
            mDicList.addAll(it)
            mAdapter.setList(it.map { item->item.value?:"" })
        }
    }


    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    //单个数据
    private fun dataList() {
        mBinding.recyclerAllList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerAllList.adapter = mAdapter
        //点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = intent
            intent.putExtra("dictModel", mDicList[position])
            setResult(RESULT_OK, intent)
            // The result is set before finishing, so the caller receives RESULT_OK together with
            // the chosen model.
            finish()

        }
    }
}
