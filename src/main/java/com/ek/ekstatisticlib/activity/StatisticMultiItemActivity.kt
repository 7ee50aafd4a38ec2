/*
 * A list screen for one statistic, chosen by the "titleType" extra. It sets up the RecyclerView
 * and adapter, observes the ViewModel's statisticData, and then asks the ViewModel for the
 * matching data. Each emitted list replaces the adapter's contents.
 */
package com.ek.ekstatisticlib.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.ekstatisticlib.R
import com.ek.ekstatisticlib.adapter.MultiTypeStatisticAdapter
import com.ek.ekstatisticlib.databinding.MultiTypeStatisticActivityBinding
import com.ek.ekstatisticlib.model.StatisticViewModel

/**
 * 多条目统计页面
 */
class StatisticMultiItemActivity : BaseActivity() {
    private lateinit var mBinding:MultiTypeStatisticActivityBinding
    private lateinit var mViewModel:StatisticViewModel
    private val mAdapter by lazy { MultiTypeStatisticAdapter() }
    /**
     * This is read from the intent on first use and can be null.
     */
    private val mTitleType by lazy { intent.getStringExtra("titleType") }
    override fun initBaseTitleBar() {
        mBinding.titleBarStatistic.titleBaseTitleBar.text = mTitleType
        mBinding.titleBarStatistic.backKeyBaseTitleBar.setOnClickListener{ finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.multi_type_statistic_activity)
        // The ViewModel is scoped to this activity.
        mViewModel = ViewModelProvider(this).get(StatisticViewModel::class.java)

        // 列表
        statisticList()

        // 响应结果
        responseResult()
        // The observer is registered before the request. An unmatched or null title requests
        // nothing, so the empty view stays.
        when(mTitleType){
            "带教统计"-> mViewModel.requestTeacherStatisticData()
            "实习生统计"-> mViewModel.requestStudentStatistic()
            "请假统计"-> mViewModel.requestLeaveStatistic()
        }
    }


    private fun responseResult(){
       // Each update replaces the whole list.
       mViewModel.statisticData.observe(this){mAdapter.setList(it)}
    }

    /**
     * 列表
     */
    private fun statisticList(){
        mBinding.recyclerStatistic.layoutManager = LinearLayoutManager(this)
        // This layout shows whenever the adapter holds no items.
        mAdapter.setEmptyView(R.layout.empty_data_layout)
        mBinding.recyclerStatistic.adapter = mAdapter
    }
}
