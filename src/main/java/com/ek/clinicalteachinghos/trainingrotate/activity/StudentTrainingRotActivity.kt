/*
 * Loads a trainee's rotation list into a swipe-to-refresh RecyclerView. Taps on the list's
 * teaching activities open department, detail, phone, QR code, evaluation and record screens.
 * onCustomerCreate first sets up the view models, list and click handlers. It then starts a load
 * with the refresh indicator on and subscribes to the results. Evaluation and record actions
 * happen in two steps: the tapped item is kept in mCurrentOptionItem before a request goes out,
 * and the matching observer reads it back when the answer arrives.
 */
package com.ek.clinicalteachinghos.trainingrotate.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TrainingRotateActivityBinding
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.activity.CaseTalkDetailActivity
import com.ek.clinicalteachinghos.trainingrotate.adapter.StudentTrainingRotAdapter
import com.ek.clinicalteachinghos.trainingrotate.interfaces.TeachActMoreListener
import com.ek.clinicalteachinghos.trainingrotate.model.RotationViewModel
import com.ek.clinicalteachinghos.utils.TeachActivityUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.lxj.xpopup.XPopup

/**
 * 轮转培训_学员
 */
class StudentTrainingRotActivity : BaseTeachActActivity() {
    private lateinit var mBinding: TrainingRotateActivityBinding
    private val mAdapter: StudentTrainingRotAdapter by lazy {
        StudentTrainingRotAdapter()
    }
    private lateinit var mViewModel: RotationViewModel
    private lateinit var mEvaluateVM: EvaluateViewModel
    private lateinit var mTeachTaskViewModel: TeachTaskViewModel
    /**
     * The list and the rotation observer share this manager, so the observer can scroll to the row
     * it expands.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }
    /**
     * Holds the item whose evaluate or record action was tapped last. It stays null until then,
     * and the evaluation observer does nothing while it is null.
     */
    private var mCurrentOptionItem: TeachingTaskBean? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.training_rotate_activity)
        mViewModel = ViewModelProvider(this).get(RotationViewModel::class.java)
        mEvaluateVM = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mTeachTaskViewModel = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mBinding.swipeTrainingRotate.setColorSchemeColors(
            Color.BLUE, Color.GREEN, Color.YELLOW
        )
        mBinding.swipeTrainingRotate.setOnRefreshListener {
            requestTrainingRotateData()
        }
        // Falls back to the default title when the caller passed no "title" extra.
        val title = intent.getStringExtra("title") ?: "住培轮转"
        setTitleBackKey(mBinding.titleBar, title)
        trainingRotateListContainer()
        // Setting refreshing in code does not call the refresh listener, so the first load is
        // requested directly on the next line.
        mBinding.swipeTrainingRotate.isRefreshing = true
        requestTrainingRotateData()
        clickListener()
        // The observers are registered after the first request. LiveData hands its latest value to
        // an observer once the activity is started, so a quick response is not lost.
        responseRotateResult()
    }

    //列表初始化
    private fun trainingRotateListContainer() {
        mBinding.recyclerTrainingRotate.layoutManager = layoutManager
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mAdapter.setEmptyView(emptyView)
        mBinding.recyclerTrainingRotate.adapter = mAdapter
    }

    //请求轮转培训数据
    private fun requestTrainingRotateData() {
        mViewModel.requestStudentRotationList(mBinding.swipeTrainingRotate)
    }

    //处理住培轮转数据
    private fun responseRotateResult() {
        mViewModel.studentRotLiveData.observe(this) {
            //默认展开第一个状态为2的轮转
            var expandPosition = -1
            for (position in it.indices) {
                val rotationStatus = it[position].rotationStatus
                // This condition is true only when rotationStatus is exactly 2. For statuses [1,
                // null, 2, 2] the loop stops at position 2, so only that row is expanded.
                if (!(rotationStatus == null || rotationStatus != 2)) {
                    expandPosition = position
                    break
                }
            }
            if (expandPosition != -1) {
                // The bean is changed before setList so that the adapter draws the row already
                // expanded.
                it[expandPosition].expand = true
                layoutManager.scrollToPosition(expandPosition)
            }
            mAdapter.setList(it)
        }

        // Stores the permission for the base class. A value of 2 opens the evaluation for the
        // saved item, built from its component and activityType. Any other value shows the
        // "already evaluated" toast only for userType 4.
        mEvaluateVM.mEvaluatePermissionMLD.observe(this) {
            mEvaluatePermission = it
            if (it.isEvaluate() == 2) {
                mCurrentOptionItem?.let { item -> starEvaluate(item,WorkbenchEntity().apply {
                    component = item.component
                    type = item.activityType
                }) }
            } else {
                if (BaseApp.userBean?.userType == 4) {
                    //已评价
                    ToastUtils.showLongToast(getBaseActivity(), "您已评价")
                }
            }
        }
    }

    override fun onResponseResult() {
        // super runs first so that the base class still sets up its own observers before the
        // record observer is added.
        super.onResponseResult()
        mTeachTaskViewModel.mTeachRecorderMLD.observe(this) {
            val menu = WorkbenchEntity()
            menu.name = mCurrentOptionItem?.typeStr
            menu.type = mCurrentOptionItem?.activityType
            menu.component = mCurrentOptionItem?.component
            // Hands both the fetched record data and a menu rebuilt from the saved item to
            // TeachActivityUtil, which chooses the next screen.
            TeachActivityUtil.startTeachRecordOrRecordList(mCurrentOptionItem,this,menu,it)
        }
    }

    private fun clickListener() {
        mAdapter.setOnTeachActivityClick {
            val intent = Intent(getBaseActivity(), TeachActDeptActivity::class.java)
            // The department screen reads the id under the key "departmentId".
            intent.putExtra("departmentId", it.deptId)
            startActivity(intent)
        }

        //详情点击
        mAdapter.setOnTeachActivityDetailClick {
            val intent = Intent()
            intent.putExtra("taskId", it.id)
            intent.putExtra("title", it.typeStr)
            intent.putExtra("activityType", it.activityType)
            intent.putExtra("activityComponent", it.component)
            // CaseTalkDetailActivity gets the same type, component and name twice: as separate
            // extras and bundled into "menuModel". hasEdit is always false from this list.
            val menu = WorkbenchEntity()
            menu.type = it.activityType
            menu.component = it.component
            menu.name = it.typeStr
            intent.putExtra("menuModel", menu)
            intent.putExtra("hasEdit", false)
            intent.putExtra("isMe", it.isMe)
            intent.setClass(getBaseActivity(), CaseTalkDetailActivity::class.java)
            startActivity(intent)
        }

        //拨打电话
        mAdapter.callPhone = {
            CommUtil.callPhone(getBaseActivity(), it)
        }

        mAdapter.activitylistener = object : TeachActMoreListener {
            override fun onExplainClick(item: TeachingTaskBean) {
                // A null component is passed on as an empty string.
                showExplain(item.component ?: "")
            }

            override fun onExplainClick() {
            }

            override fun onQrCodeClick(item: TeachingTaskBean) {
                qrCodeFun(item)
            }

            override fun onMoreClick(
                teachItem: TeachingTaskBean,
                moreView: TextView?,
                popup: XPopup.Builder
            ) {
            }

            //评价
            override fun onEvaluateClick(item: TeachingTaskBean) {
                // The item is saved before the permission request so the observer on
                // mEvaluatePermissionMLD knows which task to evaluate.
                mCurrentOptionItem = item
                val teachMenu = WorkbenchEntity().apply {
                    type = item.activityType
                    component = item.component
                }
                mEvaluateVM.requestEvaluateAuthority(item.id, teachMenu)
            }

            //教学记录
            override fun onRecordClick(item: TeachingTaskBean) {
                mCurrentOptionItem = item
                // A missing task id is sent as 0, and the item is passed along for the record
                // screen.
                TeachActivityUtil.requestTeachRecorderList(
                    mTeachTaskViewModel,getBaseActivity(),item.id ?: 0,item.activityType,item
                )
            }

            override fun onPatientClick(item: TeachingTaskBean) {

            }
        }
    }
}
