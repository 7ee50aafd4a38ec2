package com.ek.clinicalinternship.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalinternship.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.api.MainService
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.InputTitleDialogBinding
import com.ek.commenlib.fragment.ProgressDoneInfoFragment
import com.ek.commenlib.model.ToDoneViewModel
import com.ek.commenlib.model.course.TranslateCourseBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.classschedule.adapter.TiaoKeProgressAdapter
import com.ek.other.databinding.TiaokeProgressLayoutBinding
import org.greenrobot.eventbus.EventBus

class TiaoKeProgressActivity : BaseActivity() {
    /**
     * Holds at most one approval id, taken from the latest detail; it stays empty until the detail
     * has been observed.
     */
    private val mTaskIdList by lazy { ArrayList<Int>() }
    /**
     * Looked up lazily, so the fragment is only fetched after setContentView has inflated the
     * layout that contains progressInfoFragment.
     */
    private val mProgressInfoFragment by lazy { supportFragmentManager.findFragmentById(R.id.progressInfoFragment) as ProgressDoneInfoFragment }
    private val mAdapter by lazy { TiaoKeProgressAdapter() }
    private lateinit var mBinding: TiaokeProgressLayoutBinding
    private lateinit var mViewModel: ToDoneViewModel
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleBarTiaoKeProgress.titleBaseTitleBar.text = title
        mBinding.titleBarTiaoKeProgress.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tiaoke_progress_layout)
        mViewModel = ViewModelProvider(this).get(ToDoneViewModel::class.java)
        val code = intent.getStringExtra("code")
        val flowType = intent.getStringExtra("flowType")
        val taskId = intent.getStringExtra("taskId")

        // A flowType equal to RoleUtils.handel_person_role hides the reject button, which leaves
        // only the approve path.
        val isHandle = flowType == RoleUtils.handel_person_role
        if (isHandle) mBinding.rejectedToDoneCourseBtn.visibility = View.GONE

        // The reply is delivered through mToDoneDetail and handled in onResponseResult.
        mViewModel.requestToDoneDetail(taskId, code)

        // 课表调度进度
        tiaoKeProgress()
        // 审批
        submit()
    }

    /**
     * 审批
     */
    private fun submit() {
        mBinding.agreeToDoneCourseBtn.setOnClickListener {
            // Confirming calls approveMsg with only the id list, so every other argument keeps its
            // default.
            val dialog = AlertDialog.Builder(this)
                .setMessage("确定要同意吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    mViewModel.approveMsg(mTaskIdList)
                }
                .create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
        mBinding.rejectedToDoneCourseBtn.setOnClickListener {
            val dialogBinding = InputTitleDialogBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
            dialogBinding.inputTitleTv.text = "拒绝原因"
            dialogBinding.cancelInputTitleBtn.setOnClickListener { dialog.dismiss() }
            dialogBinding.confirmInputTitleBtn.setOnClickListener {
                val content = dialogBinding.inputTitleEt.text.toString().trim()
                // A reason that is empty after trimming shows a toast and keeps the dialog open,
                // so a rejection is never sent without text.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入拒绝原因！")
                    return@setOnClickListener
                }
                // A rejection passes the typed reason and 2, while an approval passes only the
                // list.
                mViewModel.approveMsg(mTaskIdList, content, 2)
                dialog.dismiss()
            }
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
    }

    override fun onResponseResult() {
        mViewModel.mToDoneDetail.observe(this) {
            // Clearing first keeps the list at one id when the detail LiveData emits more than
            // once.
            mTaskIdList.clear()
            it.todoDetail?.approvalId?.let { approvalId -> mTaskIdList.add(approvalId) }
            mProgressInfoFragment.setData(it, MainService.CHANGE_COURSE)
            val datas = ArrayList<TranslateCourseBean>()
            // Only the process at index 0 carries the before and after course lists and stores its
            // time as approvalDate, while later ones store it as approvalTime. For example, three
            // processes give three rows, and only the first row shows courses.
            it.macApprovalWaitProcesses?.forEachIndexed { v, courseBean ->
                val item = TranslateCourseBean()
                if (v == 0) {
                    item.approvalDate = courseBean.approvalTime
                    item.beforeChildren = it.todoDetail?.teachCourseBefore
                    item.children = it.todoDetail?.teachCourse
                } else {
                    item.approvalTime = courseBean.approvalTime
                }
                item.icon = courseBean.icon
                item.approvalUserName = courseBean.approvalUserName
                item.roleName = courseBean.roleName
                item.approvalResult = courseBean.approvalResult
                item.approvalResultStr = courseBean.approvalResultStr
                item.applyType = it.todoDetail?.applyType
                datas.add(item)
            }
            mAdapter.setList(datas)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Any status other than -100, including null, closes the screen; -100 keeps it open.
            if (it == null || it != -100) {
                finish()
                EventBus.getDefault().post("refreshToDoneList")
            }
        }
    }

    /**
     * 调课进度
     */
    private fun tiaoKeProgress() {
        mBinding.recyclerTiaoKeProgress.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerTiaoKeProgress.adapter = mAdapter
        // The adapter shows this view when the progress list is empty.
        val empty = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mAdapter.setEmptyView(empty)
    }
}

private const val TAG = "TiaoKeProgressActivity"
