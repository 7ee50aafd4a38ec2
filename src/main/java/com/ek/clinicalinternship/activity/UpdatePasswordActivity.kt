/*
 * Validates an old, new and confirmation password form, submits it through UserModel, and sends
 * the user to LoginActivity once the view model reports a status other than -1. The activity
 * registers itself with ActivityFinishUtil on create and removes itself in onDestroy, so it stays
 * registered only while it is alive. The binding and view model are created before validData
 * attaches the click handler and before the status observer is added, since both read them.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.UpdatePasswordBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.UserModel

class UpdatePasswordActivity : BaseActivity() {

    private lateinit var mBinding: UpdatePasswordBinding

    private lateinit var mViewModel: UserModel

    override fun initBaseTitleBar() {
        mBinding.titleBarUpdatePS.titleBaseTitleBar.text = "修改密码"
        mBinding.titleBarUpdatePS.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        ActivityFinishUtil.addActivity(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.update_password)
        mViewModel = ViewModelProvider(this)[UserModel::class.java]

        validData()
        mViewModel.submitSuccessStatus.observe(this) {
            // Any status other than -1 sends the user back to the login screen
            if (it != -1) {
                val intent = Intent(this, LoginActivity::class.java)
                // NEW_TASK together with CLEAR_TASK starts LoginActivity as the root of a fresh
                // task and discards every activity left in the old one, so back navigation cannot
                // return to this screen or the ones beneath it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    private fun validData() {
        // The checks stop at the first failure, in this order: empty old password, empty new
        // password, consecutive digits as judged by CommUtil.continuousNum, then mismatch. Both
        // entries are trimmed before comparing, so "abc " and "abc" count as equal.
        mBinding.submitUpdatePSBtn.setOnClickListener {
            val oldPwd = mBinding.oldPasswordEt.text.toString().trim()
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showToast(this, "原密码不能为空！")
                return@setOnClickListener
            }
            val newPwd = mBinding.newPasswordEt.text.toString().trim()
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showToast(this, "新密码不能为空！")
                return@setOnClickListener
            }
            if(CommUtil.continuousNum(newPwd)){
                ToastUtils.showToast(this, "密码不可以是连续性数字！")
                return@setOnClickListener
            }
            val confirmPwd = mBinding.confirmPasswordEt.text.toString().trim()
            if (newPwd != confirmPwd) {
                ToastUtils.showToast(this, "两次密码不一致！")
                return@setOnClickListener
            }
            mViewModel.updatePassword(oldPwd, newPwd)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
