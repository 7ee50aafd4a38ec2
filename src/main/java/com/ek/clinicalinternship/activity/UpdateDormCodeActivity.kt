/*
 * Lets the user set a four-digit authorization code, either typed or generated, and sends it
 * through SearchPersonInfoVM. onCustomerCreate binds the layout and creates the view model before
 * wiring the two buttons, because both click handlers read mBinding and mViewModel.
 * onResponseResult observes the view model's submit status and shows a success toast only when it
 * reports 1.
 */
package com.ek.clinicalinternship.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.UpdateDormCodeBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.personmanager.model.SearchPersonInfoVM
import java.security.SecureRandom

class UpdateDormCodeActivity : BaseActivity() {

    private lateinit var mBinding: UpdateDormCodeBinding

    private lateinit var mViewModel: SearchPersonInfoVM

    override fun initBaseTitleBar() {
        mBinding.titleDormCode.titleBaseTitleBar.text = "修改授权码"
        mBinding.titleDormCode.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.update_dorm_code)
        mViewModel = ViewModelProvider(this)[SearchPersonInfoVM::class.java]

        randomCode()
        submit()
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            if (it == 1) {
                ToastUtils.showToast(this, "修改成功！")
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Each click draws four independent digits from 0 to 9 with SecureRandom and writes them to
     * the field as text, so leading zeros survive; for example draws 0, 4, 2, 7 give "0427" and
     * replace whatever was typed.
     */
    private fun randomCode() {
        mBinding.randomBtn.setOnClickListener {
            val random = SecureRandom()
            val stringBuilder = StringBuilder()
            (0..3).forEach {
                stringBuilder.append(random.nextInt(10))
            }
            mBinding.codeDormEt.setText(stringBuilder.toString())
        }
    }

    private fun submit() {
        mBinding.submitDormCodeBtn.setOnClickListener {
            // Surrounding whitespace is trimmed first, so a field holding only spaces counts as
            // empty and is rejected before any request reaches the view model.
            val code = mBinding.codeDormEt.text.trim().toString()

            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, "请输入授权码！")
                return@setOnClickListener
            }
            mViewModel.updateDormCode(code)
        }
    }

}
