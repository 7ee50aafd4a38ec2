/*
 * Edits the approval flow of one menu in two modes chosen by a TabLayout. Tab 0 is a plain ordered
 * list of steps, held in the inherited mAdapterSample, and tab 1 is a list of condition branches,
 * held in mAdapterCondition. onCreateForApprove binds both lists and requests the saved steps,
 * then the base class calls sampleList. Loaded steps are mirrored into a single branch, branches
 * are built or edited in ConditionApproveSetActivity and merged back by appId, and leaving tab 1
 * with real branch data asks before discarding it. Submit sends whichever mode is active.
 */
package com.ek.commenlib.approve.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.commenlib.R
import com.ek.commenlib.approve.adapter.ConditionApproveAdapter
import com.ek.commenlib.approve.inter.ApproveBtnClickListener
import com.ek.commenlib.approve.model.ApproveProcessItemBean
import com.ek.commenlib.approve.model.ApproveViewModel
import com.ek.commenlib.approve.model.ConditionProcessItemBean
import com.ek.commenlib.databinding.ApproveProcessActivityBinding
import com.ek.commenlib.databinding.InputTitleDialogBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.MenuData
import com.google.android.material.tabs.TabLayout

private const val TAG = "ApproveProcessActivity"

class ApproveProcessActivity : ApproveProcessBaseActivity(), TabLayout.OnTabSelectedListener,
    ApproveBtnClickListener {

    private lateinit var mBinding: ApproveProcessActivityBinding

    private var myDialog: AlertDialog? = null

    /**
     * Holds the tab that was active before the latest selection. onTabSelected reads it before
     * updating it, and submitApprove uses it to decide what to send.
     */
    private var isSamplePage = true

    private val mAdapterCondition by lazy { ConditionApproveAdapter() }

    override fun initBaseTitleBar() {
        mBinding.titleApprove.titleBaseTitleBar.text = "流程设置"
        mBinding.titleApprove.completedBtn.text = "基础设置"
        mBinding.titleApprove.completedBtn.visibility = View.VISIBLE
        mBinding.titleApprove.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCreateForApprove(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.approve_process_activity)
        mViewModel = ViewModelProvider(this)[ApproveViewModel::class.java]
        conditionApprove()
        changeLayout()
        baseSetting()
        addConditionFun()
        mViewModel.requestSimpleProcessList(mMenuId)
        submitApprove()
    }

    /**
     * Handles the result of ConditionApproveSetActivity. A branch whose appId already exists
     * replaces that entry at the same index; otherwise it is appended. Example: with branches of
     * appId 0 and 1, a returned appId 1 replaces the second row, while appId 2 is added as a third
     * row.
     */
    private val registerCondition =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            it.data?.getParcelableExtra<ConditionProcessItemBean>("conditionItem")?.let { item ->
                if (mAdapterCondition.data.any { i -> i.appId == item.appId }) {
                    val index = mAdapterCondition.data.indexOfFirst { i -> i.appId == item.appId }
                    mAdapterCondition.data.removeAt(index)
                    mAdapterCondition.data.add(index, item)
                } else {
                    mAdapterCondition.data.add(item)
                }
                mAdapterCondition.notifyDataSetChanged()
            }
        }

    /**
     * A new branch is titled "条件N" with N = current count + 1, and its positionId is the current
     * count, which becomes its appId. With two branches, the new one is "条件3" with appId 2.
     */
    private fun addConditionFun() {
        mBinding.addConditionBtn.setOnClickListener {
            val intent = Intent(this, ConditionApproveSetActivity::class.java)
            intent.putExtra("title", "条件${mAdapterCondition.data.size+1}")
            intent.putExtra("approvalCode", mApprovalCode)
            intent.putExtra("menuId", mMenuId)
            intent.putExtra("positionId", mAdapterCondition.data.size)
            registerCondition.launch(intent)
        }
    }

    private fun submitApprove() {
        mBinding.submitApproveProcess.setOnClickListener {
            // The cast does not copy, so mProcessList becomes the step adapter's own list.
            mProcessList = mAdapterSample.data as ArrayList<ApproveProcessItemBean>
            if (isSamplePage) {
                // Simple mode needs at least one step. Branch mode needs at least two branches:
                // zero shows the add-flow toast and one shows the at-least-two toast.
                if (mProcessList.isEmpty()) return@setOnClickListener ToastUtils.showToast(this,"请先添加流程!")
                mViewModel.submitSampleApprove(mMenuId,mProcessList)
            } else {
                if (mAdapterCondition.data.isEmpty()) return@setOnClickListener ToastUtils.showToast(this,"请先添加流程!")
                if (mAdapterCondition.data.size == 1) return@setOnClickListener ToastUtils.showLongToast(this,"条件流程至少两条!")
                mViewModel.submitConditionProcess(mMenuId, mAdapterCondition.data as ArrayList<ConditionProcessItemBean>)
            }
        }
    }

    override fun onResponseResult() {
        // Each load removes the footer when steps exist, shows the steps, and rebuilds the single
        // mirrored branch from them.
        mViewModel.processListMLD.observe(this) {
            mProcessList = it
            if (it.isNotEmpty() && mAdapterSample.hasFooterLayout())mAdapterSample.removeAllFooterView()
            mAdapterSample.setList(it)
            setConditionProcessData()
        }
        // Only status 1 shows the success toast; other values are ignored here.
        mViewModel.submitStatusBaseIntMLD.observe(this){ status ->
            if (status != 1) return@observe
            ToastUtils.showToast(this,"提交成功！")
        }
    }

    private fun setConditionProcessData() {
        // Non-empty steps become one branch with appId 0 and name "条件1", whose children is the
        // step adapter's list object itself, since the cast does not copy. With no steps, all
        // branches are cleared.
        if (mAdapterSample.data.isNotEmpty()) {
            val array = ArrayList<ConditionProcessItemBean>()
            val bean = ConditionProcessItemBean().apply {
                appId = 0
                children = mAdapterSample.data as ArrayList<ApproveProcessItemBean>
                flowName = "条件1"
            }
            array.add(bean)
            mAdapterCondition.setList(array)
        } else {
            mAdapterCondition.data.clear()
            mAdapterCondition.notifyDataSetChanged()
        }
    }

    private fun baseSetting() {
        mBinding.titleApprove.completedBtn.setOnClickListener {
            val intent = Intent(this, AddApproveActivity::class.java)
            intent.putExtra("menuId", mMenuId)
            startActivity(intent)
        }
    }

    private fun conditionApprove() {
        mBinding.recyclerConditionApprove.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerConditionApprove.adapter = mAdapterCondition
        // Branches can be reordered by long-press drag; the resulting order of data is what
        // submitConditionProcess receives.
        mAdapterCondition.draggableModule.isDragEnabled = true
        mAdapterCondition.draggableModule.isDragOnLongPressEnabled = true
        mAdapterCondition.setListener(this)
        // Tapping a branch reopens it in ConditionApproveSetActivity with the branch as
        // "conditionItem", which puts that screen into edit mode; the result comes back through
        // registerCondition.
        mAdapterCondition.setOnItemClickListener { _, _, position ->
            val bean = mAdapterCondition.data[position]
            val intent = Intent(this, ConditionApproveSetActivity::class.java)
            intent.putExtra("title", bean.flowName)
            intent.putExtra("menuId", mMenuId)
            intent.putExtra("approvalCode", mApprovalCode)
            intent.putExtra("conditionItem", bean)
            registerCondition.launch(intent)
        }
    }

    private fun changeLayout() {
        mBinding.tabApproveProcess.addOnTabSelectedListener(this)
    }

    /**
     * Runs from the base onCustomerCreate after onCreateForApprove, so mBinding is already set.
     * super attaches the drag listener before the recycler is bound.
     */
    override fun sampleList() {
        super.sampleList()
        mBinding.recyclerSampleApprove.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSampleApprove.adapter = mAdapterSample
        mAdapterSample.draggableModule.isDragEnabled = true
        mAdapterSample.draggableModule.isDragOnLongPressEnabled = true
        addSampleFooter()
        mAdapterSample.setListener(this)
    }

    //上面选项卡发生变化时
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // isSamplePage still names the previously active tab here. Moving to branches copies the
        // steps into one branch. Moving back is refused while the first branch has conditions or
        // there are two or more branches: tab 1 is reselected and the warning dialog opens
        // instead.
        if (isSamplePage) {
            setConditionProcessData()
        } else {
            if (mAdapterCondition.data.isNotEmpty() &&
                mAdapterCondition.data.first().conditionList.isNotEmpty()
            ) {
                mBinding.tabApproveProcess.selectTab(mBinding.tabApproveProcess.getTabAt(1))
                showWarningConditionDataDialog(tab)
                return
            } else if (mAdapterCondition.data.size > 1) {
                mBinding.tabApproveProcess.selectTab(mBinding.tabApproveProcess.getTabAt(1))
                showWarningConditionDataDialog(tab)
                return
            }
            setSampleProcessData()
        }
        // Reached only when the switch goes ahead; tab 0 shows the step list and tab 1 shows the
        // branch list with its add button.
        isSamplePage = tab?.position == 0
        hiddenSampleApprove(tab?.position == 1)
    }

    private fun setSampleProcessData() {
        // With no branches, the steps are cleared and the empty-list footer returns. Otherwise the
        // first branch's children become the step list, and any later branches are left out.
        if (mAdapterCondition.data.isEmpty()) {
            mProcessList.clear()
            mAdapterSample.data.clear()
            mAdapterSample.notifyDataSetChanged()
            addSampleFooter()
        } else {
            mProcessList = mAdapterCondition.data.first().children
            mAdapterSample.setList(mProcessList)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    //提示是否切换提示
    private fun showWarningConditionDataDialog(tab: TabLayout.Tab?) {
        // While a warning dialog is already showing, no second one is built; myDialog is cleared
        // when the dialog is dismissed.
        myDialog?.apply {
            if (isShowing) return
        }
        myDialog = AlertDialog.Builder(this)
            .setMessage("切换后已设置的条件将会丢失!")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { d, _ ->
                d?.dismiss()
                // Confirming rebuilds the branch list from the current steps, copies the first
                // branch back into the steps, and then selects tab 0 again.
                setConditionProcessData()
                setSampleProcessData()
                mBinding.tabApproveProcess.selectTab(mBinding.tabApproveProcess.getTabAt(0))
            }.create()
        AlertDialogUtil.setColorAndGravity(this, myDialog!!)
        myDialog?.setOnDismissListener { myDialog = null }
    }

    private fun hiddenSampleApprove(isHidden: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden list's space in the layout.
        if (isHidden) {
            mBinding.recyclerSampleApprove.visibility = View.INVISIBLE
            mBinding.recyclerConditionApprove.visibility = View.VISIBLE
            mBinding.addConditionBtn.visibility = View.VISIBLE
        } else {
            mBinding.recyclerSampleApprove.visibility = View.VISIBLE
            mBinding.recyclerConditionApprove.visibility = View.INVISIBLE
            mBinding.addConditionBtn.visibility = View.INVISIBLE
        }
    }

    /**
     * addClick时的回调
     */
    override fun addClick(position: Int) {
        // New steps go below the tapped one. For example, position 2 gives mInsertPosition 3,
        // which the base-class result handlers use for the insert.
        mInsertPosition = position + 1
        showAddPersonDialog()
    }

    /**
     * onMoreClick时的回调
     */
    override fun onMoreClick(position: Int) {
        // Menu id 1 renames the branch and any other id removes it. Dialog rows follow the order
        // of items, so the clicked index maps straight into items.
        val items = ArrayList<MenuData>().apply {
            add(MenuData(1, "修改名称"))
            add(MenuData(2, "删除"))
        }
        AlertDialog.Builder(this)
            .setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.text_list_item, items.map { it.name }.toTypedArray()
                )
            ) { _, index ->
                if (items[index].id == 1) {
                    editConditionName(position)
                } else {
                    mAdapterCondition.removeAt(position)
                    mAdapterCondition.notifyDataSetChanged()
                }
            }.setPositiveButton("取消", null)
            .create().apply { AlertDialogUtil.setColorAndGravity(this@ApproveProcessActivity, this) }
    }

    /**
     * 删除
     */
    override fun deleteClick(position: Int) {
        super.deleteClick(position)
    }

    /**
     * 修改名称,并刷新数据
     */
    private fun editConditionName(position: Int) {
        // The entered text is trimmed and stored even when empty; the new name lives only in the
        // adapter data until the flow is submitted.
        val inputTitleBinding = InputTitleDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(inputTitleBinding.root).create()
        inputTitleBinding.cancelInputTitleBtn.setOnClickListener { dialog.dismiss() }
        inputTitleBinding.confirmInputTitleBtn.setOnClickListener {
            dialog.dismiss()
            val content = inputTitleBinding.inputTitleEt.text.trim().toString()
            mAdapterCondition.data[position].flowName = content
            mAdapterCondition.notifyDataSetChanged()
        }
        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
    }


}
