/*
 * Shows one status tab of a paged skill-exam list and lets the user add, edit or delete entries
 * according to button permissions. onViewCreated reads the menu entity and tab status from the
 * arguments, registers with EventBus, attaches the adapter, asks for permissions and sets up the
 * click handlers. Results come back through LiveData in onResponseResult. The permission list sets
 * hasEdit and the add button's visibility, and list pages are merged by PageUtils.loadMoreData.
 * Filter changes, a successful submit or a posted "refreshSkillExamAction" string all reload the
 * list through the shared mParams map.
 */
package com.ek.clinicalteachinghos.skillExam2.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.fragment.OnBtnClickListener
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamSecondThreeDialog
import com.ek.clinicalteachinghos.skillExam2.activity.AddSkillExam2Activity
import com.ek.clinicalteachinghos.skillExam2.activity.SkillExamDetail2Activity
import com.ek.clinicalteachinghos.skillExam2.adapter.SkillExamListAdapter
import com.ek.clinicalteachinghos.teachActivity.activity.AddSkillExamActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.commenlib.fragment.BaseListFragment
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.MenuData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val ACTIVITY_WORK_BENCH = "mMenuBean"

class SkillExamListFragment : BaseListFragment<TeachTaskListActivity>() {
    /**
     * Null until onViewCreated reads "tabParam", and requestFirstData does nothing while it is
     * null.
     */
    private var tabStatus: Int? = null
    private val mAdapter: SkillExamListAdapter by lazy { SkillExamListAdapter() }
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private lateinit var mConditionVM: ConditionViewModel
    /**
     * Null until btnPermissionMLD delivers a list, so the add-button checks use safe calls.
     */
    private var mPermissionList: ArrayList<String>? = null
    private var hasEdit: Boolean = false
    /**
     * Permission codes for adding at second-level and third-level department.
     */
    private val mAddSecondDept = "addtwoLevel"
    private val mAddThreeDept = "addthreeLevel"
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * Query map reused by every request. requestFirstData rewrites index, status, size and
     * activityId each time and keeps any other keys from the condition view model.
     */
    private var mParams = HashMap<String, Any?>()
    private val mSize = 10

    override fun onViewCreated() {
        // Activity-scoped so filter changes made elsewhere in the host activity reach every tab
        // fragment; the other two view models are per fragment.
        mConditionVM = ViewModelProvider(mActivity).get(ConditionViewModel::class.java)
        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        tabStatus = arguments?.getInt("tabParam")
        mMenuBean = arguments?.getParcelable("mMenuBean")

        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        listContainer(mAdapter)
        permissionContainer()  //操作按钮权限
        skillExamineList()
        addSkillExamine()
    }

    /**
     * With isFirst true the list restarts at page 1 and shows the spinner; otherwise the current
     * mCurrentPage is sent, which is how later pages are fetched.
     */
    override fun requestFirstData(isFirst: Boolean) {
        tabStatus ?: return
        if (isFirst) {
            mBinding.swipeGraduation.isRefreshing = true
            mCurrentPage = 1
        }
        mParams["index"] = mCurrentPage
        mParams["status"] = tabStatus ?: 0
        mParams["size"] = mSize
        mParams["activityId"] = mMenuBean?.hospitalActivityId
        mViewModel.requestSkillExamList(mParams, mBinding.swipeGraduation, mMenuBean)
    }

    override fun onItemClickListener(position: Int) {
        val intent = Intent(mActivity, SkillExamDetail2Activity::class.java)
        intent.putExtra("taskId", mAdapter.data[position].id)
        intent.putExtra("hasEdit", hasEdit)
        intent.putExtra("menuModel", mMenuBean)
        startActivity(intent)
    }

    @Subscribe
    fun refreshSkillPersonList(action: String) {
        // Any String posted on the default bus reaches this method; only this action reloads, and
        // others are ignored.
        when (action) {
            "refreshSkillExamAction" -> {
                requestFirstData()
            }
        }
    }

    private fun skillExamineList() {
        mAdapter.mMenuModel = mMenuBean
        // The menu is built on each click. Edit (id 1) needs hasEdit and item.isEdit == 1, and
        // delete (id 2) needs delete permission. Example: delete permission only gives items
        // ["删除"], so pos 0 maps to data[0] with id 2 and calls deleteSkillExam.
        mAdapter.editListener = editListener@{ _, item, builder ->
            val data = mutableListOf<MenuData>()
            if (hasEdit && item.isEdit == 1) {
                data.add(MenuData(1, "编辑"))
            }
            if (PermissionUtils.hasDeleteBtnPermission(mPermissionList ?: ArrayList())) {
                data.add(MenuData(2, "删除"))
            }
            val items = data.map { it.name }
            // With neither option there is no menu, only a toast.
            if (items.isEmpty()) {
                ToastUtils.showToast(requireContext(), "您没有操作权限")
                return@editListener
            }
            // 直接显示列表
            val itemsToShow = items.toTypedArray()
            builder.asAttachList(itemsToShow, null) { pos, _ ->
                val menuData = data[pos]
                // Any id other than 1 is treated as delete, because only ids 1 and 2 are ever
                // added.
                if (menuData.id == 1) {
                    editSkullExam(item)
                } else {
                    deleteSkillExam(item)
                }
            }.show()
        }
    }

    /**
     * An assessType of 1 gives activityType 1; any other value, or a null item, gives 2. The later
     * item!! throws if item is null.
     */
    private fun editSkullExam(item: SkillExamBean?) {
        val intent = Intent(requireContext(), AddSkillExam2Activity::class.java)
        intent.putExtra("menuModel", mMenuBean)
        if (item?.assessType != 1) {
            intent.putExtra("activityType", 2)
        } else {
            intent.putExtra("activityType", 1)
        }
        intent.putExtra("itemBean", item)
        intent.putExtra("taskId", item!!.id)
        startActivity(intent)
    }

    private fun deleteSkillExam(item: SkillExamBean) {
        // An item with isEdit == 2 is refused before any confirmation is built.
        if (item.isEdit == 2) {
            ToastUtils.showLongToast(mActivity, "当前活动状态无法删除")
            return
        }
        val content = "是否要删除?"
        val dialog = AlertDialog.Builder(mActivity)
            .setMessage(content)
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ -> mViewModel.deleteSkillExam(item.id, mMenuBean) }
            .create()
        AlertDialogUtil.setColorAndGravity(mActivity, dialog)
    }

    override fun onResponseResult() {
        mConditionVM.shareDataMLD.observe(this) {
            // A null value shows the spinner before the reload; every emission reloads.
            if (it == null) {
                mBinding.swipeGraduation.isRefreshing = true
            }
            requestFirstData()
        }
        mConditionVM.shareDataMLDNew?.observe(this) {
            // A non-empty map replaces mParams entirely, and an empty or null value keeps the
            // previous filters.
            if (it?.isNotEmpty() == true) {
                mParams = it
            }
            requestFirstData()
        }

        mViewModel.submitStatus.observe(this) {
            if (it) {
                requestFirstData()
            }
        }
        mTeachTaskVM.btnPermissionMLD.observe(this) { permissionList ->
            mPermissionList = permissionList
            // The adapter is redrawn so rows reflect the new edit permission.
            hasEdit = PermissionUtils.hasEditBtnPermission(permissionList)
            mAdapter.notifyDataSetChanged()

            //Hospital_Activity 不根据权限切换新增按钮
            if (mMenuBean?.component == "Hospital_Activity") {
                return@observe
            }

            // The add button is shown if any of the three add codes is present, and hidden
            // otherwise.
            if (!permissionList.contains(mAddSecondDept) && !permissionList.contains(mAddThreeDept) && !permissionList.contains(
                    "add"
                )
            ) {
                mBinding.floatNoticeBtn?.visibility = View.GONE
            } else {
                mBinding.floatNoticeBtn?.visibility = View.VISIBLE
            }
        }
        mViewModel.skillExamListMLD.observe(this) {
            // loadMoreData gets the page counter to store for the next request.
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage, mSize)
        }
    }

    private fun addSkillExamine() {
        mBinding.floatNoticeBtn.setOnClickListener {
            // Only the second-level code opens type 1, and only the third-level code opens type 2.
            // Both codes, neither code, or permissions not loaded yet fall through to the chooser
            // dialog.
            if (mPermissionList?.contains(mAddSecondDept) == true && mPermissionList?.contains(
                    mAddThreeDept
                ) == false
            ) {
                //拥有二级科室权限 并且没有三级科室权限
                skipAddPage(1)
                return@setOnClickListener
            }

            if (mPermissionList?.contains(mAddSecondDept) == false && mPermissionList?.contains(
                    mAddThreeDept
                ) == true
            ) {
                //没有二级科室权限 并且拥有三级科室权限
                skipAddPage(2)
                return@setOnClickListener
            }

            val dialog = SkillExamSecondThreeDialog()
            dialog.show(mActivity.supportFragmentManager, "SkillExamSecondThreeDialog")
            // Each choice dismisses the dialog and then opens the add page with the matching type.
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

    /**
     *  @param type 1:二级科室  2:三级科室
     */
    fun skipAddPage(type: Int) {
        val intent = Intent()
        // The "Teach_Skill_Examination" component uses AddSkillExam2Activity; every other
        // component, including a null menu, uses AddSkillExamActivity.
        if (mMenuBean?.component == "Teach_Skill_Examination") {
            intent.setClass(mActivity, AddSkillExam2Activity::class.java)
        } else {
            intent.setClass(mActivity, AddSkillExamActivity::class.java)
        }
        intent.putExtra("menuModel", mMenuBean)
        intent.putExtra("activityType", type)
        startActivity(intent)
    }

    //权限
    private fun permissionContainer() {
        // Hospital activities request permissions with the whole menu entity, and other menus
        // request them by menu type.
        if (mMenuBean?.component == "Hospital_Activity") {
            mTeachTaskVM.requestHosActivityBtnPermission(mMenuBean)
        } else {
            mTeachTaskVM.requestActivityBtnPermission(mMenuBean?.type)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Stores the menu and tab under the keys that onViewCreated reads back.
         */
        fun getInstance(menuBean: WorkbenchEntity?, tabStatus: Int): SkillExamListFragment {
            val fragment = SkillExamListFragment()
            val bundle = Bundle()
            bundle.putParcelable("mMenuBean", menuBean)
            bundle.putInt("tabParam", tabStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
