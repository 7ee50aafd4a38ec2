/*
 * Shows the detail screen of one teaching task, picked by the "taskId" intent extra, and loads its
 * data through TeachTaskViewModel, with the scoring type coming from EvaluateViewModel.
 * onCustomerCreate reads the intent extras, registers with EventBus, starts both requests and sets
 * up the title button and bottom buttons. Each time the task LiveData emits, the bean is stored
 * and the header, patient and file fragments, the content text, the button labels and the title
 * button are refreshed. Bottom buttons open documents, sign-in statistics, scoring, teaching
 * records or approval screens. A posted "refreshActivityDetail" string reloads the detail.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.CaseTalkDetailActivityBinding
import com.ek.clinicalteachinghos.databinding.TeachActApproveRecordDialogBinding
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateActivity2
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.TeachTaskEvaluateListActivity
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskFileFragment
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskHeaderFragment
import com.ek.clinicalteachinghos.teachActivity.frament.TeachTaskPatientFragment
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.commenlib.fragment.BottomBtnFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.DialogUtils
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.MenuData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CaseTalkDetailActivity : BaseActivity() {

    /**
     * Filled from the "hasEdit" extra and read only once, when it is passed into
     * requestTeachTaskDetail.
     */
    private var isEdit: Boolean? = null
    /**
     * It is -1 when the extra is absent; any other value replaces the bottom buttons with the
     * single approval button (id 5), and the values 1 and 2 pick that button's label.
     */
    var approvalStatus: Int? = null

    private lateinit var mBinding: CaseTalkDetailActivityBinding

    var mMenu: WorkbenchEntity? = null
    var bean: TeachingTaskBean? = null
    /**
     * It is -1 when the intent has no "taskId"; it is passed unchanged to both view model
     * requests.
     */
    private var mTaskId: Int? = null
    /**
     * Set by the evaluate permission observer; only the value 2 sends reviewEvaluate to
     * ReviewEvaluateActivity2, and null or any other value opens the list screen.
     */
    private var mEvaluateType: Int? = null
    /**
     * The value 2 makes bottomBtn return before any buttons are handed to the fragment.
     */
    private var isMe: Int? = null
    private lateinit var mViewModel: TeachTaskViewModel
    private lateinit var mEvaluateVM: EvaluateViewModel

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "${mMenu?.name}详情"
        mBinding.titleBar.completedBtn.text = "编辑"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    /*底部 btnList*/
    private val btnList = ArrayList<MenuData>().apply {
        // Clicks are dispatched by these ids and not by position, because bottomBtn filters and
        // reverses the list.
        add(MenuData(1, "教学资料"))
        add(MenuData(2, "签到统计"))
        add(MenuData(3, "查看评分"))
        add(MenuData(4, "教学记录"))
    }
    private var mPatientFragment: TeachTaskPatientFragment? = null
    /**
     * The lookup is lazy so that it first runs after setContentView has inflated the fragment
     * container.
     */
    private val mBtnFragment: BottomBtnFragment by lazy { supportFragmentManager.findFragmentById(R.id.bottomBtnTeachActivity) as BottomBtnFragment }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mEvaluateVM = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.case_talk_detail_activity)

        mTaskId = intent?.getIntExtra("taskId", -1)
        mMenu = intent.getParcelableExtra<WorkbenchEntity>("menuModel")
        isMe = intent?.getIntExtra("isMe",-1)
        approvalStatus = intent.getIntExtra("approvalStatus", -1)

        // Paired with unregister in onDestroy; refreshData is the @Subscribe method that receives
        // events.
        EventBus.getDefault().register(this)
        isEdit = intent.getBooleanExtra("hasEdit", false)
        // The answer arrives through mEvaluatePermissionMLD, which is observed in
        // onResponseResult.
        mEvaluateVM.requestEvaluateAuthority(mTaskId, mMenu)
        requestTeachTaskDetail(isEdit ?: false)
        // Sets mPatientFragment; if it is still null when data arrives, reviewUpPageData skips the
        // patient update.
        changeLayout()
        mBinding.titleBar.completedBtn.setOnClickListener {
            // The button's text acts as its mode: once permissionContainer sets "审批记录", taps open
            // the approval dialog instead of the edit page.
            if (TextUtils.equals(mBinding.titleBar.completedBtn.text.toString(), "审批记录")) {
                showTeachApproveRecordDialog()
            } else {
                toEditPage(bean)
            }
        }
        bottomBtn()
    }

    /**
     * 根据【mMenu?.component】决定是否显示病人信息
     */
    private fun changeLayout() {
        // Only these two components show the patient section; any other component, or null, leaves
        // it as the layout defines it.
        when (mMenu?.component) {
            "Teach_Inspect", "Teach_Medical_Record" -> {
                //获取到控件并显示出来
                mBinding.patientFragment.visibility = View.VISIBLE
                mPatientFragment = supportFragmentManager.findFragmentById(R.id.patientFragment) as TeachTaskPatientFragment
            }
        }
    }

    /**
     * Every String posted on the default bus reaches this method, but only "refreshActivityDetail"
     * acts; the reloaded bean flows through the observer set in requestTeachTaskDetail.
     */
    @Subscribe
    fun refreshData(action: String) {
        when (action) {
            "refreshActivityDetail" -> mViewModel.requestTeachTaskDetail(mTaskId, mMenu)
        }
    }

    /**
     * bottom Btn list
     */
    private fun bottomBtn() {
        if (isMe!=null && isMe==2){
            return
        }
        // userType 4 loses the "查看评分" button.
        if (BaseApp.userBean?.userType == 4) {
            btnList.removeAll { it.id == 3 }
        }
        if (mMenu?.component == "Hospital_Activity")
            btnList.removeAll { it.id == 1 }
        // Runs after the removals above and discards their result, so only the approval button is
        // left.
        if (approvalStatus != -1) {
            btnList.clear()
            btnList.add(MenuData(5, "活动审批"))
        }
        // With all four buttons, the fragment gets [教学记录, 查看评分, 签到统计, 教学资料]; the click index maps
        // back into this reversed list, so both must keep the same order.
        btnList.reverse()
        mBtnFragment.setBtnList(btnList.map { it.name!! }) {
            when (btnList[it].id) {
                1 -> teachResource()
                2 -> signIn()
                3 -> reviewEvaluate()
                4 -> teachRecord()
                5 -> {
                    // The label may have been renamed to "审批详情" by reviewUpPageData; it is
                    // forwarded as shown.
                    val d=btnList.first { it.id==5 }
                    val s=d.name ?: ""
                    TeachActivityUtil.startTeachApproveRecordActivity(
                        this@CaseTalkDetailActivity,
                        bean, s, mMenu, approvalStatus
                    )
                }
            }
        }
    }

    private fun teachResource() {
        // Does nothing until the detail has loaded.
        val bean = bean ?: return
        //是否有编辑权限
        val hasEdit = if (BaseApp.userBean?.userType == 4) false else bean.isFile == 1
        val intent = Intent()
        intent.setClass(this, AddTeachingDocumentActivity::class.java)
        intent.putExtra("taskId", bean.id)
        intent.putExtra("menuModel", mMenu)
        intent.putExtra("hasEdit", hasEdit)
        startActivity(intent)
    }

    /**
     * 签到统计
     */
    private fun signIn() {
        // A signStatus of 0 gives "参加人员"; null or any other value gives "签到统计".
        val title = if (bean?.signStatus == 0) "参加人员" else "签到统计"

        val intent = Intent(this, SignStatisticalActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("taskId", bean?.id)
        // This is empty when signStatus is 0, because reviewUpPageData cleared it.
        intent.putExtra("signNum", bean?.confirmNum)
        intent.putExtra("menuModel", mMenu)
        intent.putExtra("signStatus", bean?.signStatus)
        startActivity(intent)
    }

    /**
     * reviewEvaluate
     * 打开评分界面，评价类型为2时打开 ReviewEvaluateActivity2
     */
    private fun reviewEvaluate() {
        if (mEvaluateType != 2) {
            val intent = Intent()
            intent.setClass(this, TeachTaskEvaluateListActivity::class.java)
            intent.putExtra("isReview", true)
            intent.putExtra("item", bean)
            startActivity(intent)
        } else {
            val intent = Intent(this, ReviewEvaluateActivity2::class.java)
            intent.putExtra("taskId", bean?.id)
            intent.putExtra("itemBean", bean)
            intent.putExtra("menuModel", mMenu)
            startActivity(intent)
        }
    }

    /**
     * 教学记录
     */
    private fun teachRecord() {
        val bean = this.bean ?: return
        val isHosActivity = TextUtils.equals(mMenu?.component, "Hospital_Activity")
        if (isHosActivity) {
            //是否可编辑教学记录
            val isExamineUser = PermissionUtils.isEditTeachRecord(
                bean.examinerStatus, bean.submitStatus, bean.completedUserId, bean.examineUser
            )
            // For hospital activities, status 1 blocks the action with a toast before any screen
            // opens.
            if (bean.status == 1) {
                ToastUtils.showToast(this, "活动未开始，暂不可操作")
                return
            }
            val intent = Intent()
            intent.setClass(this, AddTeachRecordHosActActivity::class.java)
            intent.putExtra("itemBean", this.bean)
            intent.putExtra("menuModel", mMenu)
            intent.putExtra("isReview", isExamineUser)
            startActivity(intent)
            return
        }
        // For other components, the list request's result comes back through mTeachRecorderMLD,
        // whose observer opens the record screen; a missing id becomes 0 and a missing type
        // becomes 1.
        TeachActivityUtil.requestTeachRecorderList(
            mViewModel,
            this,
            bean.id ?: 0,
            mMenu?.type ?: 1,
            this.bean
        )
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onResponseResult() {
        mEvaluateVM.mEvaluatePermissionMLD.observe(this) {
            mEvaluateType = it?.type
        }
        mViewModel.submitDataStatus.observe(this) {
            // Only a true value shows the toast and posts the task-list refresh event.
            if (it) {
                ToastUtils.showToast(this, "提交成功！")
                toRefreshTeachTaskList()
            }
        }
        mViewModel.mTeachRecorderMLD.observe(this) {
            TeachActivityUtil.startTeachRecordOrRecordList(bean, this, mMenu, it)
        }
    }

    private fun toRefreshTeachTaskList() {
        EventBus.getDefault().post("refreshTeachTaskList")
    }

    /**
     * request detail
     */
    private fun requestTeachTaskDetail(hasEdit: Boolean) {
        // Registered once from onCustomerCreate; every later emission, including reloads from
        // refreshData, runs this block again.
        mViewModel.teachTaskBeanMLD.observe(this) {
            bean = it
            //签到统计内容
            val title = if (bean?.signStatus == 0) "参加人员" else "签到统计"
            // Renames the button object in place, in whatever order btnList now has; in approval
            // mode there is no id 2, so nothing changes.
            btnList.filter { it.id == 2 }.forEach { it.name = title }
            mBtnFragment.notifyBtn(btnList.map { it.name!! })
            reviewUpPageData(hasEdit)
        }
        mViewModel.requestTeachTaskDetail(mTaskId, mMenu)
    }

    private fun reviewUpPageData(hasEdit: Boolean) {
        //signStatus 为0 时清空确认人数
        if (bean != null && bean?.signStatus == 0) {
            bean?.apply {
                confirmNum = ""
            }
        }
        // Only approvalStatus 1 or 2 relabels the approval button; other values keep the label set
        // in bottomBtn.
        when (approvalStatus) {
            1 -> {
                btnList.filter { it.id == 5 }.forEach { it.name = "活动审批" }
                mBtnFragment.notifyBtn(btnList.map { it.name!! })
            }
            2 -> {
                btnList.filter { it.id == 5 }.forEach { it.name = "审批详情" }
                mBtnFragment.notifyBtn(btnList.map { it.name!! })
            }
        }
        (supportFragmentManager.findFragmentById(R.id.detailHeader) as TeachTaskHeaderFragment)
            .setFragmentData(bean, mMenu)
        mPatientFragment?.setFragmentData()
        mBinding.contentCaseTalkDetailTv.apply {
            setContentText(if (TextUtils.isEmpty(bean?.remarks)) "暂无" else bean?.remarks ?: "")
        }
        (supportFragmentManager.findFragmentById(R.id.fileFragment) as TeachTaskFileFragment)
            .setFragmentData()
        // The file section is shown only for Hospital_Activity with a non-empty patrolFileList;
        // otherwise it is hidden.
        if (mMenu?.component == "Hospital_Activity" && !bean?.patrolFileList.isNullOrEmpty()) {
            mBinding.fileFragment.visibility = View.VISIBLE
        } else mBinding.fileFragment.visibility = View.GONE
        // Runs last, so its title-button visibility wins over anything set earlier.
        permissionContainer(bean, hasEdit)
    }

    private fun toEditPage(bean: TeachingTaskBean?) {
        val intent = Intent()
        when (mMenu?.component) {
            "Teach_Inspect", "Teach_Medical_Record" -> {
                intent.setClass(this, AddTeachingTaskActivity::class.java)
            }
            else -> intent.setClass(this, AddLectureTaskActivity::class.java)
        }
        intent.putExtra("taskId", bean?.id)
        intent.putExtra("menu", mMenu)
        startActivity(intent)
        // Closes this screen after launching the editor, so going back from the editor does not
        // return here.
        finish()
    }

    /**
     * permission
     * 根据权限设置标题栏右侧按钮（编辑 / 审批记录）
     */
    private fun permissionContainer(bean: TeachingTaskBean?, hasEdit: Boolean) {
        val editStatus = bean?.isEdit
        // Both conditions are needed: hasEdit true with isEdit 0 hides the button.
        if (hasEdit && editStatus == 1) {
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        } else {
            mBinding.titleBar.completedBtn.visibility = View.GONE
        }

        // For Hospital_Activity, the edit decision above stands; other components may switch the
        // button into approval-record mode after the checks below.
        if (TextUtils.equals(mMenu?.component, "Hospital_Activity")) {

        } else {
            // A null bean passes this check and the next one; for userType 4, a null recorderList
            // then returns.
            if (bean?.status == 1) return

            if (bean?.isApproval == 0) return

            if (BaseApp.userBean?.userType == 4) {
                //获取教学记录列表
                val teachRecorderList = bean?.recorderList ?: return
                //只有记录人才能看
                if (teachRecorderList.none { it.recordUserId == BaseApp.userBean?.userId }) return
            }

            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
            // The text is never set back here, so after a reload the button stays in
            // approval-record mode.
            mBinding.titleBar.completedBtn.text = "审批记录"
        }
    }

    private fun showTeachApproveRecordDialog() {
        // Declared before it is assigned so the close listener can capture it; it is filled once
        // the dialog is shown.
        var dialog: Dialog? = null
        val mAdapter = ToDoneProgressAdapter()
        val mDialogBinding = TeachActApproveRecordDialogBinding.inflate(layoutInflater)
        mDialogBinding.teachApproveRecycler.adapter = mAdapter
        mViewModel.requestTeachActApproveRecordList(
            bean?.id ?: 0,
            mMenu?.type ?: 0
        )
        // Removes observers left by earlier openings, so older dialogs' adapters do not keep
        // receiving lists.
        mViewModel.mTeachActApproveRecordMLD.removeObservers(this)
        mViewModel.mTeachActApproveRecordMLD.observe(this) {
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(it)
        }
        mDialogBinding.closeApproveDialogIv.setOnClickListener { dialog?.dismiss() }
        dialog = DialogUtils.showHeightOrWidthCustomerDialog(this, mDialogBinding.root, -2)
    }

    override fun onDestroy() {
        // Unregistered before the base class tears the activity down, matching the registration in
        // onCustomerCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
