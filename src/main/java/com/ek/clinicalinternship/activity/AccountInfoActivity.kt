/*
 * Shows the logged-in user's mobile number and name from BaseApp's user bean. It offers entries to
 * change the password, open the account-deletion screen and log out. Logging out asks for
 * confirmation in a dialog, asks SearchPersonInfoVM to log out and then runs unLogin. unLogin also
 * runs whenever the view model's response-result LiveData emits true. It sends the user to
 * LoginActivity and clears the saved session, push and geofence state.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.AccountInfoBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.baidumap.GeoFenceUtils
import com.ek.commenlib.jpush.JPushUtil
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.push.PushUtils
import com.ek.personmanager.model.SearchPersonInfoVM

class AccountInfoActivity: BaseActivity() {
    private lateinit var mBinding: AccountInfoBinding
    private lateinit var mViewModel: SearchPersonInfoVM
    override fun initBaseTitleBar() {
        // Reads mBinding, so it must only run after onCustomerCreate has assigned it; otherwise
        // the lateinit access throws.
        mBinding.titleBarAccount.titleBaseTitleBar.text = "账号信息"
        mBinding.titleBarAccount.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.account_info)
        mViewModel = ViewModelProvider(this)[SearchPersonInfoVM::class.java]
        // With no user bean, the ?. calls give null and both views show no text.
        mBinding.phoneNumAccountTv.text = BaseApp.getUserBean()?.mobile
        mBinding.nameAccountTv.text = BaseApp.getUserBean()?.userName
        unLoginListener()
        deleteAccount()
        updatePassword()
    }
    private fun changeRole(){
        mBinding.changeRoleAccountTv.visibility = View.VISIBLE
        mBinding.changeRoleAccountTv.setOnClickListener {
            startActivity(Intent(this,ChangeRoleActivity::class.java))
        }
    }
    /**
     * 修改密碼
     */
    private fun updatePassword(){
        mBinding.updatePSMenuTv.setOnClickListener {
            startActivity(Intent(this,UpdatePasswordActivity::class.java))
        }
    }

    override fun onResponseResult() {
        mViewModel.getResponseResultMLD().observe(this, Observer {
            // Only a true result triggers the logout cleanup, and false is ignored.
            if(it)unLogin()
        })
    }
    private fun unLoginListener(){
        mBinding.unLoginAccountTv.setOnClickListener {
            val dialog = AlertDialog.Builder(this)
                .setMessage("确认要退出当前登录吗？")
                .setNeutralButton("取消",null)
                .setPositiveButton("确定"){ d, which ->
                    logoutAccount()
                    unLogin()
                }.create()
            AlertDialogUtil.setColorAndGravity(this,dialog)
        }

    }
    private fun deleteAccount(){
        mBinding.deleteAccountTv.setOnClickListener {
            startActivity(Intent(this,LogoutActivity::class.java))
        }
    }
    private fun unLogin(){
        startActivity(Intent(this, LoginActivity::class.java))
        ActivityFinishUtil.finishAllActivity()
        CommUtil.putString("cookie","")
        // The key is the user id as text; with no user bean the key becomes the string "null".
        CommUtil.putBoolean("${BaseApp.getUserBean()?.userId}",false)
        // The post-increment passes the current sequence and then bumps the shared counter, so
        // each alias deletion gets its own sequence number.
        JPushInterface.deleteAlias(this,JPushUtil.sequence++)
        PushUtils.unregisterPush(this)
        GeoFenceUtils.clearGeoFence()
    }
    private fun logoutAccount(){
        mViewModel.logoutAccount()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }
}
