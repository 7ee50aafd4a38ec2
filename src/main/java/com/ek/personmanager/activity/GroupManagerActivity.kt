/*
 * Shows a paged, pull-to-refresh list of groups and lets the user create, rename and delete groups
 * and add selected people to a group. All requests go through GroupViewModel. Results arriving on
 * groupListMLD either replace or extend the adapter's list, depending on the shared page counter
 * index, and each submitStatus change triggers a reload from page one. Rename and add-person
 * actions come from the adapter through the inner AdapterBtnClickListener. Add-person stores the
 * target group id before opening a selection screen, and onActivityResult reads that id back when
 * the selection returns.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.NoAttendDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.DrawerUtil
import com.ek.databaselib.model.Person
import com.ek.personmanager.R
import com.ek.personmanager.adapter.GroupManagerAdapter
import com.ek.personmanager.databinding.DeleteGroupDialogBinding
import com.ek.personmanager.databinding.GroupManagerActivityBinding
import com.ek.personmanager.model.GroupBean
import com.ek.personmanager.model.GroupViewModel

class GroupManagerActivity : BaseActivity() {
    /**
     * Current page number, shared by requestGroupData and responseResult: 1 means the list is
     * replaced, and any higher value means results are appended.
     */
    private var index: Int = 1
    private lateinit var adapter: GroupManagerAdapter
    private lateinit var mBinding: GroupManagerActivityBinding
    private lateinit var mViewModel: GroupViewModel
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Id of the group chosen for adding people; it stays empty until addPerson runs, and
     * onActivityResult sends nothing while it is empty.
     */
    private var groupIdAddGroupStu: String = ""
    override fun initBaseTitleBar() {
        mBinding.titleBarGroupManager.titleBaseTitleBar.text = "组管理"
        mBinding.titleBarGroupManager.completedBtn.text = "创建新组"
        mBinding.titleBarGroupManager.completedBtn.visibility = View.VISIBLE

        mBinding.titleBarGroupManager.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.group_manager_activity)
        mViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)

        // Shows -1 when the caller passed no count.
        val num = intent.getIntExtra("groupNum", -1)
        mBinding.groupNumGroupManagerTv.text = "共 ${num} 组"
        mBinding.swipGroupManager.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipGroupManager.setOnRefreshListener {
            requestGroupData()
        }

        // Order matters: groupList creates the adapter before responseResult and the paging
        // listeners are attached to it.
        addNewGroup()
        groupList()
    }

    override fun onStart() {
        super.onStart()
        // Reloads from page one each time the screen becomes visible, so returning from another
        // screen refreshes the list.
        requestGroupData()
    }

    /**
     * @param isFirst true 第一次请求
     */
    private fun requestGroupData(isFirst: Boolean = true) {
        // isFirst true resets to page 1; false advances the page, e.g. successive load-more calls
        // request pages 2, 3 and so on.
        if (isFirst)
            index = 1
        else
            index++

        mViewModel.requestAllGroupList(pageIndex = index.toString(), swipeRefreshLayout = mBinding.swipGroupManager)
    }

    /**
     * 添加新组
     */
    private fun addNewGroup() {
        mBinding.titleBarGroupManager.completedBtn.setOnClickListener {
            addNewGroupDialog()
        }

        // Any add, rename or member change reported through submitStatus reloads the list from
        // page one.
        mViewModel.submitStatus.observe(this) {
            requestGroupData()
        }
    }

    /**
     *  显示添加 编辑 dialog
     * @param groupName 组名
     * @param groupId 组id
     */
    private fun addNewGroupDialog(groupName: String = "", groupId: Int? = -1) {
        val rootBinding = DataBindingUtil.inflate<NoAttendDialogBinding>(
            layoutInflater,
            R.layout.no_attend_dialog,
            null,
            false
        )
        rootBinding.reasonNoAttendEt.hint = "请输入组名"

        val dialog = AlertDialog.Builder(this).setView(rootBinding.root).create()

        if (groupName.isNotEmpty()) {
            rootBinding.reasonNoAttendEt.setText(groupName)
        }
        rootBinding.noAttendTitleTv.text = "创建新组"

        rootBinding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        rootBinding.confirmBtn.setOnClickListener {
            val name = rootBinding.reasonNoAttendEt.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showToast(this@GroupManagerActivity, "请输入组名！")
                return@setOnClickListener
            }

            // A null or -1 id (the default) creates a new group; any other id renames that group,
            // e.g. id 7 calls updateGroupName("7", name).
            if (groupId != null && groupId != -1)
                mViewModel.updateGroupName(groupId.toString(), name)
            else
                mViewModel.addGroup(name)
            dialog.dismiss()
        }

        AlertDialogUtil.setColorAndGravity(
            this@GroupManagerActivity,
            dialog
        )
    }


    /**
     * 初始化组recyclerView 相关
     */
    private fun groupList() {
        mBinding.recyclerGroupManager.layoutManager = LinearLayoutManager(this)
        adapter = GroupManagerAdapter(AdapterBtnClickListener())
        val emptyView =
            layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerGroupManager.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].run {
                // Groups with zero members do not open the member screen.
                if (groupStuNumber != 0) {
                    val intent = Intent(
                        this@GroupManagerActivity,
                        ReviewGroupPersonActivity::class.java
                    )
                    intent.putExtra("groupId", id.toString())
                    // isRotation is a nullable Int, so only the value 1 passes true; null or any
                    // other value passes false.
                    intent.putExtra(
                        "isRotation", isRotation != null && isRotation == 1
                    )

                    startActivity(intent)
                }
            }
        }

        longClickDelete()
        loadMoreContainer()
        responseResult()
    }

    /**
     * 接收数据响应
     */
    private fun responseResult() {
        mViewModel.groupListMLD.observe(this) {
            // On page 1 the whole list is replaced, even with an empty result. On later pages a
            // null or empty result ends load-more, and anything else is appended and marks the
            // load as complete.
            if (index == 1) {
                adapter.setList(it)
            } else {
                if (it.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     *  长按删除组
     */
    private fun longClickDelete() {
        // Groups whose isRotation is 1 get no delete dialog, and returning true consumes the long
        // press in every case.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (adapter.data[position].isRotation == null ||
                adapter.data[position].isRotation != 1
            ) {
                showDeleteDialog(adapter.data[position])
            }
            return@setOnItemLongClickListener true
        }
    }

    /**
     * 加载更多
     */
    private fun loadMoreContainer() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestGroupData(false)
        }
    }


    /**
     * 显示删除组
     * @param item 当前要删除的组
     */
    private fun showDeleteDialog(item: GroupBean) {
        val deleteBinding = DataBindingUtil.inflate<DeleteGroupDialogBinding>(
            layoutInflater,
            R.layout.delete_group_dialog,
            null,
            false
        )

        val dialog =
            AlertDialog.Builder(this@GroupManagerActivity).setView(deleteBinding.root)
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { dialog, which ->
                    mViewModel.deleteGroup(item.id.toString())
                }.create()
        deleteBinding.descDeleteGroupTv.text = "该组有 ${item.groupStuNumber} 名成员，确定要删除吗？"

        AlertDialogUtil.setColorAndGravity(
            this@GroupManagerActivity,
            dialog
        )
    }


    inner class AdapterBtnClickListener {
        /**
         * 添加人员
         */
        fun addPerson(item: GroupBean) {
            // Stored in a field because the selection comes back later in onActivityResult, where
            // this item is no longer in scope.
            groupIdAddGroupStu = item.id.toString()
            ARouter.getInstance().build("/teach/select_student")
                .withString("title", "添加实习生")
                .withString("sourceType", "添加实习生")
                .navigation(this@GroupManagerActivity, DrawerUtil.stuRequestCode)
        }

        /**
         * 编辑组名
         */
        fun updateGroupName(item: GroupBean) {
            // Passing the group's id switches the shared dialog into rename mode.
            addNewGroupDialog("${item.groupName}", item.id)
        }
    }

    /**
     * 返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled selections are ignored.
        if (resultCode != RESULT_OK)
            return
        if (requestCode ==  DrawerUtil.stuRequestCode) {
            val selectedStuList = data?.getParcelableArrayListExtra<Person>("selectedStuList")
            // Joins the selected user ids with commas: ids 3 and 5 build "3,5,", and the trailing
            // comma is then removed, giving "3,5". With no selection the builder stays empty and
            // nothing is removed.
            val stuBuilder = StringBuilder()
            selectedStuList?.forEach {
                stuBuilder.append(it.userId)
                stuBuilder.append(",")
            }
            if (stuBuilder.isNotEmpty()) {
                stuBuilder.deleteCharAt(stuBuilder.lastIndexOf(","))
            }

            if (groupIdAddGroupStu.isEmpty()) {
                return
            }

            // Sends the joined ids for the group remembered by addPerson.
            mViewModel.addGroupStudent(groupIdAddGroupStu, stuBuilder.toString())
        }
    }
}

private const val TAG = "GroupManagerActivity"
