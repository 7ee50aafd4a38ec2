/*
 * Shows the teaching-activity records for one task and lets an eligible user submit the task for
 * approval. onCustomerCreate reads the task, the menu model and the recorder bean from intent
 * extras, fills the adapter and sets up the approve button. Later updates arrive through the view
 * model's LiveData, observed in onResponseResult. A non-empty approval result posts
 * "refreshActivityDetail" on EventBus, and this activity's own subscriber answers that string by
 * re-requesting the record list. The EventBus registration made during creation is paired with
 * unregistration in onDestroy.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeachRecordListAdapter
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitleRecyclerLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.TeachRecorderBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/*
* 描述     教学活动记录
*/
class TeachRecordListActivity : BaseActivity() {
    lateinit var mDataBinding: TitleRecyclerLayoutBinding
    val mAdapter by lazy {
        TeachRecordListAdapter()
    }
    private lateinit var mViewModel: TeachTaskViewModel
    private var itemBean: TeachingTaskBean? = null
    private var recorderBean: TeachRecorderBean? = null
    private var mMenuModel:WorkbenchEntity?=null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mDataBinding =
            DataBindingUtil.setContentView(this, R.layout.title_recycler_layout)
        // Swipe refresh is turned off, so the list reloads only through the
        // "refreshActivityDetail" event.
        mDataBinding.swipeTitle.isEnabled = false
        mViewModel = ViewModelProvider(this)[TeachTaskViewModel::class.java]

        mMenuModel = intent.getParcelableExtra<WorkbenchEntity>("menuModel")
        setTitleBackKey(mDataBinding.titleBar, "${mMenuModel?.name}记录")
        EventBus.getDefault().register(this)

        itemBean = intent.getParcelableExtra<TeachingTaskBean>("itemBean")
        recorderBean = intent.getParcelableExtra<TeachRecorderBean>("teachRecorder")
        recordListContainer()
        // In the empty branch approveButton is not called, so the button keeps the visibility its
        // layout gives it.
        if (recorderBean?.activityContentInfos.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.empty_data_layout)
            mAdapter.setList(recorderBean?.activityContentInfos)
        } else {
            approveButton()
            mAdapter.setList(recorderBean?.activityContentInfos)
        }
    }

    private fun requestTeachRecorderList() {
        // A missing task id is sent as 0.
        mViewModel.requestTeachRecorderList(itemBean?.id ?: 0,mMenuModel?.type)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // Each response replaces recorderBean, then the button state is worked out again from the
        // new bean before the list is reset.
        mViewModel.mTeachRecorderMLD.observe(this) {
            recorderBean = it
            approveButton()
            mAdapter.setList(recorderBean?.activityContentInfos)
        }
        mViewModel.mTeachRecordApproveMLD.observe(this) {
            //按钮可点，防止快速多次点击
            mDataBinding.submitRightBtn.isEnabled = true
            if (it.isNotEmpty()) {
                toRefreshTeachDetail()
                ToastUtils.showToast(this, it)
            }
        }
    }

    /**
     * 审批按钮是否显示并可点击
     */
    private fun approveButton() {
        // The button shows only when activityIsApproval is 1, itemBean is non-null with status 4
        // or 6, and isApproval is 1. For example, status 5 hides it at once. Status 4 with
        // isApproval 0 falls through to the final GONE.
        if (recorderBean != null && recorderBean?.activityIsApproval == 1) {
            if (itemBean != null && itemBean?.status != 4 && itemBean?.status != 6) {
                mDataBinding.submitRightBtn.visibility = View.GONE
                return
            } else if (itemBean == null) {
                mDataBinding.submitRightBtn.visibility = View.GONE
                return
            }
            if (recorderBean?.isApproval == 1) {
                mDataBinding.submitRightBtn.visibility = View.VISIBLE
                mDataBinding.submitRightBtn.setText("审批")
                mDataBinding.submitRightBtn.setOnClickListener {
                    showDialogTip("提交审批后，当前活动的教学资料及教学记录不可修，是否确认提交审批")
                }
                return
            }
        }
        mDataBinding.submitRightBtn.visibility = View.GONE
    }

    /**
     * 记录列表
     */
    private fun recordListContainer() {
        mDataBinding.titleRecycler.layoutManager = LinearLayoutManager(this)
        mDataBinding.titleRecycler.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val templateBean = mAdapter.data[position]
            // The safe cast yields null instead of throwing if the mapped list is not an
            // ArrayList. Record users without an id count as 0.
            val users = itemBean?.recorderList?.map { it.recordUserId ?: 0 } as? ArrayList<Int>
            // Users without fill permission may open only submitted records. A recordSubmitStatus
            // of null or 1 shows a toast and stops here; only status 2 continues.
            if (!PermissionUtils.showTeachRecordBtn(users, itemBean?.examineUser)) {
                //无填写权限时，只能查看已提交的记录
                if (templateBean.recordSubmitStatus == null || templateBean.recordSubmitStatus != 2) {
                    ToastUtils.showToast(this,"教学记录暂未提交！")
                    return@setOnItemClickListener
                }
            }
            val intent = Intent()
            intent.setClass(this,AddTeachHouseRecordActivity::class.java)
            intent.putExtra("itemBean", itemBean)
            intent.putExtra("menuModel",mMenuModel)
            intent.putExtra("teachRecorder", recorderBean)
            // The template id tells the next screen which record to open, alongside the full task
            // and recorder beans.
            intent.putExtra("templateId",templateBean.id)
            startActivity(intent)
        }
    }


    private fun showDialogTip(message: String) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { dialog, which -> //点击确定按钮后执行的代码
                submitApproveTeaching()
            }
            .create()
        // Touching outside does not dismiss the dialog, so only the cancel or confirm buttons
        // close it.
        dialog.setCanceledOnTouchOutside(false)
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }


    /**
     * 提交审批
     */
    private fun submitApproveTeaching() {
        //设置不可点，防止快速多次点击
        mDataBinding.submitRightBtn.isEnabled = false
        // The approval flag comes from itemBean, not recorderBean, and missing values default to
        // 0.
        mViewModel.requestTeachRecordApprove(itemBean?.id ?: 0, itemBean?.isApproval ?: 0,mMenuModel?.type)
    }

    @Subscribe
    fun refreshData(action: String) {
        // Any string other than "refreshActivityDetail" is ignored.
        when (action) {
            //刷新记录
            "refreshActivityDetail" -> {
                requestTeachRecorderList()
            }
        }
    }

    /**
     * 刷新详情
     */
    private fun toRefreshTeachDetail() {
        // This post also reaches this activity's own refreshData, which reloads the list.
        EventBus.getDefault()
            .post("refreshActivityDetail")
    }

    override fun onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
