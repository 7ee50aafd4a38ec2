/*
 * Entry screen with two cards: one opens the leave-registration editor, the other the
 * return-registration editor. Each card can show a time tip. On create it sets up the binding and
 * view model, titles the bar and wires the cards. Each onStart asks the view model for the time
 * difference, and the observer in onResponseResult picks which tip to show from isShow.
 */
package com.ek.attendance.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.R
import com.ek.attendance.databinding.LeaveReturnHosActivityBinding
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.activity.BaseActivity

class LeaveReturnHosStuActivity : BaseActivity() {
    private lateinit var mViewModel: LeaveViewModel
    private lateinit var mBinding: LeaveReturnHosActivityBinding

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.leave_return_hos_activity)
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        // Uses the caller's "title" extra when given, else a built-in label.
        val title = intent.getStringExtra("title") ?: "离/返院登记"
        mBinding.titleBar.setTitleBackKey(title)
        btnContainer()
    }

    /**
     * 设置按钮
     */
    private fun btnContainer() {
        mBinding.leaveLayout.root.setOnClickListener {
            startActivity(Intent(this, LeaveHosEditActivity::class.java))
        }
        // Both cards share one item layout, so only the return card's icon and texts are
        // overwritten here; the leave card keeps the layout's own.
        mBinding.returnLayout.apply {
            leaveReturnIv.setImageResource(R.mipmap.return_hos_icon)
            leaveReturnTitleTv.text = "返院登记"
            leaveReturnDesTv.text = "请登记您返院时间及证明等信息"

            root.setOnClickListener {
                startActivity(Intent(this@LeaveReturnHosStuActivity, ReturnHosEditActivity::class.java))
            }
            // Colors the return card's tip red, unlike the leave tip.
            leaveReturnTimeTipTv.apply {
                setTextColor(getColor(R.color.red_attend_color))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.red_color_33))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Requested in onStart, so the tip refreshes when the user comes back from either editor.
        mViewModel.requestLeaveReturnTimeDiff()
    }

    override fun onResponseResult() {
        mViewModel.mLeaveReturnTimeDiffMLD.observe(this) {
            // isShow 0 shows the leave countdown, 1 the time left to return, 2 the overdue return
            // time; any other value leaves both tips as they were.
            when (it.isShow) {
                0 -> {
                    mBinding.leaveLayout.leaveReturnTimeTipTv.text = String.format("距离允许离院时间：%s", it.leaveTime)
                    mBinding.leaveLayout.leaveReturnTimeTipTv.visibility = View.VISIBLE
                    mBinding.returnLayout.leaveReturnTimeTipTv.visibility = View.GONE
                }
                1 -> {
                    mBinding.leaveLayout.leaveReturnTimeTipTv.visibility = View.GONE
                    mBinding.returnLayout.leaveReturnTimeTipTv.text = String.format("距离应返院时间：%s", it.returnTime)
                    mBinding.returnLayout.leaveReturnTimeTipTv.visibility = View.VISIBLE
                }
                // Same views as case 1; only the wording differs.
                2 -> {
                    mBinding.leaveLayout.leaveReturnTimeTipTv.visibility = View.GONE
                    mBinding.returnLayout.leaveReturnTimeTipTv.text = String.format("返院时间已超时：%s", it.returnTime)
                    mBinding.returnLayout.leaveReturnTimeTipTv.visibility = View.VISIBLE
                }
            }
        }
    }
}
