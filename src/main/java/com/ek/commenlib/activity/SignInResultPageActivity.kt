/*
 * Sends one sign-in or sign-out request chosen by the "pageType" extra and shows the outcome from
 * the view model's signMLD. onCustomerCreate reads the extras, keeps signType in a field and calls
 * one of four CommenViewModel requests. The observer set in onResponseResult then fills the result
 * texts. Only a response with code 5000 takes the success branch. Any other code, including null,
 * shows "签到失败" and clears the name, time and reason fields.
 */
package com.ek.commenlib.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.R
import com.ek.commenlib.databinding.SignInResultActivityBinding
import com.ek.commenlib.viewmodel.CommenViewModel

class SignInResultPageActivity : BaseActivity() {
    private lateinit var mBinding: SignInResultActivityBinding
    private lateinit var mViewModel: CommenViewModel
    /**
     * Kept as a field because the signMLD observer uses it to choose the success wording, where 2
     * gives "签离成功".
     */
    private var mSignType: Int? = null
    override fun getBaseActivity(): AppCompatActivity = this

    override fun initBaseTitleBar() {
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_in_result_activity)
        mViewModel = ViewModelProvider(getBaseActivity())[CommenViewModel::class.java]
        // A missing pageType defaults to 1, the ordinary sign-in, and values outside 1 to 4 send
        // no request.
        val pageType = intent.getIntExtra("pageType", 1)
        // Missing numeric extras fall back to -1 and are passed to the view model unchanged.
        val courseId = intent.getIntExtra("courseId", -1)
        mSignType = intent.getIntExtra("signType", -1)
        val imageToken = intent.getStringExtra("imageToken")
        val address = intent.getStringExtra("address")
        val activityType = intent.getIntExtra("activityType", -1)
        val taskId = intent.getIntExtra("taskId", -1)
        if (pageType == 1) {//普通签到/签退
            mViewModel.sign(activityType, taskId)
        } else if (pageType == 2) {//课程签到/签退
            mViewModel.signInOrSignOutForCourse(mSignType, courseId, imageToken)
        } else if (pageType == 3) {//学员扫码签到
            mViewModel.requestStuQrCodeClockIn(address ?: "", imageToken ?: "")
        } else if (pageType == 4) {//课程医院端签到
            mViewModel.requestCourseHosActivitySign(taskId)
        }
    }

    override fun onResponseResult() {
        mViewModel.signMLD.observe(getBaseActivity()) {
            if (it == null) return@observe
            if (it.code == null || it.code != 5000) {
                mBinding.signTextTv.text = "签到失败"
                mBinding.warningTextTv.text = it.note
                mBinding.nameSignResultTv.text = ""
                mBinding.timeSignResultTv.text = ""
                mBinding.descSignResultTv.text = ""
            } else {
                // 签到签退成功原因显示
                mBinding.signTextTv.text =
                    if (mSignType == 2) "签离成功" else "签到成功"
                mBinding.nameSignResultTv.text = "签到人：${it.userName}"
                mBinding.timeSignResultTv.text = "时间：${it.startTime}"
                mBinding.descSignResultTv.text = it.remarks
            }

            // This runs for both branches, so the note is shown on success as well as on failure.
            mBinding.warningTextTv.text = it.note
            // 签到签退原因为空的时候隐藏titleView的显示
            if (TextUtils.isEmpty(it.remarks)) {
                // Hides the reason title and text when remarks is null or empty, and nothing here
                // shows them again for a later response.
                mBinding.descTitleSignResultTv.visibility = View.GONE
                mBinding.descSignResultTv.visibility = View.GONE
            }
        }
    }
}
