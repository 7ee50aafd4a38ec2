/*
 * Shows one tab's paged list of skill exams and lets the user open, delete or add them.
 * onCustomerViewCreated reads the menu entity and tab status from the arguments, gets the view
 * models, registers for EventBus and wires up the list and add button. Every reload goes through
 * requestData, which writes paging and filter keys into mParams and asks SkillExamViewModel for a
 * page; skillExamListMLD then hands the result to PageUtils, which fills the adapter and moves
 * mCurrentPage on. Button permissions from TeachTaskViewModel set the edit flag passed to detail
 * pages, the adapter's delete option, and whether the floating add button shows.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.OnDeleteSkillTask
import com.ek.clinicalteachinghos.adapter.SkillExamineAdapter
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBinding
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.activity.HosSkillExamDetailActivity
import com.ek.clinicalteachinghos.skillExam.activity.SkillExamDetailActivity
import com.ek.clinicalteachinghos.skillExam2.activity.AddSkillExam2Activity
import com.ek.clinicalteachinghos.teachActivity.activity.AddSkillExamActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The adapter calls back into onDelete because this fragment is set as its listener in
 * skillExamineList.
 */
class SkillExamineFragment : BaseFragment<TeachTaskListActivity>(), OnDeleteSkillTask {

    private val mAdapter by lazy { SkillExamineAdapter() }
    private lateinit var mBinding: SearchSwipeRecyclerBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mConditionVM: ConditionViewModel
    /**
     * Read from the arguments; requestData does nothing while this is null.
     */
    private var tabStatus: Int? = null
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * Sent as "index"; reset to 1 on a refresh and replaced by the value PageUtils returns after
     * each result.
     */
    private var mCurrentPage = 1
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    /**
     * Permission codes; which of the two is present decides the type passed to skipAddPage.
     */
    private val mAddSecondDept = "addtwoLevel"
    private val mAddThreeDept = "addthreeLevel"
    /**
     * Set from the button permissions and passed as "hasEdit" to the detail page on each item
     * click.
     */
    private var hasEdit = false
    private var mPermissionList: ArrayList<String>? = null
    /**
     * One request map reused across requests; it can be replaced by a map from shareDataMLDNew,
     * and requestData then writes its own keys into that map.
     */
    private var mParams = HashMap<String, Any?>()


    companion object {
        // The bundle keys must match those read in onCustomerViewCreated.
        fun getInstance(menuBean: WorkbenchEntity?, tabStatus: Int): SkillExamineFragment {
            val fragment = SkillExamineFragment()
            val bundle = Bundle()
            bundle.putParcelable("mMenuBean", menuBean)
            bundle.putInt("tabStatus", tabStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStop() {
        super.onStop()
        mDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                mDialog = null
            }
        }

    }

    private var mDialog: Dialog? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SearchSwipeRecyclerBinding.inflate(inflater, container, false)
        return mBinding.root;
    }


    override fun onCustomerViewCreated() {
        // Scoped to the host activity, so filter data posted by other parts of that activity
        // reaches this fragment; the other two view models belong to the fragment only.
        mConditionVM = ViewModelProvider(mActivity)[ConditionViewModel::class.java]
        mTeachTaskVM = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mViewModel = ViewModelProvider(this)[SkillExamViewModel::class.java]
        tabStatus = arguments?.getInt("tabStatus")
        mMenuBean = arguments?.getParcelable("mMenuBean")
        // Paired with the unregister in onDestroy; events arrive at refreshSkillPersonList.
        EventBus.getDefault().register(this)
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener { requestData() }
        searchAndCondition()
        permissionContainer()
        skillExamineList()
        addSkillExamine()
    }

    @Subscribe
    fun refreshSkillPersonList(action: String) {
        // Any other string posted on the bus is ignored.
        if (action == "refreshSkillExamAction") {
            requestData()
        }
    }

    private fun requestData(isFirstPage: Boolean = true) {
        if (tabStatus == null) return
        // Load-more calls pass false, so the page index PageUtils left in mCurrentPage is used and
        // no spinner is shown.
        if (isFirstPage) {
            mBinding.swipeRefreshBase.isRefreshing = true
            mCurrentPage = 1
        }
        mParams["index"] = mCurrentPage
        mParams["status"] = tabStatus ?: 0
        // The size of 10 matches the page size given to PageUtils, so a full page of 10 lets
        // loading go on.
        mParams["size"] = "10"
        mParams["activityId"] = mMenuBean?.hospitalActivityId
        // The result comes back through skillExamListMLD, observed in onResponseResult.
        mViewModel.requestSkillExamList(mParams, mBinding.swipeRefreshBase, mMenuBean)
    }


    private fun skillExamineList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(mActivity)
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mAdapter.setEmptyView(emptyView)
        mBinding.recyclerViewBase.adapter = mAdapter
        mAdapter.setMMenuModel(mMenuBean)
        mAdapter.setOnItemClickListener { _, _, i ->
            var intent = Intent()
            intent.setClass(mActivity, SkillExamDetailActivity::class.java)
            // 医院活动中，非用户类型4的用户进入医院技能考核详情页
            if (mMenuBean?.component == "Hospital_Activity" && mMenuBean?.isHospitalActivity() == 1) {
                if (BaseApp.userBean?.userType != 4)
                    intent = Intent(mActivity, HosSkillExamDetailActivity::class.java)
            }
            // Position i indexes the adapter's current data, so the id belongs to the row that was
            // clicked.
            intent.putExtra("taskId", mAdapter.data[i].id)
            intent.putExtra("hasEdit", hasEdit)
            intent.putExtra("menuModel", mMenuBean)
            startActivity(intent)
        }
        mAdapter.listener = this
        loadMoreData()
    }

    /**
     * 删除技能考核
     */
    override fun onDelete(position: Int, item: SkillExamBean) {
        // An item with isEdit of 2 gets a toast and no confirmation dialog.
        if (item.isEdit == 2) {
            ToastUtils.showLongToast(mActivity, "当前活动状态无法删除")
            return
        }
        // Deletion runs only from the positive button; the neutral button just closes the dialog.
        val alertDialog = AlertDialog.Builder(mActivity)
            .setMessage("是否要删除?")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                mViewModel.deleteSkillExam(item.id, mMenuBean)
            }
            .create()

        AlertDialogUtil.setColorAndGravity(mActivity, alertDialog)
    }


    private fun loadMoreData() {
        // Each load-more asks for the next page without resetting mCurrentPage.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(false)
        }
    }

    override fun onResponseResult() {
        // A non-empty map replaces mParams wholesale; a null or empty one keeps the old filters,
        // and either way the first page is reloaded.
        mConditionVM.shareDataMLDNew?.observe(this) {
            if (!it.isNullOrEmpty())
                mParams = it
            requestData()
        }
        // Only a true emission reloads the first page.
        mViewModel.submitStatus.observe(this) {
            if (it) {
                requestData()
            }
        }
        mTeachTaskVM.btnPermissionMLD.observe(this) {
            mPermissionList = it
            // The new edit flag applies to later item clicks; the adapter is redrawn so the delete
            // option matches the permissions.
            hasEdit = PermissionUtils.hasEditBtnPermission(it)
            val hasDelete = PermissionUtils.hasDeleteBtnPermission(it)
            mAdapter.setDelete(hasDelete)
            mAdapter.notifyDataSetChanged()
            // For hospital activities the add button's visibility is left unchanged.
            if (mMenuBean?.component == "Hospital_Activity") return@observe
            // A list holding any of the two level codes or "add" shows the button; for example,
            // ["add"] alone shows it.
            if (it.contains(mAddSecondDept) || it.contains(mAddThreeDept) || it.contains("add"))
                mBinding.floatBtn.visibility = View.VISIBLE
            else
                mBinding.floatBtn.visibility = View.GONE
        }
        mViewModel.skillExamListMLD.observe(this) {
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage, 10)
        }
    }


    /**
     * 添加技能考核
     */
    private fun addSkillExamine() {
        mBinding.floatBtn.setOnClickListener {
            // With ["addtwoLevel"] only, type 1 opens at once; with ["addthreeLevel"] only, type
            // 2; with both, neither, or a null list, the dialog asks which one to use.
            if (mPermissionList != null) {
                if (mPermissionList!!.contains(mAddSecondDept) && !mPermissionList!!.contains(
                        mAddThreeDept
                    )
                ) {
                    skipAddPage(1)
                    return@setOnClickListener
                }
            }
            if (mPermissionList != null) {
                if (!mPermissionList!!.contains(mAddSecondDept) && mPermissionList!!.contains(
                        mAddThreeDept
                    )
                ) {
                    skipAddPage(2)
                    return@setOnClickListener
                }
            }
            // The listener is set after show; each choice closes the dialog before opening the add
            // page.
            val dialog = SkillExamSecondThreeDialog()
            dialog.show(mActivity.supportFragmentManager, "SkillExamSecondThreeDialog")
            dialog.setListener(object : OnBtnClickListener {
                override fun secondDept() {
                    dialog.dismiss()
                    skipAddPage(1)
                }

                override fun threeDept() {
                    dialog.dismiss()
                    skipAddPage(2)
                }
            })
        }
    }


    fun skipAddPage(type: Int) {
        val intent = Intent()
        // A "Teach_Skill_Examination" component opens AddSkillExam2Activity; any other component,
        // or a null menu, opens AddSkillExamActivity.
        when (mMenuBean?.component) {
            "Teach_Skill_Examination" -> {
                intent.setClass(mActivity, AddSkillExam2Activity::class.java)
            }
            else -> {
                intent.setClass(mActivity, AddSkillExamActivity::class.java)
            }
        }
        intent.putExtra("menuModel", mMenuBean)
        // 1 stands for the second-level choice and 2 for the third-level choice, as picked in
        // addSkillExamine.
        intent.putExtra("activityType", type)
        startActivity(intent)
    }


    /**
     * 获取到按钮权限的容器
     */
    private fun permissionContainer() {
        // Hospital activities send the whole menu entity; the others send only its type. The
        // result arrives in btnPermissionMLD.
        if (mMenuBean?.component == "Hospital_Activity") {
            mTeachTaskVM.requestHosActivityBtnPermission(mMenuBean)
        } else {
            mTeachTaskVM.requestActivityBtnPermission(mMenuBean?.type)
        }
    }

    private fun searchAndCondition() {
        mConditionVM.shareDataMLD.observe(this) {
            // A null emission shows the refresh spinner first; every emission reloads the first
            // page with the current mParams.
            if (it == null) {
                mBinding.swipeRefreshBase.isRefreshing = true
            }
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus events once the fragment is destroyed, matching the register call in
        // onCustomerViewCreated.
        EventBus.getDefault().unregister(this)
    }


}
