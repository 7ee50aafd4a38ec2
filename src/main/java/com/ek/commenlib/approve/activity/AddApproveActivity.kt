/*
 * Creates or edits an approval menu entry (name, icon, type, initiator scope and roles, process
 * managers and remark) and submits it through ApproveViewModel. The intent extra menuId picks the
 * mode: -1 starts a new entry, and any other value loads that entry's detail and locks the type
 * row. Every edit is collected into mSubmitBean, which the loaded detail replaces wholesale. The
 * icon, role and teacher pickers return their results through launchers registered while the
 * activity is being created. LiveData observed in onResponseResult fills the type list, shows the
 * loaded detail and handles navigation after a submit.
 */
package com.ek.commenlib.approve.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.approve.adapter.EditApprovePersonAdapter
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveMenuBean
import com.ek.commenlib.approve.model.ApproveTypeBean
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.AddApproveActivityBinding
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.AvatarUtils
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.Person
import org.greenrobot.eventbus.EventBus

private const val TAG = "AddApproveActivity"

class AddApproveActivity : BaseActivity(), ApproveBtnClickListener {
    private lateinit var mBinding: AddApproveActivityBinding
    private lateinit var mViewModel: ApproveViewModel
    /**
     * Person list last returned by, or loaded for, the teacher picker; it is sent back as the
     * preselection and is kept index-aligned with the real managers in mAdminList.
     */
    private var mOriginPersonList: ArrayList<Person>? = null
    /**
     * Manager tiles for the grid; the last item is always a placeholder whose typeByApp is
     * DataPerson.add_type, and adminListForServer filters it out.
     */
    private var mAdminList = ArrayList<DeptAndPersonBean>()
    private var mSubmitBean = ApproveMenuBean()
    private val mApproveTypeList = ArrayList<ApproveTypeBean>()
    /**
     * Index of the chosen type in mApproveTypeList; -1 leaves no item checked in the type dialog.
     */
    private var mTypePosition = -1
    /**
     * Filled from getIntExtra with default -1, so it is never null here; -1 means a new entry.
     */
    private var mMenuId: Int? = null
    private var mSelectRoleList: ArrayList<RoleNode>? = null

    /**
     * Only wires the delete button; the confirmed delete goes through mViewModel.deleteApprove
     * with the current menu id.
     */
    private fun deleteMenuItem() {
        mBinding.deleteAddApproveBtn.setOnClickListener {
            val dialog = AlertDialog.Builder(this)
                .setMessage("确认要删除吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton(
                    "确定"
                ) { _, _ ->
                    mViewModel.deleteApprove(mMenuId)
                }
                .create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
    }

    override fun initBaseTitleBar() {
        mBinding.titleAddApprove.titleBaseTitleBar.text = "审批设置"
        mBinding.titleAddApprove.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_approve_activity)
        mViewModel = ViewModelProvider(this)[ApproveViewModel::class.java]
        mMenuId = intent.getIntExtra("menuId", -1)
        // In edit mode the type cannot be changed, because roles and process settings depend on
        // approvalCode; in create mode addApproveGroup is hidden.
        if (mMenuId != -1) {
            mViewModel.requestApproveDetail(mMenuId)
            mBinding.typeAddApproveBg.isEnabled = false
            mBinding.rightArrAddApproveIv.visibility = View.GONE
        } else {
            mBinding.addApproveGroup.visibility = View.GONE
        }
        // Each select/set call below only installs listeners or registers launchers, so their
        // order does not matter, but they must run here during creation.
        selectType()
        selectIcon()
        selectInitiator()
        setProcess()
        selectProcessAdmin()
        submitApprove()
        deleteMenuItem()
        mViewModel.requestApproveTypeList()
    }

    override fun onResponseResult() {
        mViewModel.approveTypeListMLD.observe(this) {
            mApproveTypeList.clear()
            mApproveTypeList.addAll(it)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // -100 is skipped, so only other status values trigger navigation and finish. For a
            // new entry the value is used as the new menuId for ApproveProcessActivity; a value of
            // 3 also opens ApproveCenterActivity.
            if (it != -100) {
                if (mMenuId == -1) {
                    val intent = Intent(this, ApproveProcessActivity::class.java)
                    intent.putExtra("menuId", it!!)
                    intent.putExtra("approvalCode", mSubmitBean.approvalCode)
                    startActivity(intent)
                }
                // Sends the plain string event on EventBus so a subscriber elsewhere can reload
                // the menu list.
                EventBus.getDefault().post("refreshApproveMenuList")
                if (it == 3) {
                    val intent = Intent(this, ApproveCenterActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }
        }
        mViewModel.approveBeanMLD.observe(this) {
            // The loaded detail replaces the whole bean, so any edits made before the response
            // arrives are overwritten.
            mSubmitBean = it!!
            reviewUpPageData()
        }
    }

    /**
     * Copies the loaded bean into the views. It rebuilds the manager tiles with the add
     * placeholder appended and builds matching Person objects so the teacher picker opens with the
     * current managers preselected.
     */
    private fun reviewUpPageData() {
        mBinding.nameAddApproveEt.setText(mSubmitBean.approvalName)
        AvatarUtils.showRoundIcon(this, mSubmitBean.iconUrl, mBinding.iconAddApproveIv)
        mBinding.typeAddApproveTv.text = mSubmitBean.approvalCodeName
        mBinding.descAddApproveEt.setText(mSubmitBean.remark)
        // submitScope 1 means everyone, shown as 全员; any other value shows the commit role names
        // joined by DataFormatUtils.
        if (mSubmitBean.submitScope == 1) {
            mBinding.initiatorAddApproveTv.text = "全员"
        } else {
            mBinding.initiatorAddApproveTv.text =
                DataFormatUtils.stringListToString(mSubmitBean.commitRoles?.map { it.roleName!! })
        }
        mAdminList.clear()
        mSubmitBean.processManagers?.let { mAdminList.addAll(it) }
        val login = DeptAndPersonBean()
        login.typeByApp = DataPerson.add_type
        mAdminList.add(login)
        mOriginPersonList = ArrayList()
        mSubmitBean.processManagers?.forEach {
            val person = Person()
            person.userId = it.userId
            person.userName = it.userName
            person.icon = it.icon
            mOriginPersonList?.add(person)
        }
        mAdapter.setList(mAdminList)
    }

    private val mAdapter by lazy { EditApprovePersonAdapter() }

    /**
     * Shows the managers in a 5-column grid. The placeholder is appended only when missing, so the
     * list never holds two add tiles, whichever of this or reviewUpPageData runs first.
     */
    private fun selectProcessAdmin() {
        mBinding.selectAdminRecycler.layoutManager = GridLayoutManager(this, 5)
        mBinding.selectAdminRecycler.adapter = mAdapter
        if (mAdminList.any { it.typeByApp == DataPerson.add_type }) {
            mAdapter.setList(mAdminList)
            mAdapter.setListener(this)
        } else {
            val login = DeptAndPersonBean()
            login.typeByApp = DataPerson.add_type
            mAdminList.add(login)
            mAdapter.setList(mAdminList)
            mAdapter.setListener(this)
        }

    }

    /**
     * Keeps processManagers in step with the grid minus the placeholder; submitApprove rejects the
     * form while this list is null or empty.
     */
    private fun adminListForServer() {
        mSubmitBean.processManagers = mAdminList.filter { it.typeByApp != DataPerson.add_type }
    }

    /**
     * 流程管理员添加按钮点击
     *
     */
    override fun addClick(position: Int) {
        val intent = Intent(this, SelectTeacherActivity::class.java)
        intent.putExtra("title", "流程管理员")
        intent.putExtra("sourceType", "Approval_Center")
        intent.putExtra("selectedTeacherList", mOriginPersonList)
        intent.putExtra("singleSelect", false)
        registerAdmin.launch(intent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val registerAdmin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            mOriginPersonList = it.data?.getParcelableArrayListExtra("selectedTeachers")
            mAdminList.clear()
            // The returned selection replaces the manager list entirely rather than merging. Each
            // Person is copied into a tile, with roleName stored in name.
            mOriginPersonList?.forEach { person ->
                val bean = DeptAndPersonBean()
                bean.userId = person.userId
                bean.userName = person.userName
                bean.avatar = person.icon
                bean.roleId = person.roleId
                bean.name = person.roleName
                mAdminList.add(bean)
            }
            // Strips any placeholder and then appends one fresh at the end, so exactly one add
            // tile stays in last position.
            if (mAdminList.any { e ->
                    e.typeByApp == DataPerson.add_type
                }) {
                mAdminList.removeIf { e ->
                    e.typeByApp == DataPerson.add_type
                }
            }
            val login = DeptAndPersonBean()
            login.typeByApp = DataPerson.add_type
            mAdminList.add(login)
            mAdapter.setList(mAdminList)
            adminListForServer()
        }

    //管理员删除按钮点击
    override fun deleteClick(position: Int) {
        mAdapter.data.removeAt(position)
        mAdminList.removeAt(position)
        mOriginPersonList?.removeAt(position)
        mAdapter.notifyItemRemoved(position)
        adminListForServer()
    }

    /**
     * Checks run in the order name, type, initiator scope, managers, and the first failure shows a
     * toast and stops. A bean with an id came from the server, so it is edited with id copied into
     * approvalId; otherwise it is added.
     */
    private fun submitApprove() {
        mBinding.submitAddApproveBtn.setOnClickListener {
            mSubmitBean.approvalName = mBinding.nameAddApproveEt.text.trim().toString()
            if (TextUtils.isEmpty(mSubmitBean.approvalName)) {
                ToastUtils.showToast(this, "请输入名称！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mSubmitBean.approvalCode)) {
                ToastUtils.showToast(this, "请选择类型！")
                return@setOnClickListener
            }
            if (mSubmitBean.submitScope == null) {
                ToastUtils.showToast(this, "请选择发起人！")
                return@setOnClickListener
            }
            if (mSubmitBean.processManagers.isNullOrEmpty()) {
                ToastUtils.showToast(this, "请选择流程管理员！")
                return@setOnClickListener
            }
            mSubmitBean.remark = mBinding.descAddApproveEt.text.trim().toString()
            if (mSubmitBean.id != null) {
                mSubmitBean.approvalId = mSubmitBean.id
                mViewModel.editApprove(mSubmitBean)
            } else {
                mViewModel.addApprove(mSubmitBean)
            }
        }
    }

    /**
     * 显示类型选择对话框
     */
    private fun selectType() {
        mBinding.typeAddApproveBg.setOnClickListener {
            // Value names are force-unwrapped, so a type with a null value would crash on opening
            // the dialog.
            val typeList = ArrayList(mApproveTypeList.map { it.value!! })
            val adapter = ArrayAdapter(this, R.layout.my_single_choices_item, typeList)
            val dialog = AlertDialog.Builder(this)
                .setSingleChoiceItems(adapter, mTypePosition) { dialogInterface, index ->
                    dialogInterface.dismiss()
                    mTypePosition = index
                    mBinding.typeAddApproveTv.text = typeList[index]
                    mSubmitBean.approvalCode = mApproveTypeList[index].code
                    mSubmitBean.approvalCodeName = mApproveTypeList[index].value
                    // Changing the type clears the commit roles and scope, so the initiator must
                    // be chosen again for the new approvalCode.
                    mSubmitBean.commitRoles?.clear()
                    mSubmitBean.submitScope = null
                    mBinding.initiatorAddApproveTv.text = "请选择"
                }
                .create()
            AlertDialogUtil.showCorner8Dialog(this, dialog)
        }
    }

    /**
     *发起人选择
     *
     */
    private fun selectInitiator() {
        // The dialog rows map by index to submitScope values: row 0 (全员) gives 1 and row 1 (指定角色)
        // gives 0. For example, tapping the second row stores 0 and opens the role picker.
        val selectList = arrayListOf("全员", "指定角色")
        val numList = arrayListOf(1, 0)
        // Registered here, during creation, for the role picker result. A returned list becomes
        // both the preselection for the next launch and the commitRoles sent to the server.
        val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            val returnList = it.data?.getParcelableArrayListExtra<RoleNode>("selectRole")
            returnList
                ?.let { list ->
                    mSelectRoleList = list
                    val commitRoles = ArrayList<DeptAndPersonBean>()
                    list.forEach { role ->
                        val deptAndPersonBean = DeptAndPersonBean()
                        deptAndPersonBean.roleId = role.roleId
                        deptAndPersonBean.roleName = role.roleName
                        commitRoles.add(deptAndPersonBean)
                    }
                    mSubmitBean.commitRoles = commitRoles
                    mBinding.initiatorAddApproveTv.text = DataFormatUtils.stringListToString(list.map { it.roleName!! } as ArrayList<String>)
                }

        }
        mBinding.initiatorBgAddApprove.setOnClickListener {
            // Roles are listed per approval type, so a type must be picked first.
            if (TextUtils.isEmpty(mSubmitBean.approvalCode)) {
                ToastUtils.showToast(this, "请选择类型！")
                return@setOnClickListener
            }
            val dialog = AlertDialog
                .Builder(this)
                .setAdapter(ArrayAdapter(this, R.layout.text_list_item, selectList)) { _, i ->
                    mSubmitBean.submitScope = numList[i]
                    when (numList[i]) {
                        1 -> {
                            // Choosing everyone drops the remembered role selection, although
                            // commitRoles on the bean is left as it was.
                            mSelectRoleList?.clear()
                            mBinding.initiatorAddApproveTv.text = selectList[i]
                        }

                        0 -> {
                            val intent = Intent(this, SelectRoleActivity::class.java)
                            intent.putExtra("selectRoleList", mSelectRoleList)
                            intent.putExtra("approveType", mSubmitBean.approvalCode)
                            intent.putExtra("personRole", RoleUtils.submit_person_role)
                            register.launch(intent)
                        }
                    }
                }
                .create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
    }

    /**
     * Opens process settings with the current menuId, which is -1 for an entry not yet saved,
     * together with the selected approvalCode.
     */
    private fun setProcess() {
        mBinding.processBgAddApprove.setOnClickListener {
            val intent = Intent(this, ApproveProcessActivity::class.java)
            intent.putExtra("menuId", mMenuId)
            intent.putExtra("approvalCode", mSubmitBean.approvalCode)
            startActivity(intent)
        }
    }

    private fun selectIcon() {
        // Registered during creation; a successful result stores the returned iconUrl on the bean
        // and shows it right away.
        val iconLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) return@registerForActivityResult
                val iconUrl = it.data?.getStringExtra("iconUrl")
                mSubmitBean.iconUrl = iconUrl
                AvatarUtils.showRoundIcon(this, iconUrl, mBinding.iconAddApproveIv)
            }
        mBinding.iconBgAddApprove.setOnClickListener {
            val intent = Intent(this, SelectIconActivity::class.java)
            iconLauncher.launch(intent)
        }
    }

    override fun getBaseActivity(): AppCompatActivity = this
}
