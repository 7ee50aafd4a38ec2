package com.ek.attendance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.R
import com.ek.attendance.adapter.AttendanceReissueListAdapter
import com.ek.attendance.entity.AttendanceReissueBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ToDoneDetailActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding

/**
 * 补卡记录
 */
class AttendanceReissueListActivity: BaseActivity() {
    private lateinit var mBinding: TitleSwipeRecyclerBinding
    private lateinit var mViewModel: SignRulesViewModel
    private var mTitle = "补卡申请记录"

    private val mAdapter: AttendanceReissueListAdapter by lazy { AttendanceReissueListAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this)[SignRulesViewModel::class.java]
        mTitle = intent.getStringExtra("title")?: "补卡申请记录"

        setTitleBackKey(mBinding.titleBaseTitleList, title = mTitle)
        mBinding.swipeBaseTitleList.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // A pull-down reruns the same request as the first load.
        mBinding.swipeBaseTitleList.setOnRefreshListener { requestData() }

        listContainer()
        clickListener()

        requestData()
    }

    private fun listContainer() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this@AttendanceReissueListActivity, ToDoneDetailActivity::class.java)
            intent.putExtra("code", MainService.ATTENDANCE_REISSUE)
            intent.putExtra("title", "补卡详情")
            // The detail screen receives the record id as a string under "taskId", with
            // ATTENDANCE_REISSUE as the "code" that selects the detail type.
            intent.putExtra("taskId", item.id.toString())
            startActivity(intent)
        }
        mAdapter.setOnCancelListener { position ->
            val item: AttendanceReissueBean = mAdapter.data[position]
        }
    }

    private fun requestData() {
        // The spinner is switched on by hand so the first load, which is not started by a swipe,
        // also shows progress.
        mBinding.swipeBaseTitleList.isRefreshing = true
        mViewModel.requestReissueRecordList(mBinding.swipeBaseTitleList)
    }

    override fun onResponseResult() {
        super.onResponseResult()

        mViewModel.mReissueRecordListMLD.observe(this) {
            // The empty view is attached only when a result is empty. setList still runs so that
            // rows from an earlier load are cleared.
            if (it.isEmpty()) {
                mAdapter.setEmptyView(R.layout.empty_data_layout)
            }
            mAdapter.setList(it)
        }
    }

    private fun clickListener() {

    }
}
