/*
 * Shared base for screens that edit an ordered list of approval steps in mAdapterSample.
 * onCustomerCreate reads the extras, lets the subclass run onCreateForApprove (which must assign
 * mViewModel), then wires the list, item taps and the assignee-type observer. Adding a step runs
 * through showAddPersonDialog, the approveIconListMLD observer, showTypeDialog and then a role
 * picker, a person picker or direct placement, all writing into the shared mNewProcessItem at
 * mInsertPosition. Tapping a step that already has assignees opens EditApprovePersonActivity,
 * whose result replaces or deletes the step by id.
 */
package com.ek.commenlib.approve.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.ek.commenlib.R
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.approve.adapter.SampleApproveAdapter
import com.ek.commenlib.approve.model.ApproveIconBean
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.AssignedUser
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ProcessListFooterLayoutBinding
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DataFormatUtils

private const val TAG = "ApproveProcessBaseActiv"

abstract class ApproveProcessBaseActivity : BaseActivity(), OnItemDragListener {
    lateinit var mViewModel: ApproveViewModel
    /**
     * Index at which a newly built step is inserted. Subclasses set it to the tapped row + 1 in
     * addClick, and the footer's add button does not reset it.
     */
    var mInsertPosition = 0
    var mApprovalCode: String? = null
    var mSelectRoleList = ArrayList<RoleNode>()
    var mProcessList: ArrayList<ApproveProcessItemBean> = arrayListOf()
    /**
     * Becomes -1 when the "menuId" extra is absent.
     */
    var mMenuId: Int? = null
    /**
     * The step being created or re-assigned. The dialogs and the three result launchers all write
     * into it, and the launchers dereference it with !!, so it must be set before any picker
     * returns.
     */
    var mNewProcessItem: ApproveProcessItemBean? = null
    /**
     * Kinds of step offered in the add dialog. Dialog rows follow this list's order, and each
     * entry's id is what showTypeDialog later receives as type.
     */
    private val mApprovePersonList = RoleUtils.getApprovePersonData()
    private val mPersonTypeList = arrayListOf<ApproveIconBean>()
    /**
     * Kind id of the pending step. selectRoleFun maps it to a role list: 1 gives
     * RoleUtils.approve_person_role, 2 gives handel_person_role, and anything else gives
     * copy_person_role.
     */
    private var mPersonTypeId = 1
    val mAdapterSample by lazy { SampleApproveAdapter() }
    /**
     * Extras are read before onCreateForApprove because subclasses use mMenuId and mApprovalCode
     * there. The subclass must also assign mViewModel before responsePersonType observes it.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mApprovalCode = intent.getStringExtra("approvalCode")
        mMenuId = intent.getIntExtra("menuId", -1)

        onCreateForApprove(savedInstanceState)

        sampleList()
        onSampleItemClick()
        responsePersonType()
    }

    private fun responsePersonType() {
        // Every emission replaces the assignee types and immediately opens the type dialog for the
        // pending step.
        mViewModel.approveIconListMLD.observe(this) { it ->
            mPersonTypeList.clear()
            mPersonTypeList.addAll(it)
            showTypeDialog(mPersonTypeId)
        }
    }

    abstract fun onCreateForApprove(savedInstanceState: Bundle?)

    open fun sampleList() {
        mAdapterSample.draggableModule.setOnItemDragListener(this)
    }

    private val registerEditPerson =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // EditApprovePersonActivity returns either the edited step as "approveProcessItem" or
            // only its id as "deleteId". assignedName is rebuilt from user names or role names,
            // depending on the step's assignedType.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val item =
                it.data?.getParcelableExtra<ApproveProcessItemBean>("approveProcessItem")
            val deleteId = it.data?.getIntExtra("deleteId", -1)
            if (item?.assignedType == RoleUtils.select_person_code) {
                item?.assignedName = DataFormatUtils.stringListToString(
                    item?.assignedUser?.map { item -> item.userName!! } as ArrayList<String>)
            } else if (item?.assignedType == RoleUtils.select_role_code) {
                item?.assignedName = DataFormatUtils.stringListToString(
                    item?.assignedUser?.map { item -> item.roleName!! } as ArrayList<String>)
            }
            if (item != null) {
                // return@forEachIndexed only ends the current lambda call, so the posI == -1 test
                // is what keeps the first index with a matching id.
                var posI = -1
                mAdapterSample.data.forEachIndexed { index, approveProcessItemBean ->
                    if (posI == -1 && approveProcessItemBean.id == item.id) {
                        posI = index
                        return@forEachIndexed
                    }
                }
                mAdapterSample.data.removeAt(posI)
                mAdapterSample.data.add(posI, item)
            } else {
                // When no edited step comes back, the result is a delete, and every row with that
                // id is removed.
                mAdapterSample.data.removeIf { it.id == deleteId }
            }
            // The add footer is shown only while the list is empty.
            if (mAdapterSample.data.isEmpty()) addSampleFooter() else if (mAdapterSample.hasFooterLayout()) mAdapterSample.removeAllFooterView()
            mAdapterSample.notifyDataSetChanged()
        }

    private fun onSampleItemClick() {
        mAdapterSample.setOnItemClickListener { _, _, position ->
            val item = mAdapterSample.data[position]
            // A step with no assignees that is not an emergency-contact step goes back through the
            // add flow. Its kind is found by flowType, which must match a desc in
            // mApprovePersonList or first throws. The step becomes mNewProcessItem, so the pickers
            // replace it by id.
            if (item.assignedUser.isEmpty() && item.assignedType != RoleUtils.contact_person_code) {
                mPersonTypeId = mApprovePersonList.first { it.desc == item.flowType }.id
                mNewProcessItem = item
                mViewModel.requestPersonType(item.flowType, mApprovalCode)
            } else {
                val intent = Intent(this, EditApprovePersonActivity::class.java)
                intent.putExtra("processItem", item)
                intent.putExtra("approvalCode", mApprovalCode)
                registerEditPerson.launch(intent)
            }
        }
    }

    /**
     * Any existing footer is removed first, so at most one add footer exists; its button opens the
     * add dialog.
     */
    fun addSampleFooter() {
        if (mAdapterSample.hasFooterLayout()) mAdapterSample.removeAllFooterView()
        val footerBinding = ProcessListFooterLayoutBinding.inflate(layoutInflater)
        footerBinding.addBtnFooterIv.setOnClickListener {
            showAddPersonDialog()
        }
        mAdapterSample.addFooterView(footerBinding.root)
    }

    private val registerPerson =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Each picked person becomes an AssignedUser with only avatar, userId and userName.
            // Zero or one person clears mode, while two or more set RoleUtils.andApproveStr.
            // Example: with three people, mode is andApproveStr and assignedName joins the three
            // names.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val list = it.data?.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")
            val users = arrayListOf<AssignedUser>()
            list?.forEach { user ->
                users.add(AssignedUser(user.avatar, null, null, null, user.userId, user.userName, null, null))
            }
            if (users.size <= 1) {
                mNewProcessItem?.mode = null
            } else {
                mNewProcessItem?.mode = RoleUtils.andApproveStr
            }
            mNewProcessItem?.assignedUser = users
            mNewProcessItem?.assignedName = DataFormatUtils.stringListToString(
                users.map { e -> e.userName!! } as ArrayList<String>)
            var postion = -1
            if (mAdapterSample.data.isNotEmpty()) {
                // A step whose id is already listed is replaced at its index; otherwise it is
                // inserted at mInsertPosition.
                if (mAdapterSample.data.any { it.id == mNewProcessItem!!.id }) {
                    mAdapterSample.data.forEachIndexed { index, approveProcessItemBean ->
                        if (postion == -1 && approveProcessItemBean.id == mNewProcessItem!!.id) {
                            postion = index
                            return@forEachIndexed
                        }
                    }
                    mAdapterSample.data.removeAt(postion)
                    mAdapterSample.data.add(postion, mNewProcessItem!!)
                    removeFooterView()
                    mAdapterSample.notifyDataSetChanged()
                    return@registerForActivityResult
                }
            }
            mAdapterSample.data.add(mInsertPosition, mNewProcessItem!!)
            removeFooterView()
            mAdapterSample.notifyDataSetChanged()
        }

    fun showAddPersonDialog() {
        val stringArray = mApprovePersonList.map { it.name }.toTypedArray()

        val builder = AlertDialog.Builder(this)
            .setAdapter(ArrayAdapter(baseContext, R.layout.text_list_item, stringArray)) { _, i ->
                mNewProcessItem = ApproveProcessItemBean()
                //添加项目的id是自定义负整数
                val idList = mAdapterSample.data.map { item -> item.id!! }.sorted()
                // The new id is derived from the smallest existing id. Ids [5, 8] give 5 - 1 = 4 >
                // 0, so the new id is -4; ids [-3, 2] give -4 directly; an empty list gives -1.
                // Every listed id must be non-null for the !! above.
                if (idList.isEmpty()) mNewProcessItem?.id =
                    -1 else mNewProcessItem?.id =
                    if (idList.first() - 1 > 0) -(idList.first() - 1) else idList.first() - 1
                mNewProcessItem?.flowType = mApprovePersonList[i].desc
                // substring(2) drops the first two characters of the kind's name, so a name
                // shorter than two characters would throw.
                mNewProcessItem?.flowName = mApprovePersonList[i].name?.substring((2))
                // Only kind id 1 starts with RoleUtils.andApproveStr as its mode; every other kind
                // starts with no mode.
                mNewProcessItem?.mode = if (mApprovePersonList[i].id == 1) {
                    RoleUtils.andApproveStr
                } else {
                    null
                }
                // The response arrives through approveIconListMLD, whose observer opens
                // showTypeDialog.
                mViewModel.requestPersonType(mApprovePersonList[i].desc, mApprovalCode)
                mPersonTypeId = mApprovePersonList[i].id
            }.setPositiveButton("取消", null)
        val dialog = builder.create()
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

    /**
     * Drops the footer only once the list holds at least one step.
     */
    private fun removeFooterView() {
        if (mAdapterSample.data.isNotEmpty()) {
            if (mAdapterSample.hasFooterLayout()) mAdapterSample.removeAllFooterView()
        }
    }

    private fun showTypeDialog(type: Int) {
        val stringArray = mPersonTypeList.map { it.value }.toTypedArray()
        val builder = AlertDialog.Builder(this)
            .setAdapter(ArrayAdapter(baseContext, R.layout.text_list_item, stringArray)) { _, i ->
                val code = mPersonTypeList[i].code
                // Role and person choices set assignedType and launch a picker, and the step is
                // only placed when that picker returns RESULT_OK.
                if (code == RoleUtils.select_role_code) {
                    selectRoleFun(type)
                    mNewProcessItem?.assignedType = RoleUtils.select_role_code
                } else if (code == RoleUtils.select_person_code) {
                    mNewProcessItem?.assignedType = RoleUtils.select_person_code
                    val intent = Intent()
                    intent.setClass(this, SelectPersonDingActivity::class.java)
                    registerPerson.launch(intent)
                } else {
                    // An emergency-contact step needs no picker and is placed straight away with
                    // a fixed name, replacing a listed step with the same id.
                    mNewProcessItem?.mode = null
                    mNewProcessItem?.assignedType = RoleUtils.contact_person_code
                    mNewProcessItem?.assignedName = "紧急联系人"
                    val existing = mAdapterSample.data.indexOfFirst { it.id == mNewProcessItem!!.id }
                    if (existing >= 0) mAdapterSample.data[existing] = mNewProcessItem!!
                    else mAdapterSample.data.add(mInsertPosition, mNewProcessItem!!)
                    mAdapterSample.notifyDataSetChanged()
                    removeFooterView()
                }
            }.setPositiveButton("取消", null)
        val dialog = builder.create()
        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }

    private fun selectRoleFun(type: Int) {
        val intent = Intent(this, SelectRoleActivity::class.java)
        intent.putExtra("approveType", mApprovalCode)
        // type comes from mPersonTypeId.
        val personRole = when (type) {
            1 -> RoleUtils.approve_person_role
            2 -> RoleUtils.handel_person_role
            else -> RoleUtils.copy_person_role
        }
        intent.putExtra(
            "personRole",
            personRole
        )
        registerRole.launch(intent)
    }

    private val registerRole =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A missing "selectRole" list ends the handler with nothing changed. Otherwise each
            // role becomes an AssignedUser holding only roleId and roleName.
            val list = it.data?.getParcelableArrayListExtra<RoleNode>("selectRole") ?: return@registerForActivityResult
            mSelectRoleList = list
            val users = arrayListOf<AssignedUser>()
            mSelectRoleList.forEach { node ->
                users.add(AssignedUser(null, node.roleId, node.roleName, null, null, null, null, null))
            }
            mNewProcessItem?.assignedUser = users
            mNewProcessItem?.assignedName = DataFormatUtils.stringListToString(
                users.map { e -> e.roleName!! } as ArrayList<String>)
            var postion = -1
            if (mAdapterSample.data.isNotEmpty()) {
                // Follows the same replace-by-id or insert-at-mInsertPosition rule as the person
                // picker, using addData for the replacement.
                if (mAdapterSample.data.any { it.id == mNewProcessItem!!.id }) {
                    mAdapterSample.data.forEachIndexed { index, approveProcessItemBean ->
                        if (postion == -1 && approveProcessItemBean.id == mNewProcessItem!!.id) {
                            postion = index
                            return@forEachIndexed
                        }
                    }
                    mAdapterSample.data.removeAt(postion)
                    mAdapterSample.addData(postion, mNewProcessItem!!)
                    removeFooterView()
                    mAdapterSample.notifyDataSetChanged()
                    return@registerForActivityResult
                }
            }
            mAdapterSample.data.add(mInsertPosition, mNewProcessItem!!)
            removeFooterView()
            mAdapterSample.notifyDataSetChanged()
        }

    /**
     * While a row is dragged, its connector lines and add button are hidden; onItemDragEnd
     * restores them.
     */
    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
        val topLineView = holder?.itemView?.findViewById<View>(R.id.topLineSample)
        val bottomLineView = holder?.itemView?.findViewById<View>(R.id.bottomLineSample)
        val imageBtn = holder?.itemView?.findViewById<ImageView>(R.id.addBtnSampleIv)
        imageBtn?.visibility = View.GONE
        topLineView?.visibility = View.GONE
        bottomLineView?.visibility = View.GONE
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?, from: Int,
        target: RecyclerView.ViewHolder?, to: Int,
    ) {
        val topLineView = target?.itemView?.findViewById<View>(R.id.topLineSample)
        // The row now at adapter position 0 hides its top line and other rows show it, so no line
        // is drawn above the first step.
        if (target?.bindingAdapterPosition == 0) topLineView?.visibility = View.GONE else topLineView?.visibility =
            View.VISIBLE
    }

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, pos: Int) {
        val topLineView = holder?.itemView?.findViewById<View>(R.id.topLineSample)
        val bottomLineView = holder?.itemView?.findViewById<View>(R.id.bottomLineSample)
        val imageBtn = holder?.itemView?.findViewById<ImageView>(R.id.addBtnSampleIv)
        imageBtn?.visibility = View.VISIBLE
        bottomLineView?.visibility = View.VISIBLE
        // Only a row dropped at position 0 keeps its top line hidden.
        if (pos == 0) topLineView?.visibility = View.GONE else topLineView?.visibility = View.VISIBLE
    }
}
