/*
 * Shows the current user's performance report records in a pull-to-refresh list and reloads it
 * when told to over EventBus. onCustomerCreate binds the layout and view model, registers for
 * events, wires the swipe refresh and list, then sends the first request. Results come back
 * through the view model's mPerformanceRecordListMLD, which is observed in onResponseResult and
 * pushed into the adapter. Tapping a record opens PerformanceReportActivity with that record's id,
 * unless the record's reportTimeStatus is 1.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.performance.adapter.PerformanceRecordAdapter
import com.ek.other.performance.model.PerformanceVM
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：我的业绩上报记录
 */
class MyPerformanceRecordActivity: BaseActivity() {

    private lateinit var mBinding: TitleSwipeRecyclerBinding
    private lateinit var mViewModel: PerformanceVM

    private val mAdapter: PerformanceRecordAdapter by lazy { PerformanceRecordAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this)[PerformanceVM::class.java]

        setTitleBackKey(mBinding.titleBaseTitleList, "上报记录")
        // Registration here is paired with unregister in onDestroy; between the two, refreshDetail
        // receives posted String events on the main thread.
        EventBus.getDefault().register(this)

        setSwipeRefresh(mBinding.swipeBaseTitleList) { requestNetData() }

        listContainer()
        requestNetData()

    }

    private fun listContainer() {

        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->

            val bean = mAdapter.data[position]
            // A status of 1 blocks opening the record and shows a toast instead; every other
            // value, including unexpected ones, opens the report screen.
            if (bean.reportTimeStatus != 1) {

                val intent = Intent(this, PerformanceReportActivity::class.java)
                // The cast makes the Serializable overload of putExtra carry the id under the key
                // reportId.
                intent.putExtra("reportId", bean.id as Serializable)
                startActivity(intent)

            } else ToastUtils.showToast(this, "业绩上报未开始")

        }

    }

    private fun requestNetData() {

        // The spinner is turned on before each request, and the same swipe layout is handed to the
        // view model along with the call.
        mBinding.swipeBaseTitleList.isRefreshing = true
        mViewModel.requestPerformanceRecordList(mBinding.swipeBaseTitleList)

    }

    override fun onResponseResult() {

        mViewModel.mPerformanceRecordListMLD.observe(this) {

            // The empty view is set on every emission, so an empty result list shows the
            // empty-data layout instead of a blank list.
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)

        }

    }

    // 刷新上报列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDetail(action: String) {

        // The action must match the string exactly; any other String posted on the bus is ignored.
        when(action) {
            "refreshPerformanceReportList" -> requestNetData()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }

}
