/*
 * Lists teaching tasks of one status for the host's menu. Pages are 8 rows each, with
 * pull-to-refresh and load-more. Row actions from CaseTalkAdapter (edit, delete, evaluate, add
 * patient, QR code, record) arrive through MoreListener. Each request goes through a view model,
 * and its answer comes back through the LiveData observers in onResponseResult. Those observers
 * update the paging, set the edit flags, or open the next screen. `mCurrentOptionItem` holds the
 * row a pending request belongs to, so it must be set before that request. onResponseResult reads
 * the lateinit view models, so it must run after onCustomerViewCreated.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.CaseTalkAdapter
import com.ek.clinicalteachinghos.databinding.SearchSwipeRecyclerBinding
import com.ek.clinicalteachinghos.interfaces.MoreListener
import com.ek.clinicalteachinghos.model.ConditionViewModel
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.AddLectureTaskActivity
import com.ek.clinicalteachinghos.teachActivity.activity.AddPatientActivity
import com.ek.clinicalteachinghos.teachActivity.activity.AddTeachingTaskActivity
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.teachActivity.activity.TeachTaskListActivity
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.clinicalteachinghos.utils.TeachTaskRecordEvaluateBtnListener
import com.ek.commenlib.BaseApp
import com.ek.commenlib.interfaces.TeachActivityModel
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean
import com.luck.lib.camerax.utils.DoubleUtils
import com.lxj.xpopup.XPopup

import java.util.HashMap

import kotlin.jvm.JvmStatic

private const val STATUS_PARAM = "status"

/**
 * 教学任务页面
 */
class TeachTaskFragment : BaseActivityFragment<TeachTaskListActivity>(), MoreListener {

    private lateinit var mDataBinding: SearchSwipeRecyclerBinding

    /**
     * Read from the arguments and sent with every list request; it stays null when the fragment
     * has no arguments.
     */
    private var status: Int? = null

    private lateinit var mViewModel: TeachTaskViewModel

    private lateinit var mEvaluateVM: EvaluateViewModel

    private lateinit var mLectureModel: LectureViewModel

    private lateinit var mConditionVM: ConditionViewModel

    /**
     * Replaced whole by each non-empty map from ConditionViewModel; an empty or null map keeps the
     * previous filters.
     */
    private var mParams = HashMap<String, Any?>() //筛选参数

    //权限：编辑、删除，用于显示相关按钮
    private var mBtnList = arrayListOf<MenuData>()

    //编辑按钮权限
    private var hasEdit = false

    /**
     * One-based page to request next; reset to 1 on refresh and advanced by PageUtils after each
     * response.
     */
    private var mCurrentPage = 1

    private var mSize = 8

    //点击的item信息
    private var mOnClickItemBean: TeachingTaskBean? = null

    /**
     * 各个选项item的选定信息存储
     */
    private var mCurrentOptionItem: TeachingTaskBean? = null

    /**
     * Built on first access, which is in taskListContainer, so `mMenuBean` is read then and not at
     * construction.
     */
    private val mAdapter: CaseTalkAdapter by lazy {
        CaseTalkAdapter(
            mActivity, mMenuBean
        )
    }

    companion object {
        @JvmStatic
        fun getInstance(status: Int): TeachTaskFragment {
            val fragment = TeachTaskFragment()
            val bundle = Bundle()
            // Stored under "status", the key getUpPageParams reads back.
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflate the layout for this fragment
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.search_swipe_recycler,
            container,
            false
        )
        // The cast holds because `search_swipe_recycler` generates SearchSwipeRecyclerBinding.
        mDataBinding = dataBinding as SearchSwipeRecyclerBinding

        return mDataBinding.root
    }

    private fun getUpPageParams() {
        status = arguments?.getInt("status")
        mBaseActivityType = mMenuBean?.type
    }

    override fun onCustomerViewCreated() {
        // Initialize ViewModel
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mLectureModel = ViewModelProvider(this)[LectureViewModel::class.java]
        // Activity-scoped, so filters chosen in the host activity reach this fragment. The other
        // three view models belong to this fragment alone.
        mConditionVM = ViewModelProvider(mActivity)[ConditionViewModel::class.java]
        mEvaluateVM = ViewModelProvider(this)[EvaluateViewModel::class.java]
        // Set up SwipeRefreshLayout
        mDataBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mDataBinding.swipeRefreshBase.setOnRefreshListener { requestFirstData() }
        // Must run before any list request, because requestFirstData sends `status`.
        getUpPageParams()

        permissionContainer()
        taskListContainer()
        addTeachTask()
    }

    //获取页面权限
    private fun permissionContainer() {
        // The answer arrives in the `btnPermissionMLD` observer.
        mViewModel.requestActivityBtnPermission(mMenuBean?.type)
    }

    private fun taskListContainer() {
        // Initialize RecyclerView
        mDataBinding.recyclerViewBase.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.recyclerViewBase.adapter = mAdapter

        loadMoreData()

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(mActivity, CaseTalkDetailActivity::class.java)
            intent.putExtra("taskId", item.id)
            intent.putExtra("menuModel", mMenuBean)
            // `hasEdit` stays false until the permission response arrives, so an early tap opens
            // the detail without edit rights.
            intent.putExtra("hasEdit", hasEdit)
            startActivity(intent)
        }
        // Lets the adapter call back into onMoreClick, onEvaluateClick and the other row actions.
        mAdapter.listener = this@TeachTaskFragment
    }

    /**
     * 加载数据
     */
    private fun requestFirstData(hasFirst: Boolean = true) {
        // Refresh, filter change, delete and add-patient call this with the default true and
        // restart at page 1. Load-more passes false and requests the page PageUtils advanced to,
        // for example page 3 after two full pages.
        if (hasFirst) {
            mCurrentPage = 1
        }
        mViewModel.requestTeachTaskList(
            mParams, mMenuBean, mCurrentPage, mSize, status,
            mDataBinding.swipeRefreshBase
        )
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val registerPatient =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = it.data ?: return@registerForActivityResult
            val patientBean = data.getParcelableExtra<PatientBean>("source")
            if (patientBean != null) {
                // Ties the returned patient to the task chosen in addPatient by giving it that
                // task's id.
                patientBean.id = mCurrentOptionItem?.id
                mViewModel.addPatientByReport(patientBean)
                requestFirstData()
            }
        }

    override fun onResponseResult() {
        mViewModel.teachTaskListMLD.observe(this) {
            // Flags are set only once permissions have loaded. A row is editable only when
            // `hasEdit` is true and its `isEdit` is 1; isEdit 0 gives false. Rows that arrive
            // earlier are updated in the `btnPermissionMLD` observer.
            if (mBtnList.isNotEmpty()) {
                //设置编辑权限
                it.forEach { item ->
                    item.hasEditPermission = hasEdit && item.isEdit == 1
                }
            }
            mCurrentPage = PageUtils.loadMoreData(mAdapter, it, mCurrentPage, mSize)
        }
        mConditionVM.shareDataMLDNew?.observe(this) {
            // Even with no new filters, the spinner is shown and page 1 is reloaded.
            if (!it.isNullOrEmpty()) {
                mParams = it
            }
            mDataBinding.swipeRefreshBase.isRefreshing = true
            requestFirstData()
        }

        //监听删除后的刷新
        mLectureModel.deletePosition.observe(this) {
            // Any value other than -1, or null, triggers a reload from page 1. For example, 3
            // reloads and -1 does nothing.
            if (it == null || it != -1) {
                requestFirstData()
                return@observe
            }
        }

        //监听是否评价的返回
        mViewModel.isEvaluateMLD.observe(this) {
            // False opens the evaluation flow; true opens the list of existing evaluations for the
            // same row.
            if (!it) {
                TeachTaskRecordEvaluateBtnListener.toEvaluate(mActivity, it, mOnClickItemBean!!)
            } else {
                TeachTaskRecordEvaluateBtnListener.reviewEvaluateList(
                    mActivity, mOnClickItemBean!!, mMenuBean?.component!!
                )
            }
        }
        //监听页面权限
        mViewModel.btnPermissionMLD.observe(this) {
            hasEdit = PermissionUtils.hasEditBtnPermission(it)


            // Once `mBtnList` is non-empty, later list responses get their edit flags in the
            // `teachTaskListMLD` observer.
            mBtnList = PermissionUtils.getActivityBtnPermission(it)

            //更新按钮编辑权限
            if (mAdapter.data.isNotEmpty()) {
                mAdapter.data.forEach { item ->
                    item.hasEditPermission = hasEdit && item.isEdit == 1
                }
                // Redraws every loaded row so its edit button follows the new `hasEdit`.
                mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
            }
            // The add button is shown only when the permission list grants adding.
            mDataBinding.floatBtn.visibility =
                if (!PermissionUtils.hasAddBtnPermission(it)) View.GONE else View.VISIBLE
        }
        //监听带教资格
        mEvaluateVM.mEvaluatePermissionMLD.observe(this) {
            mEvaluatePermission = it
            // `isEvaluate` 2 starts evaluation of the row saved in onEvaluateClick. Otherwise,
            // user type 4 only sees a toast and every other user is sent to evaluateContent.
            if (it.isEvaluate == 2) {//可评价
                mCurrentOptionItem?.let { evaluationItem ->
                    starEvaluate(evaluationItem)
                }
            } else {
                //用户类型为4时只提示已评价
                if (BaseApp.userBean != null && BaseApp.userBean?.userType == 4) {
                    ToastUtils.showLongToast(mActivity, "您已评价")
                    return@observe
                }
                //没有资格,跳转这个
                mCurrentOptionItem?.let { evaluationItem ->
                    evaluateContent(evaluationItem)
                }
            }
        }

        //保存当前的教学记录列表监听
        mViewModel.mTeachRecorderMLD.observe(this) {
            // The helper opens either the record list or a new record, depending on the list
            // returned for `mCurrentOptionItem`.
            TeachActivityUtil.startTeachRecordOrRecordList(
                mCurrentOptionItem, requireActivity(), mMenuBean, it
            )
        }
    }

    //添加教学任务
    private fun addTeachTask() {
        mDataBinding.floatBtn.setOnClickListener {
            val intent = Intent()
            // Inspection and medical-record menus use AddTeachingTaskActivity, and any other
            // component uses AddLectureTaskActivity. Adding sends no `taskId`, which is how this
            // differs from the edit path in onMoreClick.
            if (mMenuBean?.component == "Teach_Inspect" || mMenuBean?.component == "Teach_Medical_Record") {//查房/病案教学
                intent.setClass(mActivity, AddTeachingTaskActivity::class.java)
            } else {
                intent.setClass(mActivity, AddLectureTaskActivity::class.java)
            }
            intent.putExtra("menu", mMenuBean)
            startActivity(intent)
        }
    }

    //加载更多
    private fun loadMoreData() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passes false so the page counter is not reset.
            requestFirstData(false)
        }
    }


    override fun deleteTask(model: TeachActivityModel) {
        val item = model as TeachingTaskBean
        // "确定" sits on the negative button and "取消" on the neutral one, so only the negative
        // button deletes.
        val dialog = AlertDialog.Builder(mActivity).setMessage("是否要删除？")
            .setNegativeButton("确定") { _, _ ->
                val taskId = item.id.toString()
                // The list reload after deletion happens in the `deletePosition` observer, not
                // here.
                mLectureModel.deleteLectureTask(taskId, mActivity.mMenuBean?.component)
            }.setNeutralButton("取消", null).create()
        AlertDialogUtil.setColorAndGravity(mActivity, dialog)
    }

    override fun onMoreClick(item: TeachingTaskBean, view: TextView?, builder: XPopup.Builder) {
        val items = arrayOf("编辑", "删除")
        builder.asAttachList(
            items, null
        ) { position, text ->
            when (position) {
                0 -> {//编辑
                    val intent = Intent()
                    //若是查房/病案教学
                    if (mMenuBean?.component == "Teach_Inspect" || mMenuBean?.component == "Teach_Medical_Record") {
                        intent.setClass(mActivity, AddTeachingTaskActivity::class.java)
                    } else {
                        intent.setClass(mActivity, AddLectureTaskActivity::class.java)
                    }
                    intent.putExtra("menu", mMenuBean)
                    intent.putExtra("taskId", item.id)
                    startActivity(intent)
                }

                else -> {//删除
                    deleteTask(item)
                }
            }
        }.show()
    }

    override fun onEvaluateClick(item: TeachingTaskBean) {
        // Saved before the request because the `mEvaluatePermissionMLD` observer reads
        // `mCurrentOptionItem` to decide what to open.
        mCurrentOptionItem = item
        //判定该用户是否有评价资格
        mEvaluateVM.requestEvaluateAuthority(item.id, mMenuBean)
    }

    override fun onExplainClick() {
        // Uses `mActivity.mMenuBean`; type 1 is for inspection and medical-record menus, and 2 for
        // every other component.
        if (mActivity.mMenuBean?.component == "Teach_Inspect" || mActivity.mMenuBean?.component == "Teach_Medical_Record") {//查房、病例教学
            showExplain(1)
        } else {
            showExplain(2)
        }
    }

    override fun onPatientClick(item: TeachingTaskBean) {
        if (DoubleUtils.isFastDoubleClick()) {// 防止双击
            return
        } else {
            addPatient(item)
        }
    }

    override fun onQrCodeClick(item: TeachingTaskBean) {
        if (DoubleUtils.isFastDoubleClick()) {// 防止双击
            return
        } else {
            qrCodeFun(item)
        }
    }

    override fun onRecordClick(item: TeachingTaskBean) {
        if (DoubleUtils.isFastDoubleClick()) {// 防止双击
            return
        } else {
            // Hospital activities go straight to teachRecord. Other menus first fetch the record
            // list, whose result reaches the `mTeachRecorderMLD` observer; a missing task id or
            // menu type is sent as 0.
            if (TextUtils.equals(mMenuBean?.component, "Hospital_Activity")) {    //  如果是院内活动带教记录
                teachRecord(item)
            } else {
                mCurrentOptionItem = item
                //先判断是否有教学记录，有跳教学记录列表，没有，跳教学记录页面
                TeachActivityUtil.requestTeachRecorderList(
                    mViewModel,
                    requireActivity(),
                    item.id ?: 0,
                    mMenuBean?.type ?: 0,
                    item
                )
            }
        }
    }

    //添加病例
    private fun addPatient(item: TeachingTaskBean) {
        this.mCurrentOptionItem = item
        // When the task already has a patient, its row fields fill a new PatientBean so the form
        // opens prefilled. Otherwise any `patientBean` already on the item is sent unchanged.
        if (item.isHavePatient == 1) {
            //反显病例信息
            item.patientBean = PatientBean().apply {
                patientName = item.patientName
                patientSex = item.patientSex
                patientAge = item.patientAge
                bedNumber = item.bedNumber
                admissionNumber = item.admissionNumber
                diagnosis = item.diagnosis
                patientType = item.patientType
            }
        }
        val intent = Intent(mActivity, AddPatientActivity::class.java)
        intent.putExtra("activityType", mMenuBean?.type)
        if (item.patientBean != null) {
            intent.putExtra("selectItem", item.patientBean)
        }
        // The result is handled by `registerPatient`, which attaches the patient to
        // `mCurrentOptionItem`.
        registerPatient.launch(intent)
    }
}
