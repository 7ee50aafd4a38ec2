/*
 * Shows one pending approval task and lets the user submit, approve or reject it. onCustomerCreate
 * reads the code, flowType and taskId extras, asks the view model for the task detail, and sets up
 * the title bar and bottom buttons from the code and role. onResponseResult observes two LiveData
 * values. The detail updates mTaskIdList and feeds both fragments, and the submit result closes
 * the screen and posts a refresh event. Every approval call sends mTaskIdList, which stays empty
 * until the first detail arrives.
 */
package com.ek.commenlib.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.R
import com.ek.commenlib.api.MainService
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.databinding.ToDoneDetailActivityBinding
import com.ek.commenlib.fragment.ProgressDoneFragment
import com.ek.commenlib.fragment.ProgressDoneInfoFragment
import com.ek.commenlib.model.ToDoneViewModel
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

open class ToDoneDetailActivity : BaseActivity() {
    lateinit var mBinding: ToDoneDetailActivityBinding
    private lateinit var mViewModel: ToDoneViewModel
    private var mTaskId: String? = null

    // 审批的code
    private var mTypeCode: String? = MainService.LEAVE_TYPE
    /**
     * Ids sent with each approval call and with the dorm rejection route. Each detail update
     * clears and refills it, so it holds at most one id.
     */
    private val mTaskIdList: ArrayList<Int> by lazy { ArrayList() }

    //fragment
    private val mProgressInfoFragment: ProgressDoneInfoFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.progressInfoFragment) as ProgressDoneInfoFragment
    }
    private val mProgressFragment: ProgressDoneFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.progressFragment) as ProgressDoneFragment
    }

    /**
     * mBinding is lateinit, so this throws if it runs before onCustomerCreate assigns the binding.
     */
    override fun initBaseTitleBar() {
        val pageTitle = intent.getStringExtra("title")
        mBinding.titleBar.titleBaseTitleBar.text = pageTitle
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.to_done_detail_activity)
        mViewModel = ViewModelProvider(this).get(ToDoneViewModel::class.java)
        // A missing extra yields null here, which replaces the LEAVE_TYPE default. With null, no
        // code-specific branch below matches.
        mTypeCode = intent.getStringExtra("code")
        val flowType = intent.getStringExtra("flowType")
        mTaskId = intent.getStringExtra("taskId")
        mViewModel.requestToDoneDetail(mTaskId,mTypeCode)
        titleBarRightContainer()
        submit(flowType)
    }

    @SuppressLint("SetTextI18n")
    private fun titleBarRightContainer() {
        // Only leave and cancel-leave tasks get the explanation button. Its dialog hides three of
        // the four explanation lines.
        if (TextUtils.equals(mTypeCode, MainService.LEAVE_TYPE) || TextUtils.equals(
                mTypeCode,
                MainService.CANCLE_LEAVE
            )
        ) {
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
            mBinding.titleBar.completedBtn.text = "说明"
            mBinding.titleBar.completedBtn.setOnClickListener {
                val exBinding = ActivityExplainBinding.inflate(layoutInflater)
                exBinding.explainTitleTv.text = "温馨提示"
                exBinding.explain1Tv.visibility = View.GONE
                exBinding.explain2Tv.text = "仅统计已销假的请假累计天数"
                exBinding.explain3Tv.visibility = View.GONE
                exBinding.explain4Tv.visibility = View.GONE
                // A new dialog is built on each click, and its confirm button only dismisses it.
                val explainDialog = AlertDialog.Builder(this).setView(exBinding.root).create()
                exBinding.submitExplain.setOnClickListener { explainDialog.dismiss() }
                AlertDialogUtil.showCorner8Dialog(this, explainDialog)
            }
        }
    }


    // 提交审批
    @SuppressLint("SetTextI18n")
    private fun submit(submitType: String?) {
        // The role decides which buttons show. A handler sees one button labelled for cancel-leave
        // or submit. An approver sees agree and reject. Any other role hides the whole bar. All
        // three click listeners are attached in every case.
        if (submitType == RoleUtils.handel_person_role) {
            mBinding.xiaoJiaToDoneBtn.text =
                if (mTypeCode == MainService.CANCLE_LEAVE) "销假" else "提交"
            mBinding.xiaoJiaToDoneBtn.visibility = View.VISIBLE
            mBinding.agreeToDoneBtn.visibility = View.GONE
            mBinding.rejectedToDoneBtn.visibility = View.GONE
        } else if (submitType == RoleUtils.approve_person_role) {
            mBinding.xiaoJiaToDoneBtn.visibility = View.GONE
            mBinding.agreeToDoneBtn.visibility = View.VISIBLE
            mBinding.rejectedToDoneBtn.text = "驳回"
            mBinding.rejectedToDoneBtn.visibility = View.VISIBLE
        } else {
            mBinding.bottomBtnToDoneRl.visibility = View.GONE
        }
        // 待办同意按钮
        mBinding.agreeToDoneBtn.setOnClickListener {
            // Leave approvals open the input dialog with status 1, so the opinion may be empty.
            // Other codes only ask for confirmation.
            if (mTypeCode == MainService.LEAVE_TYPE) {
                showRejectDialog("审批意见", 1)
            } else {
                showAgreeDialog("确定要同意吗？")
            }
        }
        // 待办驳回按钮
        mBinding.rejectedToDoneBtn.setOnClickListener {
            if (mTypeCode == MainService.CHANGE_DORM || mTypeCode == MainService.EXIT_DORM) {
                // For example, CHANGE_DORM sends transferType 1 and EXIT_DORM sends 3. The
                // rejection reason is entered on the dorm screen, and this screen finishes at
                // once.
                val type = if (mTypeCode == MainService.CHANGE_DORM) 1 else 3
                ARouter.getInstance()
                    .build("/dorm/adjust_dorm")
                    .withString("pageTitle", "驳回原因")
                    .withInt("transferType", type)
                    .withIntegerArrayList("taskIdList", mTaskIdList)
                    .navigation(this)
                finish()
            } else {
                showRejectDialog()
            }
        }
        // 请假-销假或者请假提交
        mBinding.xiaoJiaToDoneBtn.setOnClickListener {
            val msg =
                if (mTypeCode == MainService.CANCLE_LEAVE) "请确认是否要销假？" else "请确认是否要提交？"
            showAgreeDialog(msg)
        }
    }

    /**
     * @param dialogTitle 输入框的标题
     * @param status 1同意 2驳回
     */
    private fun showRejectDialog(dialogTitle: String = "驳回原因", status: Int = 2) {
        // it is the entered text. Empty text is refused only for a rejection (status 2); an
        // approval may go through with no opinion.
        AlertDialogUtil.showInputDialog(this, dialogTitle) {
            if (TextUtils.isEmpty(it) && status == 2) {
                ToastUtils.showToast(this, "请输入原因！")
            } else {
                AlertDialogUtil.showLoading(this)
                // The loading indicator stays up until submitStatusBaseIntMLD emits.
                mViewModel.approveMsg(taskIdList = mTaskIdList, approvalOpinion = it, approvalResult = status)
            }
        }
    }

    private fun showAgreeDialog(msg: String?) {
        AlertDialogUtil.showWarningDialog(this, msg ?: "") {
            AlertDialogUtil.showLoading(this)
            // Only the task ids are passed, so the opinion and result come from approveMsg's
            // defaults.
            mViewModel.approveMsg(taskIdList = mTaskIdList)
        }
    }

    override fun onResponseResult() {
        mViewModel.mToDoneDetail.observe(this, {
            // Clearing first keeps the list at one id. A missing approvalId leaves it empty. toInt
            // throws if the id is not numeric.
            mTaskIdList.clear()
            it.todoDetail?.let { todoDetail ->
                todoDetail.approvalId?.let { id ->
                    mTaskIdList.add(id.toInt())
                }
            }
            mProgressInfoFragment.setData(it, mTypeCode)
            mProgressFragment.setDataList(it.macApprovalWaitProcesses)
        })
        mViewModel.submitStatusBaseIntMLD.observe(this, {
            AlertDialogUtil.dismissLoading()
            // Only -100 keeps the screen open. Any other value, including null, finishes it and
            // asks the list to refresh. Loading is dismissed in every case.
            if (it == null || it != -100) {
                finish()
                EventBus.getDefault().post("refreshToDoneList")
            }
        })
    }

    /**
     * Read-only access to the taskId extra, or null if it was not supplied.
     */
    val toDoneTaskId: String? get() = mTaskId

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
