/*
 * Collects a phone number and auth code for a password flow and hands them to UserModel. The
 * launching intent gives "type" and "phone"; the phone is put into a UserEntity that is bound to
 * the layout. LiveData from the view model drives the code button's countdown text and enabled
 * state, and closes the screen after submission. The submit button starts disabled and is enabled
 * only while the confirm-password field has non-blank text. The activity registers with
 * ActivityFinishUtil on create and unregisters in onDestroy.
 */
package com.ek.clinicalinternship.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ActivityForgetPasswordBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.UserModel
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.databaselib.model.UserEntity

class ForgetPasswordActivity : BaseActivity() {
    private lateinit var mDataBinding : ActivityForgetPasswordBinding
    private lateinit var mViewModel : UserModel
    /**
     * Read from the "type" extra, defaulting to 0, and used only to pick mMsgType.
     */
    private var mType : Int = 0
    // 短信类型：type 为 1 时取 3，否则取 2
    private var mMsgType : Int = 2
    private lateinit var mUser : UserEntity
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        mViewModel = ViewModelProvider(this).get(UserModel::class.java)
        mType = intent.getIntExtra("type",0)
        // A missing extra becomes an empty string, so the auth-code click shows the empty-number
        // toast instead of sending a request.
        val phone = intent.getStringExtra("phone")?:""
        mMsgType = if (mType==1) 3 else 2
        mUser = UserEntity()
        mUser.mobile = phone
        mDataBinding.user = mUser
        val mutableLiveData = mViewModel.countDownTextChange
        // The button label follows whatever countdown text the view model emits.
        mutableLiveData.observe(this, {
            mDataBinding.getAuthCodeBtn.text = it
        })
        mDataBinding.backKeyForget.setOnClickListener {
            finish()
        }
        getAuthCodeBtnObserver()
        submitSuccessOberver()
        mDataBinding.confirmPasswordForgetPS.addTextChangedListener(MyTextChangeListener())
        // The button stays disabled until MyTextChangeListener sees text, and only the confirm
        // field is watched.
        mDataBinding.submitBtnForgetPS.isEnabled = false
        mDataBinding.getAuthCodeBtn.setOnClickListener { if(TextUtils.isEmpty(mUser.mobile)){
            ToastUtils.showToast(this,"手机号码不能为空！")
            return@setOnClickListener
        } else{
            getAuthCodeFromServer()
        } }
        // The result of this validation returns through submitSuccessStatus, observed in
        // submitSuccessOberver.
        mDataBinding.submitBtnForgetPS.setOnClickListener { mViewModel.validateData(mUser,mMsgType) }
    }
    private fun getAuthCodeFromServer(){
        mViewModel.getAuthCodeFromServer(mUser.mobile,mMsgType)
    }

    private fun submitSuccessOberver(){
        mViewModel.submitSuccessStatus.observe(this,
                {   if(it==null||it!=-1){
                    finish()
                }
                })
    }


    private fun getAuthCodeBtnObserver(){
        mViewModel.authBtnClickable.observe(this,{mDataBinding.getAuthCodeBtn.isEnabled = it})
    }

    /**
     * 设置忘记密码按钮是否可点击
     * @param isClickable 按钮是否可点击状态
     */
    private fun btnClickableStatus(isClickable: Boolean) {
        // 设置是否可以点击
        mDataBinding.submitBtnForgetPS.isEnabled = isClickable
        //  设置是否是选中状态
        mDataBinding.submitBtnForgetPS.isSelected = isClickable
    }
    inner class MyTextChangeListener : EditTextChangeListener() {
        override fun afterTextChanged(s: Editable?) {
            // The text is trimmed, so whitespace-only input such as "   " leaves the submit button
            // disabled.
            val password: String = mDataBinding.confirmPasswordForgetPS.text.toString().trim()
            val hasPassword = !TextUtils.isEmpty(password)
            btnClickableStatus(hasPassword)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the addActivity call made on create.
        ActivityFinishUtil.removeActivity(this)
    }

}
