/*
 * Shows a refreshable list of appraisal entries fetched through AppraiseVM, and opens
 * AppraiseOptionActivity for the entry the user taps. onCustomerCreate binds the layout, wires the
 * adapter and sends the first request, and each pull-to-refresh sends that same request again.
 * Results arrive through mAppraiseListMLD, which onResponseResult observes. Every response
 * replaces the whole adapter list, so nothing is paged or appended.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.AppraiseAdapterByStu
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding

/*
* 鉴定列表，点击条目进入鉴定选项页
* */
class OutDeptAppraiseByStuActivity : BaseActivity() {
    private lateinit var mViewModel: AppraiseVM
    /**
     * Lazy, so it is built on first use in appraiseList; the observer and the click handler then
     * share this one instance.
     */
    private val mAdapter: AppraiseAdapterByStu by lazy { AppraiseAdapterByStu() }
    private lateinit var mBinding: TitleSwipeRecyclerBinding
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        // Reads the lateinit mBinding, so this must run after onCustomerCreate has assigned it, or
        // the access throws.
        mBinding.titleBaseTitleList.titleBaseTitleBar.text=title
        mBinding.titleBaseTitleList.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mViewModel= ViewModelProvider(this).get(AppraiseVM::class.java)
        mBinding = DataBindingUtil.setContentView(this,R.layout.title_swipe_recycler)
        mBinding.topBlankBase.visibility= View.VISIBLE
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW)
        // A refresh sends the same request as the first load; there is no page state to reset.
        mBinding.swipeBaseTitleList.setOnRefreshListener { requestFirstData() }
        // The adapter is attached before the first request, so the first response lands in a list
        // that is already wired.
        appraiseList()
        requestFirstData()
    }

    private fun requestFirstData() {
        // The swipe layout goes to the view model together with the request.
        mViewModel.requestAppraiseList(mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        mViewModel.mAppraiseListMLD.observe(this){
            // On an empty result the empty view is set first, and setList then clears any rows
            // shown before.
            if (it.isEmpty()) mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
            mAdapter.setList(it)
        }
    }

    override fun getBaseActivity(): AppCompatActivity =this

    private fun appraiseList() {
        mBinding.recyclerBaseTitleList.layoutManager=LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter=mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, AppraiseOptionActivity::class.java)
            // The extras are read from the adapter's data at the tapped position, so they match
            // the row as currently displayed.
            intent.putExtra("userId",mAdapter.data[position].userId)
            intent.putExtra("deptId",mAdapter.data[position].deptId)
            startActivity(intent)
        }
    }
}
