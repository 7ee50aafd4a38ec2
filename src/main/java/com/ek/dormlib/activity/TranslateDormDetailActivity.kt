/*
 * Shows the approval details of one dorm request, which is a change, transfer or quit request read
 * from the launching intent, and lets the user approve or reject a change or quit request.
 * onCustomerCreate binds the layout and reads the bean and page type. It then fills the views
 * through reviewData and wires the buttons through submitContainer. Approving and rejecting both
 * go through the view model's approveChangeDorm, and onResponseResult reacts to the submit status
 * it publishes.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.NoAttendDialogBinding
import com.ek.commenlib.fragment.ProgressDoneFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.dormlib.R
import com.ek.dormlib.databinding.TranslateDormDetailBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.utils.ChangeDorm
import com.ek.dormlib.utils.DormType
import com.ek.dormlib.utils.QuitDorm
import com.ek.dormlib.utils.TranslateDorm
import org.greenrobot.eventbus.EventBus

class TranslateDormDetailActivity : BaseActivity() {

    /**
     * The values match the pageType extra, which the code below compares as the literals 1, 2 and
     * 3.
     */
    companion object {
        const val CHANGE_DORM_TYPE = 1
        const val QUIT_DORM_TYPE = 3
        const val TRANSLATE_DORM_TYPE = 2
    }

    private lateinit var mBinding: TranslateDormDetailBinding

    // 1:调宿 2:转宿 3:退宿
    private var mPageType = 2

    private lateinit var mViewModel: DormViewModel

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.translate_dorm_detail)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]

        setTitleBackKey(mBinding.titleBarTranslateDorm, "审批详情")

        val itemModel: DormBean? = intent.getParcelableExtra("itemModel")
        // A missing extra falls back to 2, so the page is shown as a read-only transfer request.
        mPageType = intent.getIntExtra("pageType", 2)

        reviewData(itemModel)
        submitContainer(itemModel)
    }

    override fun onResponseResult() {
        // The loading dialog is hidden on every emission, including false. Only true shows the
        // toast, posts "refreshDormList" on EventBus and closes the page.
        mViewModel.submitStatusMLD.observe(this) { submitStatus: Boolean? ->
            AlertDialogUtil.dismissLoading()
            if (submitStatus == true) {
                ToastUtils.showToast(this, "提交成功")
                EventBus.getDefault().post("refreshDormList")
                finish()
            }
        }
    }

    private fun submitContainer(item: DormBean?) {
        // Transfer pages never get action buttons, so the bar keeps its layout visibility.
        if (mPageType == 2) {
            return
        }
        val tempBind = mBinding.submitTranslateDetail
        // The buttons show only when approvalResult is 1, a value that gets neither the pass icon
        // (2) nor the reject icon (3) in reviewData.
        tempBind.visibility = if (item?.approvalResult == 1) View.VISIBLE else View.GONE


        tempBind.mLeftBtn.setOnClickListener {
            AlertDialogUtil.showWarningDialog(this, "是否要通过审批？") {
                // The approve code depends on the page: a change request sends 2 and a quit
                // request sends 3. The third argument is 1 here and 2 on the reject path.
                val approveResult = if (mPageType == 1) 2 else 3
                AlertDialogUtil.showLoading(this)
                // If taskId is null, the list sent holds a single null.
                mViewModel.approveChangeDorm(approveResult, arrayListOf(item?.taskId), 1)
            }
        }
        tempBind.mRightBtn.setOnClickListener {
            // Change requests are rejected in an in-page dialog. Quit requests open
            // RejectReasonActivity and close this page at once, so this page's observer never sees
            // that result.
            if (mPageType == 1) {
                showUnPassDialog(item?.taskId)
            } else {
                val intent = Intent(this, RejectReasonActivity::class.java)
                intent.putExtra("pageTitle", "驳回原因")
                intent.putExtra("transferType", 3)
                intent.putExtra("taskIdList", arrayListOf(item?.taskId))
                startActivity(intent)
                finish()
            }
        }


    }

    private fun reviewData(item: DormBean?) {
        if (item == null) {
            return
        }
        // For example, page type 1 and userName "A" give "A的调宿申请". Any type other than 1 or 2 is
        // treated as a quit request.
        val typeString = when (mPageType) {
            1 -> {
                "调宿"
            }
            2 -> {
                "转宿"
            }
            else -> {
                "退宿"
            }
        }
        mBinding.nameTranslateDetailTV.text = String.format("%s的%s申请", item.userName, typeString)
        mBinding.typeTranslateDetailTv.text = item.userType

        // Any other result leaves the status icon as the layout sets it.
        when (item.approvalResult) {
            2 -> mBinding.statusTranslateDetailIv.setImageResource(R.drawable.pass_dorm_vector)
            3 -> mBinding.statusTranslateDetailIv.setImageResource(R.drawable.reject_dorm_vector)
        }

        // 图片展示
        reviewImg(item)

        // 详情布局
        val dormType: DormType = when (mPageType) {
            1 -> ChangeDorm
            2 -> TranslateDorm
            else -> QuitDorm
        }
        mBinding.infoTranslateDetail.setViewData(item, dormType, 2)


        // 审批流程
        val approveFrag =
            supportFragmentManager.findFragmentById(R.id.approveTranslateDetail) as? ProgressDoneFragment
        // When no fragment is found, the as? cast gives null and the approval flow is skipped.
        approveFrag?.setDataList(item.approvalResultList)
    }


    private fun reviewImg(item: DormBean) {
        // Transfer pages keep the image area in its layout state.
        if (mPageType == 2) {
            return
        }
        mBinding.imgTranslateDetail.visibility = View.VISIBLE
        val imgFragment =
            supportFragmentManager.findFragmentById(R.id.imgTranslateDetail) as SmartFragment
        imgFragment.setParams(
            null,
            9,
            false,
            null,
            SmartImgUtils.stringToLocalMedia(item.url, 9, false)
        )
    }

    /**
     * The reason is entered in a dialog built from the shared no-attend layout, retitled for
     * rejection.
     */
    private fun showUnPassDialog(mTaskId: Int?) {
        val noAttendDialogBinding = NoAttendDialogBinding.inflate(layoutInflater)
        noAttendDialogBinding.noAttendTitleTv.text = "驳回原因"
        noAttendDialogBinding.reasonNoAttendEt.hint = "请输入驳回原因"
        //对话框
        val noAttendDialog = AlertDialog.Builder(this)
            .setView(noAttendDialogBinding.root)
            .create()
        AlertDialogUtil.setColorAndGravity(this, noAttendDialog)

        noAttendDialogBinding.cancelBtn.setOnClickListener { noAttendDialog.dismiss() }
        noAttendDialogBinding.confirmBtn.setOnClickListener {
            // 不通过审批 填写理由
            val reason: String = noAttendDialogBinding.reasonNoAttendEt.text.toString().trim()
            // A blank or whitespace-only reason keeps the dialog open and sends nothing.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showToast(this, "您还没有输入原因！")
                return@setOnClickListener
            }
            val approveResult = if (mPageType == 1) 2 else 3
            AlertDialogUtil.showLoading(this)
            mViewModel.approveChangeDorm(approveResult, arrayListOf(mTaskId), 2, reason)
            // The dialog closes right after the request is sent. onResponseResult then handles the
            // outcome.
            noAttendDialog.dismiss()
        }
    }

}
