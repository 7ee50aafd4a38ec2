/*
 * Chooses the first screen after launch and opens it after a two-second delay. A repeated launcher
 * start on a task that already runs is closed at once. Without a saved cookie, a user who has not
 * accepted the privacy policy first sees a dialog that cannot be dismissed; otherwise the login
 * page follows. With a cookie, the SDK is initialised and the stored user found by phone number
 * picks the page: type 4 with requiredmark other than 1 goes to login, and every other case goes
 * to the main page.
 */
package com.ek.clinicalinternship.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.PrivacyPolicyDialogBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.personmanager.model.SearchPersonInfoVM

class SplashActivity : AppCompatActivity() {
    private lateinit var mViewModel: SearchPersonInfoVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CommUtil.getBoolean("blackWhite")){
            CommUtil.blackWhite(this)
        }
        mViewModel = ViewModelProvider(this).get(SearchPersonInfoVM::class.java)
        // Registered here and removed in onDestroy, so ActivityFinishUtil holds this activity only
        // while it exists.
        ActivityFinishUtil.addActivity(this)
        // 判断根activity
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        val cookie = CommUtil.getString("cookie")
        if (TextUtils.isEmpty(cookie)) {
            if (!CommUtil.getBoolean("agreePrivacyPolicy")) {
                showWarningDialog()
            } else {
                skipNextPage("login")
            }
        } else {
            CommUtil.initSDK(this)
            //判断本地保存的状态
            val requiredmark = CommUtil.getInt("requiredmark")
            val phoneNum = CommUtil.getString("phoneNum")
            // A null result, such as no user saved under phoneNum, leads to the main page below.
            val userByPhoneNum = BaseApp.MDB.userDao().getUserByPhoneNum(phoneNum)
            if (userByPhoneNum != null){
                val userType = userByPhoneNum.userType
                // Example: userType 4 with requiredmark 0 goes to login; userType 4 with
                // requiredmark 1, or any other type, goes to the main page.
                if (userType == 4 && requiredmark != 1){
                    skipNextPage("login")
                }else{
                    skipNextPage("mainPage")
                }
            }else{
                skipNextPage("mainPage")
            }
        }
    }


    private fun skipNextPage(type: String) {
        // Uses the current thread's looper, which in onCreate is the main one, so the switch runs
        // on the UI thread after 2000 ms; any type other than "mainPage" opens login.
        Handler(Looper.myLooper()!!).postDelayed({
            startActivity(
                if (type == "mainPage")
                    Intent(this, MainActivity::class.java)
                else
                    Intent(this, LoginActivity::class.java)
            )
            finish()
        }, 2000L)
    }

    private fun showWarningDialog() {
        val warningBinding = DataBindingUtil.inflate<PrivacyPolicyDialogBinding>(
            layoutInflater, R.layout.privacy_policy_dialog, null, false
        )
        val dialog = AlertDialog.Builder(this).setView(warningBinding.root).create()
        // Cannot be dismissed from outside, so the user must choose: disagree closes the splash
        // and agree continues to login.
        dialog.setCancelable(false)

        //样式  弹出框的颜色
        AlertDialogUtil.setColorAndGravity(this, dialog)

        warningBinding.unAgreePrivacyBtn.setOnClickListener {
            finish()
        }
        warningBinding.agreePrivacyBtn.setOnClickListener {
            dialog.dismiss()
            skipNextPage("login")
        }
        // The policy and agreement buttons open WebActivity above the dialog, which is still shown
        // on return.
        warningBinding.privacyBtnDialog.setOnClickListener {
            val webIntent = Intent(this, WebActivity::class.java)
            webIntent.putExtra("url", "https://oss.clinic.example/Privacy.html")
            startActivity(webIntent)
        }

        warningBinding.userAgreementBtnDialog.setOnClickListener {
            val webIntent = Intent(this, WebActivity::class.java)
            webIntent.putExtra("url", "https://oss.clinic.example/service.html")
            startActivity(webIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }


}
