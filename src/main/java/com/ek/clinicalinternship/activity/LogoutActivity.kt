/*
 * Lets the signed-in user delete their account and then signs them out on the device. The submit
 * button opens a confirmation dialog whose positive button calls SearchPersonInfoVM.deleteAccount.
 * onResponseResult watches responseResultMLD, and on true unLogin opens LoginActivity, finishes
 * the tracked activities and clears local session data, the push alias and geofences.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.LogoutActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.baidumap.GeoFenceUtils
import com.ek.commenlib.jpush.JPushUtil
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.personmanager.model.SearchPersonInfoVM

/**
 *
 *  @Description: 注销页
 */
class LogoutActivity : BaseActivity() {
    private lateinit var mBinding: LogoutActivityBinding
    private lateinit var mViewModel: SearchPersonInfoVM

    override fun initBaseTitleBar() {
        mBinding.titleLogout.titleBaseTitleBar.text = "注销"
        mBinding.titleLogout.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.logout_activity
        )
        mViewModel = ViewModelProvider(this).get(SearchPersonInfoVM::class.java)
        deleteAccount()
    }

    override fun onResponseResult() {
        mViewModel.responseResultMLD.observe(this){
            // A false result is ignored, so the user stays on this screen.
            if (!it) return@observe
            unLogin()
        }
    }

    private fun deleteAccount() {
        mBinding.submitLogout.setOnClickListener {
            // A neutral button with a null listener only dismisses the dialog.
            val dialog = AlertDialog.Builder(this)
                .setMessage("一旦注销账号后，将不能继续登录使用该平台！")
                .setNeutralButton("取消", null)
                .setPositiveButton("确定注销") { _, _ ->
                    mViewModel.deleteAccount()
                }.create()
            AlertDialogUtil.setColorAndGravity(this, dialog)
        }
    }

    /**
     *  1、清除cookie
     *  2、清除用户缓存的数据
     *  3、注销推送别名
     *  4、清除地理围栏
     *  5、关闭之前所有的页面
     */
    private fun unLogin() {
        // The new LoginActivity registers with ActivityFinishUtil in its own onCustomerCreate,
        // which runs after this method returns, so finishAllActivity does not close it.
        startActivity(Intent(this,LoginActivity::class.java))
        ActivityFinishUtil.finishAllActivity()
        // 清除cookie
        CommUtil.putString("cookie", "")
        // 清除用户缓存的数据
        CommUtil.clearStudyYear()
        // The flag is keyed by the user id as a string; a null userBean or userId makes the key
        // the text null.
        CommUtil.putBoolean(BaseApp.userBean?.userId.toString(), false)
        //注销推送别名
        JPushInterface.deleteAlias(this, JPushUtil.sequence++)
        //清除地理围栏
        GeoFenceUtils.clearGeoFence()
    }
}
