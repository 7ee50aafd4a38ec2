/*
 * Shows graduation appraisal items in a pull-to-refresh list and lets the user open each item,
 * preview the appraisal or submit it. Creation sets up the view model, EventBus, list and buttons,
 * then starts a load. Each result from mOptionListMLD rebuilds the list headers and the bottom
 * buttons and is kept in mResultModel, which item clicks, preview and submit later read for taskId
 * and approval result. A pull-down, a successful submit or an EventBus "refreshGraduationAppraise"
 * string all reload through requestOptionList.
 */
package com.ek.stu.furtherstudy.graduationAppraise.activity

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
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.furtherStudy.GraduationAppraiseModel
import com.ek.lcsxs.modellib.model.furtherStudy.PreviewGraduationModel
import com.ek.stu.furtherstudy.R
import com.ek.stu.furtherstudy.databinding.GraduationOptionActivityBinding
import com.ek.stu.furtherstudy.graduationAppraise.adapter.GraduationAppraiseOptionAdapter
import com.ek.stu.furtherstudy.graduationAppraise.model.GraduationAppraiseVM
import com.ek.stu.furtherstudy.graduationAppraise.view.GraduationAppraiseApproveView
import com.ek.stu.furtherstudy.graduationAppraise.view.StuInfoGraduationAppraiseView
import com.ek.stu.furtherstudy.graduationAppraise.view.SubmitGraduationConfirmView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GraduationAppraiseOptionActivity : BaseActivity() {
    private lateinit var mBinding: GraduationOptionActivityBinding
    lateinit var mViewModel: GraduationAppraiseVM
    private val mAdapter by lazy { GraduationAppraiseOptionAdapter() }
    /**
     * Latest loaded result. It stays null until the first load succeeds, so the click handlers
     * read it with safe calls.
     */
    private var mResultModel: GraduationAppraiseModel? = null
    /**
     * Set from the "userId" extra, which getIntExtra turns into -1 when absent, so after
     * initListener it is never null.
     */
    private var mUserId: Int? = null //学生用户id
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.graduation_option_activity)
        mViewModel = ViewModelProvider(this).get(GraduationAppraiseVM::class.java)
        initTitle()
        initListener()
        // Registration here is undone in onDestroy; subscribing before the first load means a
        // refresh event can also trigger a reload.
        EventBus.getDefault().register(this)
        optionList()
        bottomBtn()
        // Shows the spinner by hand because the first load is not started by a pull gesture.
        mBinding.swipeGraduation.swipeGraduation.isRefreshing = true
        requestOptionList()
    }

    @Subscribe
    fun refreshData(action: String) {
        // Any other string posted on the bus is ignored.
        when(action) {
            "refreshGraduationAppraise" ->{
                requestOptionList()
            }
        }
    }

    private fun initTitle() {
        setTitleBackKey(mBinding.titleBarGraduation, "结业鉴定")
    }

    private fun initListener() {
        mUserId = intent.getIntExtra("userId", -1)
        mBinding.swipeGraduation.swipeGraduation.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.RED
        )
        mBinding.swipeGraduation.swipeGraduation.setOnRefreshListener {
            requestOptionList()
        }
    }


    private fun requestOptionList() {
        // The swipe layout is handed to the view model along with the user id.
        mViewModel.graduationAppraiseOptionList(mUserId, mBinding.swipeGraduation.swipeGraduation)
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResponseResult() {
        mViewModel.mOptionListMLD.observe(this) { model ->
            mAdapter.removeAllHeaderView()
            mResultModel = model
            mAdapter.setList(model.resultList)
            // Approval data is set on every load, but the view is only shown as a header when
            // approvalResult is 3.
            approveHeaderView.setViewData(model!!)
            mBinding.doubleBtnGraduation.visibility = View.VISIBLE
            // approvalResult must be non-null here, or the !! throws. At 0 or below, the right
            // button keeps its current visibility.
            if (model.approvalResult!! > 0){
                if (BaseApp.userBean?.userType == 4){
                    //如果是科主任
                    if (model.approvalResult in 1..2) {
                        mBinding.doubleBtnGraduation.mRightBtn.visibility = View.GONE
                    }
                }else{
                    //如果是携带老师的
                    teacherContainer(model)
                }

                //如果是审核不通过
                if (model.approvalResult == 3){
                    mAdapter.addHeaderView(approveHeaderView)
                } }
            var btnText = if (mResultModel?.approvalResult == 3) {
                "再次提交"
            } else {
                "确认提交"
            }

            mBinding.doubleBtnGraduation.mRightBtn.text = btnText
        }


        mViewModel.mErrorMLD.observe(this){
            // On a load error the whole two-button bar is hidden; it is shown again by the next
            // successful load.
            mBinding.doubleBtnGraduation.visibility = View.GONE
        }
        //提交成功
        mViewModel.mResultMLD.observe(this){
            ToastUtils.showToast(this,"提交成功")
            // Reloads so the new approval state updates the buttons and headers.
            requestOptionList()
        }

    }

    //展示提交的选项
    private fun optionList() {
        mBinding.swipeGraduation.recyclerGraduation.layoutManager = LinearLayoutManager(this)
        mBinding.swipeGraduation.recyclerGraduation.adapter = mAdapter
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, true)
        mAdapter.setEmptyView(emptyView)
        /***
         * 1.学业成绩汇总表、见实习鉴定
         * 2.平时成绩、理论成绩
         * 3.考勤与奖惩
         * 4.产假结业总评
         * 7.专业能力/职业素质测评
         */

        mAdapter.setOnItemClickListener { _, _, i ->
            val model = mAdapter.data[i]
            // Types other than 1, 2, 3 and 4 (such as 7) do nothing on click.
            when(model.educationSettingType) {
                1,2 -> {
                    var intent = Intent()
                    if (BaseApp.userBean?.userType == 4){
                        // User type 4 opens the managing screen; other users open the preview
                        // screen with the same extras.
                        intent.setClass(this,ManagerDiseaseActivity::class.java)
                    }else {
                        intent.setClass(this,PreviewDiseaseActivity::class.java)
                    }
                    // taskId is passed as-is here, even when null, while the route below replaces
                    // nulls with -1.
                    intent.putExtra("taskId", mResultModel?.taskId)
                    intent.putExtra("educationSettingType", model.educationSettingType)
                    intent.putExtra("submitStatus",model.submitStatus)
                    intent.putExtra("isApproval",model.isApproval)
                    intent.putExtra("userId", mUserId)
                    startActivity(intent)
                }
                //结业总评
                4 -> {
                    val intent = Intent(this, GraduationSummaryActivity::class.java)
                    intent.putExtra("taskId", mResultModel?.taskId)
                    intent.putExtra("approveResult", mResultModel?.approvalResult)
                    intent.putExtra("educationSettingType", model.educationSettingType)
                    intent.putExtra("submitStatus",model.submitStatus)
                    intent.putExtra("isApproval",model.isApproval)
                    intent.putExtra("userId", mUserId)
                    startActivity(intent)
                }

                3 -> {
                    // Opens a screen in another module by route path; null ints become -1.
                    ARouter.getInstance().build("/teachActivity/outDeptAttendance")
                        .withInt("taskId",mResultModel?.taskId ?: -1)
                        .withInt("educationSettingType",model.educationSettingType ?: -1)
                        .withInt("submitStatus",model.submitStatus ?: -1)
                        .withInt("isApproval",model.isApproval ?: -1)
                        .withInt("userId",mUserId ?: -1)
                        .navigation()
                }
            }

        }
    }
    /****
     * 老师端
     */
    private fun teacherContainer(appraise: GraduationAppraiseModel) {
        mAdapter.addHeaderView(stuInfoView)
        // Only name, unit and relation are copied into a new model for the student header.
        val model = PreviewGraduationModel()
        model.userName = appraise.userName
        model.unitName = appraise.unitName
        model.educationRelation = appraise.educationRelation

        stuInfoView.stuInfoData(model)
        //老师端无提交按钮
        mBinding.doubleBtnGraduation.mRightBtn.visibility = View.GONE
    }


    /**
     * Created on first use and reused across loads; headers are removed at the start of each load
     * before being added back.
     */
    private val approveHeaderView by lazy {
        GraduationAppraiseApproveView(this)
    }

    private val stuInfoView by lazy {
        StuInfoGraduationAppraiseView(this)
    }
    //底部的按钮
    private fun bottomBtn() {
        //预览鉴定
        mBinding.doubleBtnGraduation.mLeftBtn.setOnClickListener {
            val intent = Intent(this, PreviewGraduationActivity::class.java)
            intent.putExtra("taskId", mResultModel?.taskId)
            intent.putExtra("userId", mUserId)
            // Passes approvalResult so the preview screen receives the same state this screen
            // shows.
            intent.putExtra("approvalResult", mResultModel?.approvalResult)
            startActivity(intent)
        }
        //提交鉴定
        mBinding.doubleBtnGraduation.mRightBtn.setOnClickListener {
            submitApproveByStu()
        }
    }

    /**
     * 提示鉴定提交
     */
    private fun submitApproveByStu() {
        val view = SubmitGraduationConfirmView(this)
        val alertDialog = AlertDialog.Builder(this).setView(view).create()
        // The dialog is shown before its click handlers are attached; both are set within this
        // call, before any click can run.
        AlertDialogUtil.showCorner8Dialog(this,alertDialog)
        view.cancelClick {
            alertDialog.dismiss()
        }
        // Submission is allowed only when no item has submitStatus 0. If there is no result or no
        // list, it stays allowed.
        var isEnable = true
        mResultModel?.resultList?.let {
            // Example: statuses [1, 0, 1] stop at the second item, so isEnable is false.
            for (model in it) {
                if (model.submitStatus == 0) {
                    isEnable = false
                    break
                }
            }
        }
        // In the example, the button reads "我知道了" and only closes the dialog.
        val confirmTx = if (isEnable) "确认" else "我知道了"

        view.confirmClick(isEnable,confirmTx) {
            alertDialog.dismiss()
            if (isEnable) {
                // The result of the submit arrives later through mResultMLD, which shows a toast
                // and reloads.
                mViewModel.submitAppraise(mResultModel?.taskId)
            }
        }

        // May receive null when no load has finished yet.
        view.setViewData(mResultModel)
    }
}
