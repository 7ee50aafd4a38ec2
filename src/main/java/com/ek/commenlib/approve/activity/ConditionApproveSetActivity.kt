/*
 * Edits one condition branch and returns it as "conditionItem". Its conditions (submitter roles,
 * leave types, leave duration) live in mAdapterCondition, and its steps live in the inherited
 * mAdapterSample. A "conditionItem" extra puts the screen in edit mode; otherwise "positionId"
 * becomes the new branch's appId. Options arrive from requestConditionOptions, and only then does
 * reviewUpPageData copy a saved branch into them. Each condition kind is kept at most once in
 * mNewGroupList, because every setter removes the old entry of that conditionType before adding,
 * and submit wraps the list in a single ConditionGroupBean.
 */
package com.ek.commenlib.approve.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.R
import com.ek.commenlib.approve.adapter.ProcessConditionAdapter
import com.ek.commenlib.approve.fragment.MyInputDurationFragment
import com.ek.commenlib.approve.fragment.MyMultiChoiceFragmentDialog
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.AssignedUser
import com.ek.commenlib.approve.model.ConditionGroupBean
import com.ek.commenlib.approve.model.ConditionOptions
import com.ek.commenlib.approve.model.ConditionProcessItemBean
import com.ek.commenlib.approve.model.GroupItemBean
import com.ek.commenlib.approve.model.RoleNode
import com.ek.commenlib.approve.model.RoleUtils
import com.ek.commenlib.databinding.ConditionSetActivityBinding
import com.ek.commenlib.utils.DataFormatUtils

private const val TAG = "ConditionApproveSetActi"

class ConditionApproveSetActivity : ApproveProcessBaseActivity(), ApproveBtnClickListener {
    private var isEditing = false
    private lateinit var mBinding: ConditionSetActivityBinding
    private val mAdapterCondition: ProcessConditionAdapter by lazy {
        ProcessConditionAdapter()
    }
    private var mSubmitterList = arrayListOf<RoleNode>()
    /**
     * Last duration condition, passed back to the duration dialog as "timeBean".
     */
    private var mTimeBean: GroupItemBean? = null
    /**
     * A fresh branch has flowType "CONDITION"; when editing, it is replaced by the passed branch.
     */
    private var mNewConditionItem = ConditionProcessItemBean().apply {
        flowType = "CONDITION"
    }
    /**
     * Condition groups collected on this screen, at most one per conditionType. On submit they
     * become the groups of the single ConditionGroupBean.
     */
    private val mNewGroupList = arrayListOf<GroupItemBean>()

    override fun initBaseTitleBar() {
        // The caller's title becomes both the heading and the branch's flowName.
        val name = intent.getStringExtra("title")
        mNewConditionItem.flowName = name
        mBinding.titleConditionSet.titleBaseTitleBar.text = name
        mBinding.titleConditionSet.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCreateForApprove(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.condition_set_activity)
        mViewModel = ViewModelProvider(this)[ApproveViewModel::class.java]
        val conditionBean = intent.getParcelableExtra<ConditionProcessItemBean>("conditionItem")
        // Defaults to 0 when "positionId" is missing.
        val appId = intent.getIntExtra("positionId", 0)
        if (conditionBean != null) {
            mNewConditionItem = conditionBean
            isEditing = true
        } else {
            mNewConditionItem.appId = appId
        }
        conditionList(mApprovalCode)
        mViewModel.requestConditionOptions(mMenuId)
        submitData()
    }

    override fun onResponseResult() {
        val conditionLD = mViewModel.conditionOptionsMLD
        // Each emission replaces the options and then reapplies the saved branch data to them.
        conditionLD.observe(this) {
            mAdapterCondition.setList(it)
            reviewUpPageData()
        }
    }

    private fun reviewUpPageData() {
        //查看条件配置时，清楚子项即可
        if (mNewConditionItem.children.isNotEmpty()) {
            // Saved steps hide the add footer before they are shown.
            if (mAdapterSample.hasFooterLayout()){
                mAdapterSample.removeAllFooterView()
            }
        }
        mAdapterSample.setList(mNewConditionItem.children)
        //1、从接口请求回回条件选项，没有具体数据
        //2、如果 条件集合为空，则不需要显示和填充数据
        if (mNewConditionItem.conditionList.isEmpty()) {
            return
        }
        // Only the first ConditionGroupBean of a saved branch is read. Its groups become
        // mNewGroupList, so conditions left untouched survive a resubmit.
        val conditionBean = mNewConditionItem.conditionList.first()
        //将条件数据，全部展示出来
        val conditionList = conditionBean.groups
        mNewGroupList.clear()
        mNewGroupList.addAll(conditionList)
        //提交人类型转换
        if (conditionList.any { it.conditionType == RoleUtils.submit_person_role }) {
            // Saved submitter roles are turned back into RoleNode entries for the role picker, and
            // their names are shown on the submitter option. The option list must contain an entry
            // with that code, or first throws.
            val roleBean = conditionList.first {
                it.conditionType == RoleUtils.submit_person_role
            }
            roleBean.assignedUser.forEach {
                mSubmitterList.add(RoleNode().apply {
                    roleId = it.roleId
                    roleName = it.roleName
                })
            }
            val nameList = mSubmitterList.map { bean ->
                bean.roleName!!
            }
            val author = DataFormatUtils.stringListToString(nameList as ArrayList<String>)
            val conditionOp = mAdapterCondition.data.first {
                it.code == RoleUtils.submit_person_role
            }
            conditionOp.content = author
        }
        //请假类型转换
        if (conditionList.any { it.conditionType == RoleUtils.leave_type_str }) {
            val leaveTypeBean = conditionList.first {
                it.conditionType == RoleUtils.leave_type_str
            }
            val assignedUserList = leaveTypeBean.assignedUser
            val leaveList = assignedUserList.map { bean ->
                bean.leaveStr!!
            }
            val leaveStr = DataFormatUtils.stringListToString(leaveList as ArrayList<String>)
            val conditionOp = mAdapterCondition.data.first {
                it.code == RoleUtils.leave_type_str
            }
            conditionOp.content = leaveStr
            //更新请假选项，选中状态
            val conditionOpList = mAdapterCondition.data.first {
                it.code == RoleUtils.leave_type_str
            }
            // Leave options whose id matches a saved leaveId are marked checked, so the
            // multi-choice dialog receives them already selected.
            val optionsList = conditionOpList.children
            optionsList?.forEach {
                it.isChecked = assignedUserList.any { bean ->
                    bean.leaveId == it.id
                }
            }
        }
        //时长条件
        if (conditionList.any { it.conditionType == RoleUtils.leave_time_str }) {
            val durationBean = conditionList.first {
                it.conditionType == RoleUtils.leave_time_str
            }
            val conditionOp = mAdapterCondition.data.first {
                it.code == RoleUtils.leave_time_str
            }
            val optionsList = conditionOp.children
            // The duration option whose code equals the saved relation gives the index, falling
            // back to 0 when none matches or children is null. setDuration then rebuilds the text
            // and re-adds the group.
            val index = optionsList?.indexOfFirst {
                it.code == durationBean.relation
            } ?: -1
            val indexTime = if (index == -1) {
                0
            } else {
                index
            }
            val itemBean = mAdapterCondition.data.first {
                it.code == RoleUtils.leave_time_str
            }
            itemBean.index = indexTime

            setDuration(durationBean, indexTime)
        }

        mAdapterCondition.notifyDataSetChanged()
    }

    private fun submitData() {
        // The returned branch always has exactly one condition group holding mNewGroupList, and
        // its children are the step adapter's list itself. Nothing is validated here;
        // ApproveProcessActivity merges the result by appId.
        mBinding.submitProcessSet.setOnClickListener {
            //条件流程，只需要确定条件然后添加审批、抄送、办理流程即可
            val conditionList = arrayListOf<ConditionGroupBean>()
            val groupBean = ConditionGroupBean()
            groupBean.groups = mNewGroupList
            conditionList.add(groupBean)
            //1、重新保存条件集合
            mNewConditionItem.conditionList = conditionList
            //2、获取内部流程数据
            val dataList = mAdapterSample.data
            mProcessList = dataList as ArrayList<ApproveProcessItemBean>
            mNewConditionItem.children = mProcessList
            val data = Intent().apply {
                putExtra("conditionItem", mNewConditionItem)
            }
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * Called by the base onCustomerCreate after onCreateForApprove has set mBinding. The footer
     * gives an empty branch its add button.
     */
    override fun sampleList() {
        super.sampleList()
        mBinding.processRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.processRecycler.adapter = mAdapterSample
        //开启拖动，长按可拖动排序
        mAdapterSample.draggableModule.isDragEnabled = true
        mAdapterSample.draggableModule.isDragOnLongPressEnabled = true

        addSampleFooter()

        //添加子节点点击事件
        mAdapterSample.setListener(this)
    }

    private fun conditionList(approveType: String?) {
        mBinding.conditionRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.conditionRecycler.adapter = mAdapterCondition
        //点击选择数据
        mAdapterCondition.setOnItemClickListener { _, _, position ->
            val conditionBean = mAdapterCondition.data[position]
            // The option's code chooses the editor. The submitter option opens SelectRoleActivity
            // preloaded with mSubmitterList; leave type opens the multi-choice dialog with its
            // options; duration opens the duration dialog with the stored index and mTimeBean.
            // Other codes do nothing.
            val author = conditionBean.code
            when (author) {
                RoleUtils.submit_person_role -> {
                    //提交人：选择角色
                    val intent = Intent(this@ConditionApproveSetActivity, SelectRoleActivity::class.java)
                    intent.putExtra("approveType", approveType)
                    intent.putExtra("personRole", RoleUtils.submit_person_role)
                    intent.putExtra("selectRoleList", mSubmitterList)
                    registerSubmitter.launch(intent)
                }

                RoleUtils.leave_type_str -> {
                    //请假类型
                    val leaveDialog = MyMultiChoiceFragmentDialog()
                    val bundle = Bundle()
                    bundle.putString("typeTitle", conditionBean.value)
                    bundle.putParcelableArrayList("options", conditionBean.children)
                    leaveDialog.arguments = bundle
                    leaveDialog.show(this@ConditionApproveSetActivity.supportFragmentManager, "MyMultiChoiceFragmentDialog")
                }

                RoleUtils.leave_time_str -> {
                    //时长条件
                    val conditionDuration = MyInputDurationFragment()
                    val bundle = Bundle()
                    bundle.putString("typeTitle", conditionBean.value)
                    bundle.putInt("position", conditionBean.index)
                    bundle.putParcelable("timeBean", mTimeBean)
                    bundle.putParcelableArrayList("options", conditionBean.children)
                    conditionDuration.arguments = bundle
                    conditionDuration.show(this@ConditionApproveSetActivity.supportFragmentManager, "MyInputDurationFragment")
                }
            }
        }
    }

    /**
     * Applies a chosen set of leave types. The joined values go on the leave-type option, and one
     * group with an AssignedUser per choice replaces any earlier leave-type group. Example:
     * choosing two options gives a group of two entries holding their id and value. Every value
     * must be non-null.
     */
    fun setConditionData(list: List<ConditionOptions>) {
        val leaveList = list.map { bean ->
            bean.value!!
        }

        val leaveStr = DataFormatUtils.stringListToString(leaveList as ArrayList<String>)
        // filter followed by first throws when no leave-type option is loaded.
        val conditionOp = mAdapterCondition.data.filter {
            it.code == RoleUtils.leave_type_str
        }
        conditionOp.first().content = leaveStr
        mAdapterCondition.notifyDataSetChanged()

        val groupItem = GroupItemBean()
        val assignedList = list.map {
            AssignedUser(leaveId = it.id, leaveStr = it.value)
        }
        groupItem.assignedUser = ArrayList(assignedList)
        groupItem.conditionType = RoleUtils.leave_type_str
        if (mNewGroupList.any{it.conditionType == RoleUtils.leave_type_str}){
            //移除已经存在的数据
            mNewGroupList.removeIf {
                it.conditionType == RoleUtils.leave_type_str
            }
        }
        mNewGroupList.add(groupItem)
    }

    /**
     * Stores the duration condition and its option index, builds the display text, and replaces
     * any earlier duration group with item. Example: BETWEEN with minValue 1, maxValue 3,
     * beforeRelation lessThanOrEqual and another afterRelation gives "1 ≤ 时长 < 3". Any other
     * relation gives " remark minValue" with a leading space.
     */
    fun setDuration(item: GroupItemBean, position: Int) {
        mTimeBean = item
        val sb = java.lang.StringBuilder()
        if (item.relation == RoleUtils.BETWEEN) {
            sb.append(item.minValue)
            if (item.beforeRelation == RoleUtils.lessThanOrEqual) {
                sb.append(" ≤ ")
            } else {
                sb.append(" < ")
            }
            sb.append("时长")
            if (item.afterRelation == RoleUtils.lessThanOrEqual) {
                sb.append(" ≤ ")
            } else {
                sb.append(" < ")
            }
            sb.append(item.maxValue)
        } else {
            sb.append(" ")
            sb.append(item.remark)
            sb.append(" ")
            sb.append(item.minValue)
        }
        val conditionOp = mAdapterCondition.data.first {
            it.code == RoleUtils.leave_time_str
        }
        // index is what the duration dialog later receives as "position".
        conditionOp.index = position
        conditionOp.content = sb.toString()
        mAdapterCondition.notifyDataSetChanged()
        if (mNewGroupList.any{it.conditionType == RoleUtils.leave_time_str}){
            //移除旧数据
            mNewGroupList.removeIf {
                it.conditionType == RoleUtils.leave_time_str
            }
        }
        //添加新数据
        mNewGroupList.add(item)
    }

    /**
     * 选择提交人角色，比如：部门主管
     */
    private val registerSubmitter = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Handles the submitter picker result. A missing "selectRole" list keeps the previous
        // mSubmitterList. The submitter group is then rebuilt from that list with assignedType
        // select_role_code, roleId and roleName, replacing any earlier submitter group.
        if (it.resultCode != RESULT_OK) return@registerForActivityResult
        val roleList = it.data?.getParcelableArrayListExtra<RoleNode>("selectRole")
        roleList?.let { list ->
            mSubmitterList = list
        }
        val nameList = mSubmitterList.map { bean ->
            bean.roleName!!
        }
        val author = DataFormatUtils.stringListToString(nameList as ArrayList<String>)
        val conditionOp = mAdapterCondition.data.first {
            it.code == RoleUtils.submit_person_role
        }
        conditionOp.content = author
        mAdapterCondition.notifyDataSetChanged()
        val submitterBean = GroupItemBean()
        submitterBean.assignedType = RoleUtils.select_role_code
        val assignedList = mSubmitterList.map {
            AssignedUser(roleId = it.roleId, roleName = it.roleName)
        }
        submitterBean.assignedUser = ArrayList(assignedList)
        submitterBean.conditionType = RoleUtils.submit_person_role
        if (mNewGroupList.any { it -> it.conditionType == RoleUtils.submit_person_role }) {
            //移除原有的提交人数据
            mNewGroupList.removeIf { it ->
                it.conditionType == RoleUtils.submit_person_role
            }
        }
        //新增提交人数据
        mNewGroupList.add(submitterBean)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this@ConditionApproveSetActivity
    }

    /**
     * Inserts the new step directly below the tapped one.
     */
    override fun addClick(position: Int) {
        mInsertPosition = position + 1
        showAddPersonDialog()
    }
}
