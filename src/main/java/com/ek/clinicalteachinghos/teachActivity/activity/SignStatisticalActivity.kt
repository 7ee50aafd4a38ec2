/*
 * Shows who has signed in for one task. Intent extras choose the task, the menu entry and the sign
 * status, and a CommenViewModel request fills a swipe-refreshable list through SignPersonAdapter.
 * The menu entry's component decides which of two view-model requests runs, both on first create
 * and on each pull-to-refresh. Each result arrives through the observed person list, which
 * rewrites the header count and the adapter contents.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SignStatisticalActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.SignPersonAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.viewmodel.CommenViewModel

/**
 *  签到统计
 */
class SignStatisticalActivity : BaseActivity() {
    private lateinit var mBinding: SignStatisticalActivityBinding
    private lateinit var mViewModel: CommenViewModel
    /**
     * Stays -1 when the intent carries no taskId, and is passed on to the request unchanged.
     */
    private var mTaskId: Int = -1 // 任务id
    private val mAdapter: SignPersonAdapter by lazy { SignPersonAdapter() }
    private var mMenuBean: WorkbenchEntity? = null //首页二级菜单详情

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Reads mBinding, so it works only after onCustomerCreate has assigned it; the default title
     * is used when no "title" extra is given.
     */
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title") ?: "签到统计"
        mBinding.titleBar.titleBaseTitleBar.text = title
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.sign_statistical_activity
        )
        mViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        mBinding.swipeSignStatistical.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeSignStatistical.setOnRefreshListener { requestData() }
        mTaskId = intent.getIntExtra("taskId", -1)
        mMenuBean = intent.getParcelableExtra("menuModel")
        val signStatus = intent.getIntExtra("signStatus", -1)
        val signNum = intent.getStringExtra("signNum")
        // Shows the caller's count until a response replaces it; a missing extra puts the text
        // null inside the brackets.
        mBinding.signPersonNumTv.text = "签到 ( $signNum )"
        // For hospital activities with sign status 0 the header is hidden, though later responses
        // still rewrite its text.
        if (mMenuBean?.component == "Hospital_Activity"){
            if (signStatus == 0){
                mBinding.signPersonNumTv.visibility = View.GONE
            }
        }
        // Attaches the adapter and gives it the sign status before the first request is sent.
        signPersonList(signStatus)
        requestData()
    }

    private fun requestData() {
        // Repeats the component check from onCustomerCreate, so a refresh asks for the same kind
        // of list as the first load.
        if (mMenuBean?.component == "Hospital_Activity"){
            mViewModel.requestSignStatisByHosActivityList(mTaskId, mMenuBean, mBinding.swipeSignStatistical)
        }else{
            mViewModel.requestSignStatisticalList(mTaskId, mMenuBean, mBinding.swipeSignStatistical)
        }
    }

    override fun onResponseResult() {
        mViewModel.mTeachQrPersonListMLD.observe(this) {
            // Counts people whose sign is 1; for example, five people with three signed give "签到 (
            // 3/5 )".
            val count = it.filter { person -> person.sign == 1 }.size
            mBinding.signPersonNumTv.text = "签到 ( $count/${it.size} )"
            // An empty list sets the empty view before setList so the placeholder shows; a
            // non-empty result leaves any earlier empty view in place.
            if (it.isEmpty()) {
                val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(emptyBinding.root)
            }
            mAdapter.setList(it)
        }
    }

    private fun signPersonList(signStatus: Int) {
        mBinding.recyclerSignStatistical.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSignStatistical.adapter = mAdapter
        mAdapter.setSignStatus(signStatus)
    }

    override fun onStop() {
        super.onStop()
        // Clears a refresh spinner that is still showing when the screen stops.
        if (mBinding.swipeSignStatistical.isRefreshing) {
            mBinding.swipeSignStatistical.isRefreshing = false
        }
    }
}
