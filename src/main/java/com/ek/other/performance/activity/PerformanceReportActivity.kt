package com.ek.other.performance.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.ProgressDoneFragment
import com.ek.commenlib.model.ToDoneViewModel
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.performance.PerformanceReportBean
import com.ek.other.R
import com.ek.other.databinding.PerformanceReportActivityBinding
import com.ek.other.performance.adapter.PerformanceTypeAdapter
import com.ek.other.performance.model.PerformanceVM
import com.ek.other.performance.utils.PerformanceUtils
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PerformanceReportActivity : BaseActivity() {

    private lateinit var mBinding: PerformanceReportActivityBinding
    private lateinit var mViewModel: PerformanceVM
    private val mAdapter: PerformanceTypeAdapter by lazy { PerformanceTypeAdapter() }

    private lateinit var mToDoneViewModel: ToDoneViewModel
    /**
     * Resolved lazily on first use, which only happens in the to-do observer, after setContentView
     * has inflated the layout holding this fragment.
     */
    private val mProgressFragment: ProgressDoneFragment by lazy {
        supportFragmentManager.findFragmentById(com.ek.commenlib.R.id.progressFragment) as ProgressDoneFragment
    }

    /**
     * Set from the intent with -1 as the default, so it is not null after create; the later ?:
     * fallbacks only cover the declared type.
     */
    private var mReportId: Int? = null
    /**
     * Null until the first detail result arrives, so extras built from it before then carry null
     * time strings.
     */
    private var mReportBean: PerformanceReportBean? = null
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.performance_report_activity)
        mViewModel = ViewModelProvider(this).get(PerformanceVM::class.java)
        mToDoneViewModel = ViewModelProvider(this).get(ToDoneViewModel::class.java)
        EventBus.getDefault().register(this)

        setTitleBackKey(mBinding.titleBar, intent.getStringExtra("title") ?: "业绩上报")
        mReportId = intent.getIntExtra("reportId", -1)

        // The adapter is attached before the request is sent, so the detail observer always has a
        // list to fill.
        listContainer()
        clickListener()
        requestData()
    }

    private fun listContainer() {
        mBinding.recyclerPerformance.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerPerformance.adapter = mAdapter

        mAdapter.setClickAddListener {
            // The callback gives a position. With isLimit() == 1 and num 3, a type that already
            // holds 3 reports shows the toast and returns. A null num counts as 0, so such a type
            // refuses every add.
            mAdapter.data[it].let { type ->
                /** 限制数量的类型已达上限时不可再添加 */
                if (type.isLimit() == 1 && type.teachingPerformanceTeacherReports.size >= (type.num ?: 0)) {
                    ToastUtils.showToast(this, "至多可添加${(type.num ?: 0)}项")
                    return@setClickAddListener
                }
                val intent = Intent(this, PerformanceSelectLevelActivity::class.java)
                intent.putExtra("title", type.performanceTypeName)
                intent.putExtra("settingId", type.performanceSettingId)
                intent.putExtra("reportId", mReportId)
                intent.putExtra("projectStartTimeStr", mReportBean?.projectStartTimeStr)
                intent.putExtra("projectEndTimeStr", mReportBean?.projectEndTimeStr)
                startActivity(intent)
            }

        }
        // Opens an existing entry. isEdit is derived by PerformanceUtils from the report's time
        // status and user status, the same test that decides whether the header shows the
        // countdown.
        mAdapter.setClickDetailListener { type, data ->
            val intent = Intent(this, AddPerformanceProjectActivity::class.java)
            intent.putExtra("title", type.performanceTypeName)
            intent.putExtra("projectId", data.id)
            intent.putExtra("reportId", data.teachingPerformanceReportId)
            intent.putExtra("typeId", data.teachingPerformanceTypeId)
            intent.putExtra("projectStartTimeStr", mReportBean?.projectStartTimeStr)
            intent.putExtra("projectEndTimeStr", mReportBean?.projectEndTimeStr)
            intent.putExtra(
                "isEdit",
                PerformanceUtils.getProjectEditStatus(
                    mReportBean?.reportTimeStatus,
                    mReportBean?.userStatus
                )
            )
            startActivity(intent)
        }
    }


    private fun clickListener() {
        mBinding.submitPerformanceBtn.setOnClickListener {
            // Only types with isMust() == 1 are checked. The first one with no reports stops the
            // submit with a toast naming it.
            val typeList =
                mAdapter.data.stream().filter { it.isMust() == 1 }.collect(Collectors.toList())
            typeList.forEach {
                if (it.teachingPerformanceTeacherReports.isEmpty()) {
                    ToastUtils.showToast(this, "您还没有填报${it.performanceTypeName}任何项")
                    return@setOnClickListener
                }
            }
            // The positive button shows a loading dialog and submits with mReportId, or 0 if it is
            // null. The outcome arrives through submitStatusMLD.
            val dialog = AlertDialog.Builder(this@PerformanceReportActivity)
                .setMessage("提交后将不可修改，确定提交吗？").setPositiveButton("确定") { _, _ ->
                    AlertDialogUtil.showLoading(this@PerformanceReportActivity)
                    mViewModel.requestSubmitPerformance(mReportId ?: 0)
                }.setNeutralButton("取消", null).create()
            AlertDialogUtil.showCorner8Dialog(this, dialog)
        }
    }


    private fun requestData() {
        mViewModel.requestPerformanceReportDetail(mReportId ?: -1)
    }

    private fun requestToDoneDetail() {
        // Progress is only requested when the report has a taskId; the id is sent as a string
        // together with the fixed process key.
        if (mReportBean?.taskId != null) {
            mToDoneViewModel.requestToDoneDetail(
                mReportBean?.taskId.toString(),
                "Teaching_Performance"
            )
        }
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Each emission replaces mReportBean, then rebuilds the header, the adapter data and the
        // progress request, so every refresh also restarts the countdown.
        mViewModel.mPerformanceReportDetailMLD.observe(this) {
            mReportBean = it
            setHeaderContainer()
            mAdapter.setMReportBean(mReportBean)
            mAdapter.setList(mReportBean?.performanceReportTypes)
            requestToDoneDetail()
        }

        /** 待办详情 */
        mToDoneViewModel.mToDoneDetail.observe(this) {
            // The progress view is only made visible here, when the list is non-empty; nothing
            // here hides it again.
            if (!it.macApprovalWaitProcesses.isNullOrEmpty()) {
                mBinding.progressFragment.visibility = View.VISIBLE
                mProgressFragment.setDataList(it.macApprovalWaitProcesses)
            }
        }

        // Only a true result is handled: a refresh string is posted for listeners and the screen
        // closes. A false result leaves the screen open.
        mViewModel.submitStatusMLD.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "提交成功")
                EventBus.getDefault().post("refreshPerformanceReportList")
                finish()
            }
        }
    }

    private fun setHeaderContainer() {

        mBinding.reportHeader.perTitleTv.text = mReportBean?.reportName ?: ""
        // Reset to red on each bind, because status 3 switches it to green and the header is
        // rebound after every refresh.
        mBinding.reportHeader.perApproveStatusTv.setTextColor(getColor(R.color.red_color))

        // 待提交---待审核-----已通过------已驳回
        mBinding.submitPerformanceBtn.visibility = View.GONE
        // The button starts hidden. Statuses 1 and 4 show it only when reportTimeStatus == 2, so
        // statuses 2 and 3 or any other value keep it hidden.
        when (mReportBean?.userStatus) {
            1 -> {
                mBinding.reportHeader.perApproveStatusTv.text = "待提交"
                mBinding.submitPerformanceBtn.visibility =
                    if (mReportBean?.reportTimeStatus == 2) View.VISIBLE else View.GONE
            }

            2 -> {
                mBinding.reportHeader.perApproveStatusTv.text = "待审核"
            }

            3 -> {
                mBinding.reportHeader.perApproveStatusTv.text = "审核通过"
                mBinding.reportHeader.perApproveStatusTv.setTextColor(getColor(R.color.green_color))
            }

            4 -> {
                mBinding.reportHeader.perApproveStatusTv.text = "审核未通过"
                mBinding.submitPerformanceBtn.visibility =
                    if (mReportBean?.reportTimeStatus == 2) View.VISIBLE else View.GONE
            }
        }


        // For example, start "a" and end "b" give "a~b"; a missing value becomes an empty side.
        mBinding.reportHeader.perReportTimeTv.text = String.format(
            "%s~%s",
            mReportBean?.reportStartTimeStr ?: "",
            mReportBean?.reportEndTimeStr ?: ""
        )
        mBinding.reportHeader.perTipTv.visibility =
            if (mReportBean?.reportApproval == 2) View.VISIBLE else View.GONE
        mBinding.reportHeader.perReportTimeRangeTv.text = String.format(
            "请上报%s~%s之间的业绩项目",
            mReportBean?.projectStartTimeStr ?: "",
            mReportBean?.projectEndTimeStr ?: ""
        )

        // A null remainTime becomes 0, which gives a timer with no duration.
        countDownTimer(mReportBean?.remainTime ?: 0L)

        // When the report is editable, the remaining-time group is shown. Otherwise it is hidden
        // and the timer started just above is cancelled.
        if (PerformanceUtils.getProjectEditStatus(
                mReportBean?.reportTimeStatus,
                mReportBean?.userStatus
            )
        ) {
            mBinding.reportHeader.remainingTimeGroup.visibility = View.VISIBLE
            mBinding.reportHeader.perTipTv.visibility =
                if (mReportBean?.reportApproval == 2) View.VISIBLE else View.GONE
            mBinding.reportHeader.perRejectReasonTv.visibility = View.GONE
        } else {
            mBinding.reportHeader.remainingTimeGroup.visibility = View.GONE
            mBinding.reportHeader.perTipTv.visibility = View.GONE
            mBinding.reportHeader.perRejectReasonTv.visibility = View.GONE

            mCountDownTimer?.cancel()
        }
    }


    /**
     * 倒计时
     */
    private fun countDownTimer(remainingTimeSecond: Long) {
        // Cancelling first ensures that only one timer writes to the remaining-time text after a
        // refresh.
        mCountDownTimer?.cancel()
        mCountDownTimer = MyCountDownTimer(remainingTimeSecond)
        mCountDownTimer?.start()
    }

    /**
     * Seconds are converted to milliseconds, with a tick every second; for example, 90 gives a
     * timer of 90000 ms.
     */
    inner class MyCountDownTimer(remainingTimeSecond: Long) :
        CountDownTimer(remainingTimeSecond * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The milliseconds are cut to whole seconds before formatting; 89500 ms becomes 89.
            mBinding.reportHeader.perRemainingTimeTv.text =
                DateUtils.getPerformanceTimeDown(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mBinding.reportHeader.perRemainingTimeTv.text = "00:00:00"
            // Cleared so that later cancel calls skip a timer that has already finished.
            mCountDownTimer = null
        }

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When this instance receives a new intent, the detail is requested again with the stored
        // mReportId; the id in the new intent is not read.
        requestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDetail(action: String) {
        when (action) {
            "refreshPerformanceReport" -> {
                requestData()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so that no tick or finish callback writes to the binding after the activity is
        // destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        EventBus.getDefault().unregister(this)
    }
}
