/*
 * Signs the user in with either a password or a verification code, then sends them to the screen
 * that fits their account. onCustomerCreate wires every listener at the start. validDtaInput
 * checks the phone length, the credential for the selected tab and the privacy checkbox before it
 * calls UserModel.toLogin. Results come back through LiveData in loginSuccessListener: a forced
 * password reset, a single tenant confirmed at once, several tenants handed to
 * SelectHospitalDisActivity, and finally user info that opens MainActivity or
 * StuInfoCompleteActivity. mUser is the shared state; it is filled from the stored user, updated
 * from the form and sent with each request.
 */
package com.ek.clinicalinternship.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ActivityLoginBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectHospitalDisActivity
import com.ek.commenlib.activity.WebActivity
import com.ek.commenlib.aes.AESUtils
import com.ek.commenlib.api.RetrofitClient
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UpdateVersionUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.UserModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.UserEntity
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.ml.scan.HmsScan
import org.json.JSONObject

private const val TAG = "LoginActivity"

class LoginActivity : BaseActivity() {
    //用户相关的viewModel
    private lateinit var viewModel: UserModel

    //公共的viewModel
    private lateinit var mCommenVM: CommenViewModel

    //登录用的mUser
    private var mUser = UserEntity()

    //视图绑定
    private lateinit var mBinding: ActivityLoginBinding


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registering here lets ActivityFinishUtil.finishAllActivity, which LogoutActivity calls,
        // close this screen; onDestroy removes the entry again.
        ActivityFinishUtil.addActivity(this@LoginActivity)
        //初始化视图绑定
        mBinding = DataBindingUtil.setContentView(this@LoginActivity, R.layout.activity_login)
        //初始化viewModel
        viewModel = ViewModelProvider(this@LoginActivity).get(UserModel::class.java)
        mCommenVM = ViewModelProvider(this@LoginActivity).get(CommenViewModel::class.java)
        //获取服务器的版本
        UpdateVersionUtils.requestSeverVersion(this@LoginActivity)

        //回显mUser的数据
        reviewData()
        //改变是否显示密码
        changeShowPassword()
        //点击登录按钮之后的处理
        mBinding.loginBtn.setOnClickListener {
            //判断当前的用户数据信息是否合法
            validDtaInput()
        }

        // Observers are attached once here; the results of toLogin and requestConfirmLogin arrive
        // only through them.
        loginSuccessListener()

        //忘记密码的点击
        mBinding.forgetPSLogin.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgetPasswordActivity::class.java))
        }

        //手机号码输入的监听
        phoneNumTextChangeListener()

        //记住密码的选中
        mBinding.rememberPasswordLogin.setOnCheckedChangeListener { _, isChecked ->
            mUser.remember = isChecked
        }

        //改变登录的方式
        changeLoginType()

        //获取验证码登录
        authCodeLogin()

        mBinding.loginBtn.isSelected = true
        //切换地址链接的方式，只在debug的时候显示
        if (BaseApp.mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            changeBaseUrl()
        }

        //隐私协议的说明
        privatePolicy()
    }


    /**
     * 切换地址链接的相关方式
     */
    private fun changeBaseUrl() {
        mBinding.changeBaseUrlRG.visibility = View.VISIBLE
        val baseUrlType = CommUtil.getString("baseUrlType")
        // On first run the stored type becomes develop, so the when below checks developRBtn.
        if (TextUtils.isEmpty(baseUrlType)) {
            CommUtil.putString("baseUrlType", "develop")
        }
        // A stored value outside these four strings, such as one saved by analyzeQRCode, leaves
        // every button unchecked.
        when (CommUtil.getString("baseUrlType")) {
            "product" -> {
                /**
                    生产环境
                 */
                mBinding.productRBtn.isChecked = true
            }
            "test" -> {
                /**
                    测试环境
                 */
                mBinding.testRBtn.isChecked = true
            }
            "yufa" -> {
                /**
                    预发环境
                 */
                mBinding.yufaRBtn.isChecked = true
            }
            "develop" -> {
                /**
                    开发环境
                 */
                mBinding.developRBtn.isChecked = true
            }
        }

        // Each choice writes its preference values first, so they are already saved when
        // changeDevelopUrl runs below.
        mBinding.changeBaseUrlRG.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.developRBtn -> {
                    /**
                        开发环境
                     */
                    CommUtil.putString("baseUrlType", "develop")
                    CommUtil.putString("webUrl", "develop")
                }
                R.id.testRBtn -> {
                    /**
                        测试环境
                     */
                    CommUtil.putString("baseUrlType", "test")
                    CommUtil.putString("webUrl", "test")
                }
                R.id.productRBtn -> {
                    /**
                        生产环境
                     */
                    CommUtil.putString("baseUrlType", "product")
                    CommUtil.putString("webUrl", "product")
                }
                R.id.yufaRBtn -> {
                    /**
                        预发环境
                     */
                    CommUtil.putString("baseUrlType", "yufa")
                }
            }
            //更换链接地址
            RetrofitClient.instance.apply {
                // The instance's retrofit is copied into BaseApp.mRetrofit after the URL change,
                // so code that reads BaseApp.mRetrofit later gets the rebuilt client.
                changeDevelopUrl()
                BaseApp.mRetrofit = retrofit
            }
        }
    }

    /**
     * 验证码登录
     */
    private fun authCodeLogin() {
        // The view model produces the countdown text, and the button label shows each emission.
        viewModel.countDownTextChange.observe(this@LoginActivity) {
            mBinding.getAuthCodeLoginBtn.text = it
        }
        mBinding.getAuthCodeLoginBtn.setOnClickListener {
            // Only emptiness is tested here, not the 11-character length that validDtaInput
            // requires.
            if (TextUtils.isEmpty(mUser.mobile)) {
                ToastUtils.showToast(this@LoginActivity, "手机号码不能为空！")
                return@setOnClickListener
            }
            viewModel.getAuthCodeFromServer(mUser.mobile, 1)
        }
    }

    /**
     * 改变登录的方式
     */
    private fun changeLoginType() {
        mBinding.tabLogin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Visibility depends on the tab's label text, while validDtaInput decides by
                // selectedTabPosition 0, so the label and the tab order must agree. The account
                // group turns INVISIBLE and keeps its layout space, while the code group turns
                // GONE and frees its space.
                mBinding.accountGroup.visibility =
                    if (tab?.text == "账号登录") View.VISIBLE else View.INVISIBLE
                mBinding.authCodeGroup.visibility =
                    if (tab?.text == "账号登录") View.GONE else View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * 回显mUser的数据
     */
    private fun reviewData() {
        //进入页面加载数据
        viewModel.userLiveData?.observe(this@LoginActivity) {
            // A null emission resets mUser to a new UserEntity before its fields are read below.
            mUser = if (it != null) {
                it
            } else {
                UserEntity()
            }
            //查询出来当前之后把电话和密码都显示出来
            mBinding.phoneAccountLogin.setText(mUser.mobile)
            mBinding.passwordLogin.setText(mUser.password)
            // Puts the cursor after the last character of the filled-in number.
            mBinding.phoneAccountLogin.setSelection(mUser.mobile.length)
            mBinding.rememberPasswordLogin.isChecked = mUser.remember
        }
    }

    /**
     * 隐私协议文件
     */
    private fun privatePolicy() {
        // Both links open WebActivity with a fixed page address in the url extra.
        mBinding.privacyLoginTv.setOnClickListener {
            var intent = Intent(this@LoginActivity, WebActivity::class.java)
            intent.putExtra("url", "http://oss.internship.example/Privacy.html")
            startActivity(intent)
        }

        mBinding.userAgreementLoginTv.setOnClickListener {
            var intent = Intent(this@LoginActivity, WebActivity::class.java)
            intent.putExtra("url", "http://oss.internship.example/service.html")
            startActivity(intent)
        }
    }

    /**
     * 改变是否显示密码
     */
    private fun changeShowPassword() {
        // Each toggle replaces the whole inputType; TYPE_CLASS_TEXT stays and only the password
        // variation changes.
        mBinding.showPSLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //显示密码
                mBinding.passwordLogin.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                //隐藏密码
                mBinding.passwordLogin.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * 账号输入的监听，做一下电话和密码的联动
     */
    private fun phoneNumTextChangeListener() {
        mBinding.phoneAccountLogin.addTextChangedListener(object : EditTextChangeListener() {
            // Holds the text from before each edit so afterText can compare the old and new
            // values.
            private var beforeStr: String? = null

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                super.beforeTextChanged(s, start, count, after)
                beforeStr = s.toString()
            }

            override fun afterText(content: String?) {
                // An empty previous text, such as reviewData filling an empty field, is ignored,
                // and so is an edit that leaves the text unchanged.
                if (TextUtils.isEmpty(beforeStr)) return
                if (beforeStr == content) return
                val tempUser = UserEntity().apply {
                    mobile = content!!
                    password = ""
                }
                //号码完整时将修改之后的信息写入数据库，否则清空密码
                if (!TextUtils.isEmpty(content) && content!!.length == 11) {
                    BaseApp.mDB.userDao().addUser(tempUser)
                } else {
                    mBinding.passwordLogin.setText("")
                }
            }
        })
    }

    /**
     * 检查用户的账号和密码情况
     */
    private fun validDtaInput() {
        // The trimmed text goes into mUser before any check, so mUser.mobile is updated even when
        // a later check fails.
        mUser.mobile = mBinding.phoneAccountLogin.text.toString().trim();
        if (TextUtils.isEmpty(mUser.mobile)) {
            ToastUtils.showToast(this@LoginActivity, "手机号码不能为空！")
            return
        }
        // The only format test is a length of exactly 11 after trimming.
        if (mUser.mobile.length != 11) {
            ToastUtils.showToast(this@LoginActivity, "手机号码格式不正确！")
            return
        }
        //根据当前的tab的位置，判断密码还是验证码
        if (mBinding.tabLogin.selectedTabPosition == 0) {
            mUser.password = mBinding.passwordLogin.text.toString().trim();
            if (TextUtils.isEmpty(mUser.password)) {
                ToastUtils.showToast(this@LoginActivity, "密码不能为空！")
                return
            }
            if (!mBinding.agreePrivacyPolicyCB.isChecked) {
                ToastUtils.showToast(this@LoginActivity, "请阅读并勾选页面协议")
                return
            }
            // The one-argument call sends mobile and password; code login below passes false
            // instead.
            viewModel.toLogin(mUser) //从服务器进行登录
        } else {
            val mAuthCode = mBinding.codeLoginEt.text.toString().trim()
            if (TextUtils.isEmpty(mAuthCode)) {
                ToastUtils.showToast(this, "验证码不能为空！")
                return
            }
            if (!mBinding.agreePrivacyPolicyCB.isChecked) {
                ToastUtils.showToast(this@LoginActivity, "请阅读并勾选页面协议")
                return
            }
            // authCode is set only after every check has passed.
            mUser.authCode = mAuthCode
            viewModel.toLogin(mUser, false)
        }
    }

    /**
     * 监听登录的结果
     */
    private fun loginSuccessListener() {
        viewModel.loginBtnStatus.observe(this) {
            if (it) {
            }
        }
        viewModel.mSelectHosDisListMLD.observe(this@LoginActivity) {
            // isChangePassword equal to 0 sends the user to ForgetPasswordActivity with type 1 and
            // the phone; null or any other value goes on to tenant handling.
            if (it.isChangePassword != null && it.isChangePassword == 0) {
                //需要跳转到忘记密码界面，进行重置密码
                var intent = Intent(this@LoginActivity, ForgetPasswordActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("phone", it.phone)
                startActivity(intent)
            } else {
                // Exactly one tenant confirms the login at once with unionId and that tenantId;
                // zero or several tenants save mUser and open SelectHospitalDisActivity with the
                // whole result.
                if (it.tenantList.size == 1) {
                    //说明当前只有一个医院和科室的信息，进行登录
                    val hos = it.tenantList[0]
                    viewModel.requestConfirmLogin(mUser, it.unionId, hos.tenantId)
                } else {
                    //说明用户有多个选项，需要用户进行选择之后在进行登录
                    viewModel.updateDatabase(mUser)
                    var intent = Intent(this@LoginActivity, SelectHospitalDisActivity::class.java)
                    intent.putExtra("hosResult", it)
                    startActivity(intent)
                }
            }
        }
        viewModel.mUserInfoLMD.observe(this) {
            if (it == null) {
                return@observe
            }
            //登录成功，记录已同意隐私协议
            CommUtil.putBoolean("agreePrivacyPolicy", true)
            CommUtil.initSDK(this@LoginActivity)
            //进入系统
            BaseApp.userBean = BaseApp.mDB.userDao().getUserByPhoneNum(CommUtil.getString("phoneNum"))
            if (BaseApp.userBean?.userType == 4) {
                // For userType 4, requiredmark 1 opens MainActivity; null or any other value opens
                // StuInfoCompleteActivity with the icon. Other user types open MainActivity and
                // request the study year list.
                if (it.requiredmark != null && it.requiredmark == 1) {
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                } else {
                    //需要完善信息
                    var intent = Intent(this@LoginActivity, StuInfoCompleteActivity::class.java)
                    intent.putExtra("icon", it.icon)
                    startActivity(intent)
                }
            } else {
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                viewModel.requestStudyYearList(true)
            }
            // The login screen finishes on every success path, so Back from the next screen does
            // not return here.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //扫码成功时resultCode为RESULT_OK
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        // Results with request code 102 carry an HmsScan under SCAN_RESULT; its raw text is passed
        // on, and it is null when that extra is missing.
        if (requestCode == 102) {
            var hmsScan = data?.getParcelableExtra<HmsScan>("SCAN_RESULT");
            analyzeQRCode(hmsScan?.originalValue)
            return;
        }
    }

    /**
     * 解析二维码信息，二维码内容为AES加密的JSON
     */
    private fun analyzeQRCode(result: String?) {
        // Decryption, bad JSON or a missing url, webUrl, port, type or code key throws, and the
        // error is only printed. Because all five keys are read first, a throw leaves both
        // preferences and the client untouched.
        try {
            var jsonStr = AESUtils.decrypt(result)
            var json = JSONObject(jsonStr)
            val urlDtea = json.getString("url");
            val webUrl = json.getString("webUrl");
            val port = json.getString("port");
            val type = json.getInt("type");
            val code = json.getInt("code");
            // Empty values keep the stored setting; non-empty values replace it before the client
            // is rebuilt.
            if (!TextUtils.isEmpty(urlDtea)) {
                CommUtil.putString("baseUrlType", urlDtea)
            }
            if (!TextUtils.isEmpty(webUrl)) {
                CommUtil.putString("webUrl", webUrl)
            }
            //更换链接地址
            RetrofitClient.instance.apply {
                changeDevelopUrl()
                BaseApp.mRetrofit = retrofit
            }
            Log.i("LoginActivity", "onCustomerCreate:====: $jsonStr")
            Log.i("LoginActivity", "onActivityResult: ==:${urlDtea} ${port} ${type} ${code}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
