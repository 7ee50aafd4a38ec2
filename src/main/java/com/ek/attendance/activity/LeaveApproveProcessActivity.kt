package com.ek.attendance.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.attendance.R
import com.ek.attendance.databinding.LeaveApproveProcessBinding
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ToDoneProgressAdapter
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DialogUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.leave.LeaveEntity
import org.greenrobot.eventbus.EventBus

/**
 * 请假审批
 */
class LeaveApproveProcessActivity : BaseActivity() {

    private var item: LeaveEntity? = null
    private var isView = false
    private lateinit var mBinding: LeaveApproveProcessBinding
    private lateinit var mViewModel: LeaveViewModel

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "请假详情"

        //返回按钮
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.leave_approve_process)
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)

        isView = intent.getBooleanExtra("isView", false)
        // item may be null if no extra was passed, so every later read uses a safe call.
        item = intent.getParcelableExtra("bean")
        mBinding.item = item
        mBinding.departApproveProcessTv.visibility =
            if (TextUtils.isEmpty(item?.deptName)) View.GONE else View.VISIBLE
        Glide.with(this).load(item?.icon).error(R.mipmap.default_avatar_icon).circleCrop()
            .into(mBinding.avatarApproveProcessIv)

        mBinding.addressApproveProcessTv.visibility =
            if (TextUtils.isEmpty(item?.place)) View.GONE else View.VISIBLE
        mBinding.addressApproveProcessTv.text = String.format("外出地点：%s", item?.place)
        reviewImage(item)
        changeEditStatus()

        approveProcessList(item)

        // Only a true value acts: the "refreshDormList" string is posted so subscribers can
        // reload, and then this screen closes.
        mViewModel.success.observe(this) {
            if (it) {
                //刷新列表
                EventBus.getDefault().post("refreshDormList")
                finish()
            }
        }
    }

    private fun changeEditStatus() {
        // This branch covers actionable items whose result is anything but 1, including a null
        // item or result. For example, isView false with result 2 hides agree and reject and shows
        // only xiaoJia.
        if (!isView && (  item == null || item?.result == null || item?.result != 1 ) ) {
            mBinding.agreeApproveBtn.visibility = View.GONE
            mBinding.rejectedApproveBtn.visibility = View.GONE
            mBinding.xiaoJiaApproveBtn.visibility = View.VISIBLE
            return
        }
        // This branch covers actionable items with result exactly 1, which get agree and reject
        // but not xiaoJia.
        if (!isView && (item?.result != null && item?.result == 1)) {
            mBinding.agreeApproveBtn.visibility = View.VISIBLE
            mBinding.rejectedApproveBtn.visibility = View.VISIBLE
            mBinding.xiaoJiaApproveBtn.visibility = View.GONE
            return
        } else {
            // This branch is reached only when isView is true, because the two branches above
            // cover every non-view case. The whole bottom row is then hidden, whatever the result.
            mBinding.bottomBtnRl.visibility = View.GONE
        }
    }

    private fun reviewImage(item: LeaveEntity?) {
        // A null or empty annex leaves the image view in its layout state with no click handler.
        if (TextUtils.isEmpty(item?.annex)) return
        mBinding.imageLeaveIv.visibility = View.VISIBLE
        Glide.with(this).load(item?.annex).centerCrop().into(mBinding.imageLeaveIv)
        // The single attachment is wrapped in a one-element MenuData list, which
        // ScaleImageActivity receives as the "photoList" extra.
        val photoList = arrayListOf(MenuData(1, item?.annex))
        mBinding.imageLeaveIv.setOnClickListener {
            val intent = Intent(this, ScaleImageActivity::class.java)
            intent.putExtra("photoList", photoList)
            startActivity(intent)
        }
    }

    private fun approveProcessList(item: LeaveEntity?) {
        mBinding.recyclerApproveProcess.layoutManager = LinearLayoutManager(this)
        val adapter = ToDoneProgressAdapter()
        mBinding.recyclerApproveProcess.adapter = adapter
        adapter.setList(item?.leaveApprovalList)
    }

    fun agree(view: View) {
        DialogUtils.showNoJoinDialog(this, object : DialogUtils.OnConfirmListener {
            override fun onConfirmAttend() {
            }

            override fun onConfirmUnAttend(message: String) {
                // The agree opinion is optional, so whatever text comes back, including empty, is
                // sent with code "1".
                mViewModel.approveLeaveResult(item?.approvalId.toString(), "1", message)
            }
        }, "审批意见", "请输入审批意见（非必填）", false)
    }

    fun xiaoJia(view: View) {
        val dialog = AlertDialog.Builder(this).setMessage("请确认是否要进行销假？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确认") { _, _ ->
                mViewModel.approveLeaveResult(item?.approvalId.toString(), "3", "")
            }.create()
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

    fun rejected(view: View) {
        DialogUtils.showNoJoinDialog(this, object : DialogUtils.OnConfirmListener {
            override fun onConfirmAttend() {
            }

            override fun onConfirmUnAttend(message: String) {
                // A rejection needs a reason: empty text only shows a toast and sends nothing.
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(this@LeaveApproveProcessActivity, "请输入驳回原因！")
                    return
                }
                mViewModel.approveLeaveResult(item?.approvalId.toString(), "2", message)
            }
        }, "审批意见", "请输入驳回原因")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removal pairs with addActivity in onCustomerCreate, so ActivityFinishUtil stops
        // tracking this activity once it is destroyed.
        ActivityFinishUtil.removeActivity(this)
    }


}
