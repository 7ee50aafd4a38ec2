package com.ek.clinicalteachinghos.teachActivity.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachApproveItemAdapter
import com.ek.clinicalteachinghos.databinding.TeachActNopassReasonDialogBinding
import com.ek.clinicalteachinghos.databinding.TeachApproveRecordListActivityBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.commenlib.model.TeachApproveItemBean
import com.ek.commenlib.model.ToDoneViewModel
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.DialogUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import org.greenrobot.eventbus.EventBus

/**
 *@description :活动审批记录页
 */
class TeachApproveRecordActivity : BaseActivity() {
    lateinit var mDataBinding: TeachApproveRecordListActivityBinding
    private lateinit var mViewModel: TeachTaskViewModel
    private lateinit var mToDoneViewModel: ToDoneViewModel
    /**
     * Held as a field so the close buttons and the approval status observer can dismiss the reject
     * dialog that showNoPassDialog created.
     */
    var dialog: Dialog? = null

    private var taskId: Int? = null
    /**
     * Defaults to 2 when the extra is absent; only the value 1 lets the item observer change the
     * pass and reject button visibility.
     */
    private var approvalStatus: Int? = null
    /**
     * Read only to be forwarded to TeachApproveDetailActivity when the item with id 3 is tapped.
     */
    private var buttonStatus: Int? = null
    private var mMenuModel: WorkbenchEntity? = null
    private var approvalType: Int? = null //从待办进则传1 否则传0
    private var approvalId: Int? = null//审批id 从待办进方有
    /**
     * Set only by the to-do item observer, so it stays null in the other mode and until that
     * response arrives; a null bean is passed on as is to approveMsg.
     */
    private var mApproveItemBean: TeachApproveItemBean? = null

    private val mAdapter: ToDoneProgressAdapter by lazy { ToDoneProgressAdapter() } //审批记录列表
    private val mItemAdapter: TeachApproveItemAdapter by lazy { TeachApproveItemAdapter() } //审批项
    /**
     * Shown only inside the reject dialog, and it keeps its selections between openings of the
     * dialog.
     */
    private val mItemSelectAdapter: TeachApproveItemAdapter by lazy { TeachApproveItemAdapter(true) }//不同以上 它有选择框

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.teach_approve_record_list_activity
        ) as TeachApproveRecordListActivityBinding
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mToDoneViewModel = ViewModelProvider(this)[ToDoneViewModel::class.java]
        val title = intent.getStringExtra("title") ?: "活动审批"
        setTitleBackKey(mDataBinding.titleBar, title)
        // A missing extra gives 0, and every request below then uses 0 as its id.
        taskId = intent.getIntExtra("taskId", 0)
        approvalStatus = intent.getIntExtra("approvalStatus", 2)
        buttonStatus = intent.getIntExtra("buttonStatus", 0)
        mMenuModel = intent.getParcelableExtra("menuModel")
        approvalType = intent.getIntExtra("approvalType", 0)
        approvalId = intent.getIntExtra("approvalId", 0)

        // Runs after the extras are read because listContainer hands approvalType to
        // mItemSelectAdapter.
        listContainer()
        clickListener()
        // Runs in both modes; in to-do mode its observer fills only the read-only item list, not
        // the selectable one.
        requestApproveItem()
        if (approvalType == 1) {
            requestApproveItemToDone()
        } else {
            requestApproveRecord()
        }
    }

    private fun listContainer() {
        mDataBinding.approveRecordRecycler.adapter = mAdapter
        mDataBinding.approveItemRecycler.adapter = mItemAdapter
        mItemSelectAdapter.setApprovalType(approvalType ?: 0)
    }

    /***审批记录 ***/
    private fun requestApproveRecord() {
        mViewModel.requestTeachActApproveRecordList(taskId ?: 0, mMenuModel?.type)
    }

    /***审批项 ***/
    private fun requestApproveItem() {
        mViewModel.requestTeachApproveItem(taskId ?: 0, mMenuModel?.type)
    }

    private fun requestApproveItemToDone() {
        mViewModel.requestTeachApprovalItemToDone(approvalId ?: 0)
        //获取 审批列表
        mToDoneViewModel.requestToDoneDetail((taskId ?: 0).toString(), mMenuModel?.component)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // 审批记录
        mViewModel.mTeachActApproveRecordMLD.observe(this) {
            mAdapter.setList(it)
        }

        // 审批状态 审批完成后返回活动列表
        mViewModel.mTeachActApproveStatusMLD.observe(this) {
            // A null or empty server message falls back to the default completion text.
            val msg = if (TextUtils.isEmpty(it)) {
                "审批完成"
            } else {
                it
            }
            ToastUtils.showToast(this, msg)
            dialog?.dismiss()
            // Dismisses the dialog, tells the activity detail page to refresh and opens
            // TeachActApproveActivity, without finishing this page.
            toRefreshTeachApproveList()
            startActivity(Intent(this, TeachActApproveActivity::class.java))
        }

        // 审批项
        mViewModel.mTeachRecordApproveItemMLD.observe(this) {
            // For any other approvalStatus the buttons keep whatever visibility the layout gives
            // them.
            if (approvalStatus == 1) {
                mDataBinding.noPassApproveBtn.visibility =
                    if (it.isLoginUserApproval == 1) View.VISIBLE else View.GONE
                mDataBinding.passApproveBtn.visibility =
                    if (it.isLoginUserApproval == 1) View.VISIBLE else View.GONE
            }
            mItemAdapter.setList(it.activityItem)
            if (approvalType != 1) {  //从待办进的 选择项取自 refuseItemList
                mItemSelectAdapter.setList(it.activityItem) //这个项还用在了拒绝弹窗里面
            }
        }

        //待办 来的审批项
        mViewModel.mTeachRecordApproveItemToDoneMLD.observe(this) {
            this.mApproveItemBean = it
            mItemSelectAdapter.setList(it.refuseItemList) //这个项还用在了拒绝弹窗里面
        }

        // 待办
        mToDoneViewModel.mToDoneDetail.observe(this) {
            mAdapter.setList(it.macApprovalWaitProcesses)
        }
        // 待办 审批状态 审批完成后返回待办列表
        mToDoneViewModel.submitStatusBaseIntMLD.observe(this) {
            // Any value other than -100 counts as a finished approval; on -100 the page stays open
            // and nothing is posted.
            if (it != -100) {
                ToastUtils.showToast(this, "审批完成")
                finish()
                //结束当前页后 通知审批列表页进行刷新
                EventBus.getDefault().post("refreshToDoneList")
            }
        }
    }

    /**
     * 通知活动详情进行刷新
     */
    private fun toRefreshTeachApproveList() {
        EventBus.getDefault().post("refreshActivityDetail")
    }

    private fun clickListener() {
        //审批项点击事件
        mItemAdapter.setOnItemClickListener { _, _, position ->
            val item = mItemAdapter.data[position]
            val id = item.id
            // Items with ids 1 and 2 open the document page read-only, with isShowPlanCourse equal
            // to the id; id 3 opens the approval detail; any other id does nothing.
            if (id == 1 || id == 2) {
                val intent = Intent()
                when (item.id) {
                    1 -> intent.putExtra("isShowPlanCourse", 1)
                    2 -> intent.putExtra("isShowPlanCourse", 2)
                }
                intent.setClass(this, AddTeachingDocumentActivity::class.java)
                intent.putExtra("taskId", taskId)
                intent.putExtra("menuModel", mMenuModel)
                intent.putExtra("hasEdit", false)
                startActivity(intent)
            } else if (id == 3) { //审批详情点击事件
                val intent = Intent()
                intent.setClass(this, TeachApproveDetailActivity::class.java)
                intent.putExtra("taskId", taskId)
                intent.putExtra("menuModel", mMenuModel)
                intent.putExtra("buttonStatus", buttonStatus)
                startActivity(intent)
            }
        }

        //选中事件
        mItemSelectAdapter.setOnItemClickListener { _, _, position ->
            val item = mItemSelectAdapter.data[position]
            // Keeps the boolean flag and the numeric select field in step, for example selected
            // gives select = 1 and deselected gives 0.
            item.isSelected = !item.isSelected
            item.select = if (item.isSelected) 1 else 0
            mItemSelectAdapter.notifyDataSetChanged()
        }

        // 拒绝
        mDataBinding.noPassApproveBtn.setOnClickListener {
            showNoPassDialog()
        }
        // 通过
        mDataBinding.passApproveBtn.setOnClickListener {
            // Pass sends status 1 with no item ids and an empty reason; reject below sends status
            // 2.
            if (approvalType != 1) {
                mViewModel.requestTeachActApproveStatus(
                    taskId ?: 0,
                    mMenuModel?.type,
                    1,
                    null,
                    ""
                )
            } else {
                requestToDoneApproval("", 1, mApproveItemBean)
            }
        }
    }

    /**
     * 拒绝原因弹窗
     */
    private fun showNoPassDialog() {
        // A new dialog view is inflated each time, but it binds the same adapter, so earlier ticks
        // are still shown.
        val mBinding: TeachActNopassReasonDialogBinding = TeachActNopassReasonDialogBinding.inflate(
            layoutInflater
        )
        mBinding.approveItemRecycler.adapter = mItemSelectAdapter
        mBinding.closeApproveDialogIv.setOnClickListener { dialog?.dismiss() }
        mBinding.reasonCancelBtn.setOnClickListener { dialog?.dismiss() }
        mBinding.reasonSaveBtn.setOnClickListener {
            val data = mItemSelectAdapter.data
            // The item selection is checked before the reason, so an empty selection is reported
            // first.
            if (!data.any { it.isSelected }) {
                ToastUtils.showToast(this, "请至少选择一项")
                return@setOnClickListener
            }
            // Any exception thrown in this block, by the validation or by the request call, is
            // only printed, and the dialog stays open.
            try {
                val noPassReasonInput =
                    mBinding.teachNoPassReasonEt.text.toString().trim()
                ValidData.validData(noPassReasonInput, "请填写原因")
                if (approvalType != 1) {
                    // Only ticked items are sent, and a null id becomes 0, so ticked items with
                    // ids 4 and null give [4, 0].
                    val itemIds = data.filter { it.isSelected }.map { it.id ?: 0 }
                    mViewModel.requestTeachActApproveStatus(
                        taskId ?: 0,
                        mMenuModel?.type,
                        2,
                        itemIds,
                        noPassReasonInput
                    )
                } else {
                    requestToDoneApproval(noPassReasonInput, 2, mApproveItemBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val view: View = mBinding.root
        // Storing the result lets the close buttons and the status observer dismiss this dialog
        // later.
        dialog = DialogUtils.showHeightOrWidthCustomerDialog(this, view, -2)
    }

    /**
     * 待办 审批请求
     * @param noPassReasonInput String
     * @param status Int
     * @param refuseItemRequest TeachApproveItemBean?
     */
    private fun requestToDoneApproval(
        noPassReasonInput: String,
        status: Int,
        refuseItemRequest: TeachApproveItemBean?
    ) {
        // The approval is sent as a one-element list of approvalId, which is 0 when it is missing.
        val arrayList = arrayListOf(approvalId ?: 0)
        // The whole adapter list is attached, unticked items included, each carrying its own
        // select flag; when the bean is null no refuse list is attached.
        refuseItemRequest?.let {
            it.refuseItemList = mItemSelectAdapter.data as ArrayList<TeachApproveItemBean.Item>
        }
        mToDoneViewModel.approveMsg(
            arrayList,
            noPassReasonInput,
            status,
            mApproveItemBean
        )
    }

}
