/*
 * Base for appraisal screens that sets up a shared status panel and a two-button bar from an
 * AppraiseOptionBean and the current user. approveStatus picks the status text from the bean's
 * approveStatus, then splits on userType. For userType 4 it decides the panel's visibility and the
 * submit button's label. For other users it decides panel and bar visibility from isApprove and
 * isShow, then restyles the buttons through bottomBtnByTeacher. Subclasses call it at creation,
 * and again with isAdd false after changing the bean's status locally.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AppraiseApproveLayoutBinding
import com.ek.clinicalteachinghos.databinding.BottomDoubleBtnBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

open class BaseAppraiseActivity : BaseActivity() {
    /**
     * Empty here; each subclass supplies its own setup.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {

    }

    open fun approveStatus(
        textView: TextView,
        binding: AppraiseApproveLayoutBinding,
        btn: BottomDoubleBtnBinding,
        taskItem: AppraiseOptionBean,
        isAdd: Boolean = true
    ) {
        // The header text is shown only when approveStatus is 1, isApprove() is 1 and isAdd is
        // true, so a call with isAdd false always hides it.
        if (taskItem.approveStatus == 1
            && taskItem.isApprove() == 1 && isAdd
        ) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        // Statuses 3 and 2 get fixed texts. Every other value, including null and 1, falls into
        // the last branch, which fills in approveTime and the notes line and hides that line when
        // notes is empty.
        val statusTxt = when (taskItem.approveStatus) {
            3 -> {
                binding.descAppraiseApproveTv.visibility = View.GONE
                binding.dateAppraiseApproveTv.text = taskItem.approveTime
                "审核通过"
            }
            2 -> {
                binding.descAppraiseApproveTv.visibility = View.GONE
                "待审核"
            }
            else -> {
                binding.dateAppraiseApproveTv.text = taskItem.approveTime
                binding.descAppraiseApproveTv.text =
                    String.format("不通过原因：%s", taskItem.notes)

                if (TextUtils.isEmpty(taskItem.notes)) {
                    binding.descAppraiseApproveTv.visibility = View.GONE
                }
                "审核未通过"
            }
        }
        binding.statusAppraiseApproveTv.text = statusTxt
        val userBean = BaseApp.userBean
        if (userBean != null && userBean.userType == 4) {
            //如果是轮转学生，则显示审核状态
            val range = 2..4
            if (taskItem.approveStatus != null &&
                range.contains(taskItem.approveStatus!!)
            ) {
                if (taskItem.isApprove() != 2) {
                    binding.root.visibility = View.VISIBLE
                } else {
                    binding.root.visibility = View.GONE
                }
                //审核状态，如果老师已经提交审核，则取消提交按钮
                if (taskItem.approveStatus != 4) {
                    btn.root.visibility = View.GONE
                } else {
                    btn.saveAppraisePager.visibility = View.GONE
                    btn.submitAppraisePager.text = "修改"
                }
            } else {
                binding.root.visibility = View.GONE
                if (taskItem.isApprove() != 2) {
                    btn.submitAppraisePager.text = "提交审核"
                } else {
                    btn.submitAppraisePager.text = "提交"
                }
            }
        } else {
            //如果是老师，则只有审核状态为可审核权限时才可以操作
            //老师没有审核权限，也不需要显示审核结果
            if (taskItem.isApprove() != 1) {
                binding.root.visibility = View.GONE
                btn.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                if (taskItem.isShow() == 1) {
                    if (taskItem.approveStatus == 2) {
                        btn.root.visibility = View.VISIBLE
                    } else {
                        btn.root.visibility = View.GONE
                    }
                } else {
                    btn.root.visibility = View.GONE
                }
            }
            // Runs for every user whose userType is not 4, whatever visibility was chosen above,
            // so their buttons always carry the approval labels.
            bottomBtnByTeacher(btn, taskItem)
        }
    }

    /**
     * Turns the save button into a white, outlined button in main_color labelled as rejection, and
     * labels submit as approval; the 1 dp stroke width is converted to pixels through
     * CommUtil.dp2px.
     */
    private fun bottomBtnByTeacher(
        btn: BottomDoubleBtnBinding,
        taskItem: AppraiseOptionBean
    ) {
        btn.saveAppraisePager.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main_color))
        btn.saveAppraisePager.strokeWidth = CommUtil.dp2px(1, this)
        btn.saveAppraisePager.backgroundTintList =
            ColorStateList.valueOf(Color.WHITE)
        btn.saveAppraisePager.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        btn.saveAppraisePager.text = "审核不通过"
        btn.submitAppraisePager.text = "审核通过"
    }
}
