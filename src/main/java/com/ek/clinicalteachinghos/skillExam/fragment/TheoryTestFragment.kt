/*
 * Shows one tab of theory-test tasks as a paged, pull-to-refresh list and reloads it whenever the
 * filter condition shared through the activity-scoped ConditionViewModel changes. requestData
 * writes the page index, tab status and patrolType onto that condition and hands it to
 * TheoryTestVM. Results come back through theoryTestMLD, and pageIndex decides whether they
 * replace or extend the list. The floating button opens an online/offline chooser for
 * AddTheoryTestActivity, tapping a row opens its detail, and long press can delete it. A true
 * submitStatus reloads page one.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TheoryTestAdapter
import com.ek.clinicalteachinghos.databinding.AddTheoryTypeDialogBinding
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBinding
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.model.TheoryTestVM
import com.ek.clinicalteachinghos.skillExam.activity.AddTheoryTestActivity
import com.ek.clinicalteachinghos.skillExam.activity.TheoryTestDetailActivity
import com.ek.clinicalteachinghos.skillExam.activity.TheoryTestResultActivity
import com.ek.clinicalteachinghos.skillExam.activity.TheoryTestTeachRecordActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DialogUtils
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.teacher.outInDeptManger.utils.DataUtil
import com.ek.databaselib.model.ConditionBean
import java.io.Serializable

private const val TAG = "TheoryTestFragment"

/**
 * 在线考试tab item
 */
private const val ACTIVITY_NAME_STR = "activityName"
/**
 * Argument keys; getInstance and onCustomerViewCreated write and read the same literals directly
 * rather than these constants.
 */
private const val TAB_ITEM_PARAMS = "tabItem"
private const val TAB_STATUS_PARAMS = "tabStatus"

class TheoryTestFragment : BaseFragment<TeachTaskListActivity>() {
    private lateinit var mBinding: SearchSwipeRecyclerBinding
    private lateinit var mViewModel: TheoryTestVM
    private lateinit var mConditionVM: ConditionViewModel
    /**
     * Stays null only when the fragment has no arguments, and then requestData does nothing.
     */
    private var tabStatus: Int? = null
    private var activityType: String? = null
    private var adapter: TheoryTestAdapter? = null
    /**
     * requestData mutates whatever object is held here, including one adopted from the shared
     * LiveData.
     */
    private var condition: ConditionBean = DataUtil.initConditionBean()
    /**
     * One-based page number. The load-more listener advances it before requesting, a first-page
     * request resets it to 1, and responseResult reads it to choose between set and append.
     */
    private var pageIndex = 1
    private var mActivityName: String? = null
    private var mDialog: Dialog? = null
    /**
     * Sent unchanged as the disableRecordBtn extra when the add page is opened.
     */
    private var disableRecordBtn: Boolean? = true

    companion object {
        /**
         * Packs the three values into arguments, which onCustomerViewCreated reads back.
         */
        fun getInstance(activityType: String, tabStatus: Int, activityName: String): TheoryTestFragment {
            return TheoryTestFragment().apply {
                val bundle = Bundle()
                bundle.putString("tabItem", activityType)
                bundle.putInt("tabStatus", tabStatus)
                bundle.putString("activityName", activityName)
                arguments = bundle
            }
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_swipe_recycler, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Activity scope lets this fragment receive the filter posted by its host; the list view
        // model is scoped to this fragment alone.
        mConditionVM = ViewModelProvider(mActivity)[ConditionViewModel::class.java]
        mViewModel = ViewModelProvider(this)[TheoryTestVM::class.java]
        tabStatus = arguments?.getInt("tabStatus")
        activityType = arguments?.getString("tabItem")
        mActivityName = arguments?.getString("activityName")
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // A pull gesture always reloads from page one.
        mBinding.swipeRefreshBase.setOnRefreshListener {
            requestData()
        }
        searchAndCondition()
        theoryTestList()
        permissionContainer()
        addTheoryTest()
    }

    private fun requestData(isFirstPage: Boolean = true) {
        if (tabStatus == null) return
        if (isFirstPage)
            pageIndex = 1
        condition.index = pageIndex
        condition.status = tabStatus ?: 0
        // Only "Teach_Go_Examination" maps to patrolType 1; every other type, including null,
        // sends 2.
        if (activityType == "Teach_Go_Examination") {
            condition.patrolType = 1

        } else {
            condition.patrolType = 2

        }
        mViewModel.requestTheoryTest(condition, mBinding.swipeRefreshBase)
    }

    private fun addTheoryTest() {
        mBinding.floatBtn.setOnClickListener {
            showSelectAddTypeDialog()
        }
    }

    private fun permissionContainer() {
        // The add button needs add permission in the menu children.
        mBinding.floatBtn.visibility = if (PermissionUtils.hasAdd(mActivity.mMenuBean?.children)) View.VISIBLE else View.GONE
        // For the ER_JI type, it is also hidden unless the role string equals 管理员.
        if (activityType == "Teach_Go_ER_JI_Examination")
            if (PermissionUtils.getRoleByRoleStr() != "管理员")
                mBinding.floatBtn.visibility = View.GONE
    }

    private fun theoryTestList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(mActivity)
        adapter = TheoryTestAdapter(MyOnItemBtnClickEvent())
        // Shown by the adapter whenever the list is empty.
        val view: View = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter?.setEmptyView(view)
        mBinding.recyclerViewBase.adapter = adapter
        responseResult()
        adapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(mActivity, TheoryTestDetailActivity::class.java)
            // The detail page receives the task id plus title, activity type and menu permissions.
            intent.putExtra("taskId", adapter!!.data[position].id as Serializable?)
            intent.putExtra("title", mActivityName)
            intent.putExtra("activityType", activityType)
            intent.putExtra("permissionList", mActivity.mMenuBean?.children as Serializable?)
            startActivity(intent)
        }
        longClickContainer()
        loadMoreData()
    }

    private fun loadMoreData() {
        adapter?.let {
            // Example: after page 1, scrolling to the end sets pageIndex to 2 and requests without
            // resetting it.
            it.loadMoreModule.setOnLoadMoreListener {
                pageIndex += 1
                requestData(false)
            }
        }
    }

    private fun longClickContainer() {
        adapter?.setOnItemLongClickListener { _, _, position ->
            val data = adapter?.data as ArrayList<*>
            // Items whose isEdit is 2 ignore long press; returning true still consumes the event
            // so no item click follows.
            if ((data[position] as TeachingTaskBean).isEdit == 2)
                return@setOnItemLongClickListener true
            // Delete needs delete permission. An ER_JI task held by a non-管理员 role is consumed
            // silently with no dialog.
            if (PermissionUtils.hasDelete(mActivity.mMenuBean?.children)) {
                if (activityType == "Teach_Go_ER_JI_Examination")
                    if (PermissionUtils.getRoleByRoleStr() != "管理员")
                        return@setOnItemLongClickListener true
                // The negative button, labelled 确定, triggers deleteTheoryTask with the row's id;
                // the neutral 取消 only closes.
                val alertDialog = AlertDialog.Builder(mActivity).setMessage("是否要删除？").setNegativeButton("确定") { _, _ ->
                    mViewModel.deleteTheoryTask((data[position] as TeachingTaskBean).id.toString())
                }.setNeutralButton("取消", null).create()
                AlertDialogUtil.setColorAndGravity(mActivity, alertDialog)
            }
            // Every path consumes the long press, so no click follows it.
            true
        }
        // Any true submit result reloads page one so the deleted row disappears.
        mViewModel.submitStatus.observe(this) {
            if (!it) return@observe
            requestData()
        }
    }

    private fun responseResult() {
        mViewModel.theoryTestMLD.observe(this) { list ->
            if (pageIndex == 1) adapter?.setList(list)
            else {
                if (list == null || list.isEmpty()) adapter?.loadMoreModule?.loadMoreEnd(true)
                else {
                    adapter?.addData(list)
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        }
    }

    private fun searchAndCondition() {
        mConditionVM.shareDataMLD.observe(this) {
            // Null resets to a fresh default condition and shows the spinner. Otherwise the posted
            // object itself is adopted, and both paths then request page one.
            if (it == null) {
                condition = DataUtil.initConditionBean()
                mBinding.swipeRefreshBase.isRefreshing = true
            } else {
                this.condition = it
            }
            requestData()
        }
    }

    private fun showSelectAddTypeDialog() {
        // A new binding is inflated on each call but is only used when no dialog is open. mDialog
        // blocks a second dialog until the dismiss listener clears it.
        val binding: AddTheoryTypeDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.add_theory_type_dialog, null, false)
        if (mDialog == null) {
            mDialog = DialogUtils.showScaleDialog(mActivity, binding.root, true)
            mDialog?.setOnDismissListener {
                mDialog = null
            }
            binding.onLineDialog.setOnClickListener {
                // The chosen mode travels as the onLine extra, 线上 or 线下.
                skipAddPage("线上")
                // Closed through DialogUtils rather than through mDialog directly.
                DialogUtils.dismissCustomDialog()

            }
            binding.offLineDialog.setOnClickListener {
                skipAddPage("线下")
                DialogUtils.dismissCustomDialog()
            }
        }

    }

    private fun skipAddPage(onLine: String) {
        val intent = Intent(mActivity, AddTheoryTestActivity::class.java)
        intent.putExtra("title", mActivityName)
        intent.putExtra("activityType", activityType)
        intent.putExtra("onLine", onLine)
        // The menu type and disableRecordBtn are cast to Serializable so both fit putExtra.
        intent.putExtra("menuTypeId", mActivity.mMenuBean?.type as Serializable?)
        intent.putExtra("disableRecordBtn", disableRecordBtn as Serializable?)
        startActivity(intent)
    }

    override fun onStop() {
        super.onStop()
        // A dialog still showing at stop is dismissed and forgotten, so the next tap builds a
        // fresh one.
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog?.dismiss()
                mDialog = null
            }
        }
    }

    /**
     * Being inner gives the adapter's button callbacks access to the fragment's activity and
     * startActivity.
     */
    inner class MyOnItemBtnClickEvent {
        fun testRecord(item: TeachingTaskBean) {
            // Status below 3 counts as an unfinished exam. Example: status 2 shows a toast, while
            // 3 opens the result page. A null status throws here.
            if (item.status!! < 3) {
                ToastUtils.showToast(mActivity, "当前考试还没有结束！")
                return
            }
            val intent = Intent(mActivity, TheoryTestResultActivity::class.java)
            intent.putExtra("itemBean", item)
            startActivity(intent)
        }

        fun teachRecord(item: TeachingTaskBean) {
            // Only status 1 is blocked as not yet started; any other status opens the record page.
            if (item.status == 1) {
                ToastUtils.showToast(mActivity, "该项任务还没有开始")
                return
            }
            val intent = Intent(mActivity, TheoryTestTeachRecordActivity::class.java)
            // Review mode is set whenever the completer differs from the current user, including
            // when no user bean is loaded.
            intent.putExtra("isReview", item.completedUserId != BaseApp.userBean?.userId)
            intent.putExtra("itemBean", item)
            startActivity(intent)
        }

    }
}
