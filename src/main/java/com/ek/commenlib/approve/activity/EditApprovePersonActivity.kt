/*
 * Edits the assignees of one approval step and hands it back. The step arrives as "processItem"
 * and leaves as "approveProcessItem", or only its id leaves as "deleteId" when it is deleted.
 * Chips choose how assignees are picked, a five-column grid lists chosen people, a text row shows
 * chosen roles, and a dialog sets the multi-person rule. Every picker writes straight into
 * mProcessItem, and submit returns that same object. Chips are built once requestPersonType
 * delivers approveIconListMLD. The people list and the adapter keep one add_type placeholder at
 * the end.
 */
package com.ek.commenlib.approve.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.approve.adapter.EditApprovePersonAdapter
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveIconBean
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.AssignedUser
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.approve.model.RoleUtils.approve_person_role
import com.ek.commenlib.approve.model.RoleUtils.contact_person_code
import com.ek.commenlib.approve.model.RoleUtils.select_person_code
import com.ek.commenlib.approve.model.RoleUtils.select_role_code
import com.ek.commenlib.databinding.EditPersonActiivtyBinding
import com.ek.commenlib.databinding.ItemApproveChipBinding
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DataPerson
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DataFormatUtils
import com.ek.commenlib.utils.ToastUtils
import com.google.android.material.chip.Chip

private const val TAG = "EditApprovePersonActivi"

class EditApprovePersonActivity : BaseActivity(),ApproveBtnClickListener{
    private lateinit var mBinding: EditPersonActiivtyBinding
    private lateinit var mViewModel: ApproveViewModel
    private var mProcessItem: ApproveProcessItemBean? = null
    /**
     * Assignee kind currently chosen; it selects which mode labels and ids RoleUtils returns. It
     * is overwritten from the step in onCustomerCreate.
     */
    private var mCurrentType: String? = RoleUtils.select_person_code
    /**
     * People shown in the grid, ending with the add_type placeholder. Its indices line up with
     * adapter positions, which deleteClick relies on.
     */
    private var mPersonList = ArrayList<DeptAndPersonBean>()
    /**
     * Roles chosen so far, prefilled from the step's assignees and sent back to SelectRoleActivity
     * as "selectRoleList".
     */
    private var mRoleList: ArrayList<RoleNode>? = ArrayList()
    /**
     * Mode labels, parallel by index with RoleUtils.getApproveTypeId(mCurrentType); the index
     * picked in the dialog is used for both lists.
     */
    private var mApproveTypeList = ArrayList<String>()
    /**
     * Checked row of the mode dialog; -1 means the current mode matches no row.
     */
    private var mSelectModeIndex = 0
    private val mAdapter: EditApprovePersonAdapter by lazy {
        EditApprovePersonAdapter()
    }

    // 选择人员
    private val registerPerson =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { it ->
            when (it.resultCode) {
                // Handles the result of SelectPersonDingActivity; other result codes are ignored.
                RESULT_OK -> {
                    val data = it.data
                    val users = data?.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")
                    val bean = DeptAndPersonBean()
                    // A missing "copyPerList" is logged and leaves the grid and the step
                    // unchanged.
                    if (users == null) {
                        Log.e("EditApprovePersonActivi", "---------: 数据为空: ")
                        return@registerForActivityResult
                    }
                    mPersonList = users
                    // Any placeholder returned by the picker is stripped and exactly one is
                    // appended. Then the step's assignedUser is rebuilt, and the rule row is
                    // re-evaluated for the new head count.
                    if (mPersonList.any { it.typeByApp == DataPerson.add_type }) {
                        mPersonList.removeIf { it.typeByApp == DataPerson.add_type }
                    }
                    bean.typeByApp = DataPerson.add_type
                    mPersonList.add(bean)
                    mAdapter.setList(mPersonList)
                    notifyPersonList()
                    // 审批规则
                    changeMultiPersonApproveType()
                }
            }

        }

    override fun initBaseTitleBar() {
        mBinding.titleEditPer.titleBaseTitleBar.text = "编辑${mProcessItem?.flowName}"
        mBinding.titleEditPer.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }

    }

    /**
     * Order matters here. mProcessItem and mCurrentType are read first because the grid, role and
     * mode setup all read them. selectRole also registers an activity-result launcher, which the
     * Activity Result API only accepts before the activity is started.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, com.ek.commenlib.R.layout.edit_person_actiivty)
        mViewModel = ViewModelProvider(this)[ApproveViewModel::class.java]

        // 审批人-角色code（审批类型，整体有多少人审批）
        val approvalCode = intent.getStringExtra("approvalCode")

        // 审批流程item
        mProcessItem = intent.getParcelableExtra("processItem")
        // 指定几级负责人
        mBinding.typeEditPerApproEt.setText(mProcessItem?.flowName)
        mBinding.personTitleEditPerApproTv.text = mProcessItem?.flowName
        // 当前选择审批人类型
        mCurrentType = mProcessItem?.assignedType
        // Mode labels for the step's current assignee kind.
        mApproveTypeList = RoleUtils.getApproveType(mCurrentType)
        // 多人审批规则
        changeMultiPersonApproveType()

        personList()
        // 选择角色
        selectRole(approvalCode)
        // 多人审批规则
        multiPersonApprove()

        deleteData()
        submitData()
        //请求数据
        mViewModel.requestPersonType(mProcessItem?.flowType, approvalCode)

    }

    private fun submitData() {
        mBinding.submitEditPersonBtn.setOnClickListener {
            // The edited name is stored before validation, so even a rejected submit changes
            // flowName on the in-memory step.
            mProcessItem?.flowName = mBinding.typeEditPerApproEt.text.toString()
            // Validation applies only to approver-kind steps. Specific people need a mode once
            // there are two or more, and a role assignment always needs one. Example: two people
            // with mode null or "" show the rule toast and stay on screen, while one person
            // passes.
            if (mProcessItem?.flowType== approve_person_role){
                if (mProcessItem?.assignedType==select_person_code){
                    if (mProcessItem?.assignedUser!=null&&mProcessItem?.assignedUser!!.size>1){
                        if (mProcessItem?.mode.isNullOrEmpty()){
                            ToastUtils.showToast(this,"多人审批时请选择审批规则！")
                            return@setOnClickListener
                        }
                    }else{
                        // 当前人在审批时，可不选择审批规则
                    }
                }
               // 当前指定角色审批
                if (mProcessItem?.flowType== approve_person_role){
                    if (mProcessItem?.assignedType==select_role_code){
                        if (mProcessItem?.mode.isNullOrEmpty()){
                            ToastUtils.showToast(this,"多人审批时请选择审批规则！")
                            return@setOnClickListener
                        }
                    }
                }
            }

            // Returns the same mProcessItem object that was read from the extras, with all edits
            // applied.
            val resultIntent = Intent()
            resultIntent.putExtra("approveProcessItem", mProcessItem)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }


    override fun onResponseResult() {
        // Each emission adds one chip per assignee type to the chip group.
        mViewModel.approveIconListMLD.observe(this) { it ->
            // 审批类型
            changeType(it)
        }
    }

    // 删除数据
    private fun deleteData() {
        mBinding.deleteEditPersonBtn.setOnClickListener {
            // Confirmation returns only the step's id as "deleteId"; ApproveProcessBaseActivity
            // then removes every step with that id.
            val alertDialog = AlertDialog.Builder(this)
                .setMessage("确定要删除吗？")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    val resultIntent = Intent()
                    resultIntent.putExtra("deleteId", mProcessItem?.id)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }.create()

            AlertDialogUtil.setColorAndGravity(this, alertDialog)

        }

    }

    // 多人审批
    private fun multiPersonApprove() {

        // 审批规则
        val mode = mProcessItem?.mode
        // The current mode's position in the id list picks the label. A null mode, or one not in
        // the list, gives -1 and the "请选择" text. Example: a mode equal to the second id gives
        // index 1 and the second label.
        mSelectModeIndex = RoleUtils.getApproveTypeId(mCurrentType).indexOf(mode)

        if (mSelectModeIndex == -1) {
            mBinding.multiPersonApproveTv.text = "请选择"
        } else {
            mBinding.multiPersonApproveTv.text =
                RoleUtils.getApproveType(mCurrentType)[mSelectModeIndex]
        }

        mBinding.multiPersonPreApproveTv.setOnClickListener {
            // 切换类型
            val adapter = ArrayAdapter(
                baseContext,
                com.ek.commenlib.R.layout.my_single_choices_item,
                mApproveTypeList
            )
            val alertDialog = AlertDialog.Builder(this)
                .setSingleChoiceItems(adapter, mSelectModeIndex) { dialog, which ->
                    dialog.dismiss()
                    mSelectModeIndex = which
                    // The id at the chosen row's index is written to the step; the dialog opens
                    // with mSelectModeIndex checked.
                    mProcessItem?.mode = RoleUtils.getApproveTypeId(mCurrentType)[which]
                    mBinding.multiPersonApproveTv.text = mApproveTypeList[which]

                }.create()
            AlertDialogUtil.showCorner8Dialog(this, alertDialog)
        }
    }

    private fun selectRole(approvalCode: String?) {

        // Role names are shown only for role-kind steps, but every assignee, whatever the kind, is
        // copied into mRoleList as a RoleNode.
        if (mProcessItem?.assignedType == select_role_code) {
            // 显示角色信息
            val list =
                ArrayList<String>(mProcessItem?.assignedUser!!.map { it -> it.roleName!! }.toList())
            mBinding.rolePersonApproveTv.text = DataFormatUtils.stringListToString(list)
        }
        // 赋值
        mProcessItem?.assignedUser?.forEach {
            val roleNode = RoleNode()
            roleNode.roleId = it.roleId
            roleNode.roleName = it.roleName
            mRoleList?.add(roleNode)
        }

        // 角色选择
        val roleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it?.resultCode) {
                // A RESULT_OK result must carry "selectRole", or the !! throws. mRoleList replaces
                // the earlier roles, their names are shown, and the step's assignees become
                // role-only entries.
                RESULT_OK -> {
                    val data = it.data
                    mRoleList = data?.getParcelableArrayListExtra("selectRole")
                    val list =
                        ArrayList<String>(mRoleList?.map { it -> it.roleName!! }!!.toList())
                    mBinding.rolePersonApproveTv.text = DataFormatUtils.stringListToString(list)

                    val assignedUser = ArrayList<AssignedUser>()
                    mRoleList?.forEach { it ->
                        assignedUser.add(
                            AssignedUser(
                                null,
                                it.roleId,
                                it.roleName,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    mProcessItem?.assignedUser = assignedUser

                }
            }
        }
        mBinding.selectRolePreApproveTv.setOnClickListener {

            // The picker receives the roles chosen so far, the approval code, and the step's
            // flowType as "personRole".
            val toSelectRole = Intent(this@EditApprovePersonActivity,SelectRoleActivity::class.java)
            toSelectRole.putExtra("selectRoleList", mRoleList)
            toSelectRole.putExtra("approveType", approvalCode)
            toSelectRole.putExtra("personRole", mProcessItem?.flowType)
            roleLauncher.launch(toSelectRole)

        }

    }

    // 人员list
    private fun personList() {
        // Five cells per row; each cell is either a person or the trailing add placeholder.
        mBinding.recyclerEditPerson.layoutManager =
            GridLayoutManager(this@EditApprovePersonActivity, 5)
        mBinding.recyclerEditPerson.adapter = mAdapter

        // 赋值
        if (mProcessItem?.assignedType == select_person_code) {
            // 显示人员信息
            if (!mProcessItem?.assignedUser.isNullOrEmpty()) {
                // Only people-kind steps turn their assignees into grid entries, carrying userId,
                // userName, and icon as avatar.
                mProcessItem?.assignedUser?.let {
                    it.forEach { assignedUser ->
                        val personType = DeptAndPersonBean()
                        personType.userId = assignedUser.userId
                        personType.userName = assignedUser.userName
                        personType.avatar = assignedUser.icon
                        mPersonList.add(personType)
                    }
                }
            }
        }

        // A placeholder is appended only if the list has none, so the grid ends with a single add
        // cell.
        if (mPersonList.any { it.typeByApp == DataPerson.add_type }) {
            mAdapter.setList(mPersonList)
            mAdapter.setListener(this)
            return
        }
        val personType = DeptAndPersonBean()
        personType.typeByApp = DataPerson.add_type
        mPersonList.add(personType)
        mAdapter.setList(mPersonList)
        mAdapter.setListener(this)

    }

    // 审批类型
    private fun changeType(list: ArrayList<ApproveIconBean>) {

        // The grid is visible only for people-kind steps, and the chip whose code equals the
        // step's assignedType starts checked.
        showPersonList(mProcessItem?.assignedType == select_person_code)

        list.forEach {
            val mChipBinding = ItemApproveChipBinding.inflate(layoutInflater)
            mChipBinding.personApproveChip.text = it.value

            val itemId = it.code
            if (itemId == mProcessItem?.assignedType) {
                mChipBinding.personApproveChip.isChecked = true
            }
            mBinding.personApproveChipGroup.addView(mChipBinding.root)
            typeItemClickListener(mChipBinding, it.code)
        }
    }

    private fun typeItemClickListener(chipBinding: ItemApproveChipBinding, itemId: String?) {
        chipBinding.personApproveChip.setOnClickListener {
            // Chips are kept single-select by hand: every chip in the group is unchecked, then the
            // tapped one is checked. Each child must be a Chip for the cast to succeed.
            for (i in 0 until mBinding.personApproveChipGroup.childCount) {
                val view = mBinding.personApproveChipGroup.getChildAt(i) as Chip
                view.isChecked = false
            }
            chipBinding.personApproveChip.isChecked = true

            // 选择审批人

            if (itemId == select_person_code) { // 指定具体人
                // Switching kind discards earlier choices. The grid drops back to just the
                // placeholder and the role text resets; the people and contact branches also clear
                // mRoleList.
                mCurrentType = select_person_code
                mRoleList?.clear()
                mPersonList.clear()
                val personAddBean = DeptAndPersonBean()
                personAddBean.typeByApp = DataPerson.add_type
                mPersonList.add(personAddBean)
                mAdapter.setList(mPersonList)
                mBinding.rolePersonApproveTv.text = "请选择"
                mProcessItem?.assignedType = select_person_code
                showPersonList(true)

            } else if (itemId == select_role_code) { // 指定角色负责人
                mCurrentType = select_role_code
                mPersonList.clear()
                val typeBean = DeptAndPersonBean()
                typeBean.typeByApp = DataPerson.add_type
                mPersonList.add(typeBean)
                mAdapter.setList(mPersonList)
                mProcessItem?.assignedType = select_role_code
                showPersonList(false)

            } else { // 指定联系人负责人
                mCurrentType = contact_person_code
                mRoleList?.clear()
                mBinding.rolePersonApproveTv.text = "请选择"
                mPersonList.clear()
                val typeAddBean = DeptAndPersonBean()
                typeAddBean.typeByApp = DataPerson.add_type
                mPersonList.add(typeAddBean)
                mAdapter.setList(mPersonList)

                mBinding.rolePersonApproveTv.text = "请选择"
                mProcessItem?.assignedType = contact_person_code
                showPersonList(false)

            }
            // After any kind change, the mode labels follow the new kind. mode becomes "", which
            // submit's check counts as empty, and the step's assignee list is emptied in place.
            mApproveTypeList = RoleUtils.getApproveType(mCurrentType)
            mSelectModeIndex = 0
            mBinding.multiPersonApproveTv.text = "请选择"
            //clear
            mProcessItem?.mode = ""
            mProcessItem?.assignedUser?.clear()
        }
    }

    // 人员显示
    private fun showPersonList(isPerson: Boolean) {

        // The contact kind hides both the grid and the role row whatever isPerson says, and the
        // rule row is re-evaluated every time.
        if (isPerson) {
            mBinding.recyclerEditPerson.visibility = View.VISIBLE
            mBinding.roleEditPersonGroup.visibility = View.GONE
        } else {
            mBinding.recyclerEditPerson.visibility = View.GONE
            mBinding.roleEditPersonGroup.visibility = View.VISIBLE
        }
        if (mProcessItem?.assignedType == contact_person_code) {
            mBinding.recyclerEditPerson.visibility = View.GONE
            mBinding.roleEditPersonGroup.visibility = View.GONE
        }

        // 多人审批规则
        changeMultiPersonApproveType()

    }

    /**
     * The multi-person rule row applies only to approver-kind steps. Role assignments always show
     * it, contact assignments hide it, and specific people show it only with more than one person.
     * Example: two people give VISIBLE and one gives GONE; INVISIBLE keeps the row's space while
     * GONE does not.
     */
    private fun changeMultiPersonApproveType() {
        // 审批规则
        if (mProcessItem?.flowType == approve_person_role) {

            if (mProcessItem?.assignedType == contact_person_code) {
                // 联系人
                mBinding.multiEditPersonGroup.visibility = View.INVISIBLE
            } else if (mProcessItem?.assignedType == select_role_code) {
                // 指定角色负责人
                mBinding.multiEditPersonGroup.visibility = View.VISIBLE
            } else {
                // 指定某人
                val assignedUser = mProcessItem?.assignedUser
                if (assignedUser != null && assignedUser.size > 1) {
                    mBinding.multiEditPersonGroup.visibility = View.VISIBLE
                } else {
                    mBinding.multiEditPersonGroup.visibility = View.GONE
                }
            }
        } else {
            mBinding.multiEditPersonGroup.visibility = View.INVISIBLE
        }
    }

    // 修改人员数据
    private fun notifyPersonList() {
        // Rebuilds the step's assignees from the grid, skipping the placeholder; each entry keeps
        // its avatar, role and user fields, with "" in the fourth slot.
        val listPerson = ArrayList<AssignedUser>()
        mPersonList.filterNot { it.typeByApp == DataPerson.add_type }.map { it ->
            listPerson.add(
                AssignedUser(
                    it.avatar,
                    it.roleId,
                    it.roleName,
                    "",
                    it.userId,
                    it.userName,
                    null,
                    null
                )
            )
        }
        mProcessItem?.assignedUser = listPerson
    }

    override fun addClick(position: Int) {
        // Already chosen people, without the placeholder, are passed to the picker as
        // "selectedPerson".
        val selectedUsers =
            java.util.ArrayList(
                mPersonList.filterNot { it.typeByApp == DataPerson.add_type },
            )
        val toSelectPerson = Intent(this@EditApprovePersonActivity,SelectPersonDingActivity::class.java)
        toSelectPerson.putExtra("selectedPerson", selectedUsers)
        registerPerson.launch(toSelectPerson)
    }

    override fun deleteClick(position: Int) {
        // The same index is removed from the adapter data and from mPersonList to keep them
        // aligned, then the step's assignees are rebuilt.
        mAdapter.data.removeAt(position)
        mPersonList.removeAt(position)
        mAdapter.notifyItemRemoved(position)
        notifyPersonList()
        // 删除一个
        val listPer = mAdapter.data.filterNot { it.typeByApp == DataPerson.add_type }
        // With fewer than two people left, the mode is cleared and the rule row re-evaluated.
        // Example: deleting one of two people on an approver step leaves one, so mode becomes null
        // and the row hides.
        if (listPer.size < 2) {
            mProcessItem?.mode = null
            mSelectModeIndex = -1
            mBinding.multiPersonApproveTv.text = "请选择"
            changeMultiPersonApproveType()
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
