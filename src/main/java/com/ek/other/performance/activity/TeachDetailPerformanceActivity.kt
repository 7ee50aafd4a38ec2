/*
 * Shows the detail of one record, identified by the "taskId" intent extra. On create it binds the
 * layout, asks PerformanceVM for the detail, and wires up the title button and the label list.
 * onResponseResult watches the view model's mPerformanceStatic and fills the text views, the list
 * and the isSubmit flag, which the button's click handler reads later. A "refreshCourseHour"
 * string posted on EventBus requests the detail again.
 */
package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.LabelAdapter
import com.ek.other.R
import com.ek.other.databinding.TeachDetailPerformanceBinding
import com.ek.other.performance.model.PerformanceVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 工作课时详情
 */
class TeachDetailPerformanceActivity : BaseActivity() {
    private val mAdapter by lazy { LabelAdapter(true) }
    private lateinit var mBinding: TeachDetailPerformanceBinding
    private lateinit var mViewModel: PerformanceVM
    private var mTaskId: String? = null
    /**
     * Set from the latest detail, true only when status equals 1. It picks both the button text
     * and the screen a click opens, so a click before any data arrives takes the false branch.
     */
    private var isSubmit = false

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.teach_detail_performance)
        mViewModel = ViewModelProvider(this)[PerformanceVM::class.java]
        setTitleBackKey(mBinding.titleDetailPerformance, "工作课时详情")
        // Pairs with the unregister in onDestroy; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this)
        mTaskId = intent.getStringExtra("taskId")
        requestFirstData()
        appeal()
        contentList()
    }

    private fun requestFirstData() {
        mViewModel.requestTeachCourseHourDetail(mTaskId)
    }

    @Subscribe
    fun refreshDetailData(action: String) {
        // Any other string posted on the bus is ignored.
        if (action == "refreshCourseHour") requestFirstData()
    }

    override fun onResponseResult() {
        mViewModel.mPerformanceStatic.observe(this) { b ->
            isSubmit = b.status == 1
            mBinding.titleDetailPerformance.completedBtn.text = if (isSubmit) "申诉详情" else "申诉"
            mBinding.titleDetailPerformanceTv.text = b.typeName
            mBinding.hoursDetailPerformanceTv.text = String.format("+%s", b.classHour)
            mBinding.positionDetailPerformanceTv.text = String.format("教师职称：%s",b.jobTitleName)
            mBinding.dateDetailPerformanceTv.text = String.format("记录时间：%s",b.creatTime)
            b.showDetails?.let {
                // A null or empty list leaves the adapter's earlier items in place instead of
                // clearing them.
                if (it.isNotEmpty()) mAdapter.setList(it)
            }
        }
    }

    private fun appeal() {
        mBinding.titleDetailPerformance.completedBtn.visibility = View.VISIBLE
        mBinding.titleDetailPerformance.completedBtn.setOnClickListener {
            // Both target screens get the same taskId; only the target class and isOnlyView
            // differ.
            Intent().let {
                if (isSubmit) {
                    it.setClass(this, SubmitAppealActivity::class.java)
                    it.putExtra("isOnlyView", true)
                } else {
                    it.setClass(this, AppealInfoActivity::class.java)
                    it.putExtra("isOnlyView", false)
                }
                it.putExtra("taskId", mTaskId)
                startActivity(it)
            }
        }
    }

    private fun contentList() {
        mBinding.recyclerDetailPerformance.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerDetailPerformance.adapter = mAdapter
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
