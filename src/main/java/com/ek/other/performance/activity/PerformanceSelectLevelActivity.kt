/*
 * Lists the performance levels for a setting and lets the user pick exactly one before opening
 * AddPerformanceProjectActivity. onCustomerCreate reads the intent extras, binds the list,
 * installs both click handlers and then asks PerformanceVM for levels using the "settingId" extra.
 * Results arrive through mPerformanceProjectMLD, which is observed in onResponseResult and
 * replaces the adapter's rows. The title, report id and project time strings are only carried
 * forward as extras to the next screen.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.databinding.PerformanceSelectLevelActivityBinding
import com.ek.other.performance.adapter.PerformanceLevelAdapter
import com.ek.other.performance.model.PerformanceVM

class PerformanceSelectLevelActivity : BaseActivity() {
    private val mAdapter: PerformanceLevelAdapter by lazy {
        PerformanceLevelAdapter()
    }
    /**
     * Filled from the "settingId" extra (0 when absent) and used only as the level-list request
     * key, not forwarded.
     */
    private var mTypeId: Int = 0
    private lateinit var mViewModel: PerformanceVM
    private var mTitle: String = ""
    private var mReportId: Int = 0
    private var mProjectStartTimeStr: String = ""
    private var mProjectEndTimeStr: String = ""
    private lateinit var mBinding:PerformanceSelectLevelActivityBinding
    //初始化方法
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.performance_select_level_activity
        )
        mViewModel = ViewModelProvider(this).get(PerformanceVM::class.java)
        mTitle = intent.getStringExtra("title") ?: ""
        val titleBar = mBinding.titleBar
        setTitleBackKey(titleBar, "选择业绩级别")
        mTypeId = intent.getIntExtra("settingId", 0)
        mReportId = intent.getIntExtra("reportId", 0)
        mProjectStartTimeStr = intent.getStringExtra("projectStartTimeStr") ?: ""
        mProjectEndTimeStr = intent.getStringExtra("projectEndTimeStr") ?: ""
        listContainer()
        clickListener()
        requestData()
    }


    private fun listContainer() {
        mBinding.recyclerPerLevel.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerPerLevel.adapter = mAdapter
        // Keeps the selection single: every row is unchecked first, then only the tapped row is
        // checked. For example, tapping row 2 after row 0 leaves only row 2 checked. The full
        // notifyDataSetChanged redraws the previously checked row as well.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.map { bean ->
                bean.isChecked = false
            }
            mAdapter.data[position].isChecked = true
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun clickListener() {
        // Walks the rows until it finds a checked one, launches the next screen and returns from
        // the listener, so the toast below runs only for an empty list or when nothing is checked.
        mBinding.submitPerformanceBtn.setOnClickListener {
            if (mAdapter.data.isNotEmpty()) {
                mAdapter.data.map { bean ->
                    if (bean.isChecked) {
                        // Because row taps keep at most one row checked, this filter yields the
                        // same bean as the loop variable. Its id becomes the "typeId" extra.
                        val filter = mAdapter.data.filter { it.isChecked }
                        val firstOrNull = filter.firstOrNull()
                        startActivity(Intent(this, AddPerformanceProjectActivity::class.java).apply {
                            putExtra("title", mTitle)
                            putExtra("typeId", firstOrNull?.id)
                            putExtra("reportId", mReportId)
                            putExtra("projectStartTimeStr", mProjectStartTimeStr)
                            putExtra("projectEndTimeStr", mProjectEndTimeStr)
                            putExtra("isEdit", true)
                            putExtra("isAdd", true)
                        })
                        return@setOnClickListener
                    }
                }
            }
            ToastUtils.showToast(this, "请选择业绩级别")
        }
    }

    private fun requestData() {
        mViewModel.requestPerformanceLevelList(mTypeId)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // setList replaces all rows, so any earlier check mark is dropped on each update. LiveData
        // also hands its latest value to a newly active observer, so a response that lands before
        // this observe call still reaches the adapter.
        mViewModel.mPerformanceProjectMLD.observe(this) {
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)
        }
    }
}
